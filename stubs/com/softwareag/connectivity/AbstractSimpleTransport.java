// Stand-in for Apama's connectivity API
package com.softwareag.connectivity;

import org.slf4j.Logger;

public abstract class AbstractSimpleTransport {
	protected Logger logger;

	public AbstractSimpleTransport(Logger logger, PluginConstructorParameters.TransportConstructorParameters params) {
		// Ignores params, unlike Apama, which keeps config from them.
		this.logger = logger;
	}

	public abstract void deliverMessageTowardsTransport(Message message) throws Exception;
}
