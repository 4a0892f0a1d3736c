// Stand-in for Apama's connectivity API
package com.softwareag.connectivity;

public class PluginConstructorParameters {
	/**
	 * Empty here; Apama's version carries the plugin configuration.
	 */
	public static class TransportConstructorParameters {
	}
}
