// Stand-in for Apama's connectivity API
package com.softwareag.connectivity;

public class Message {
	/**
	 * Payload only; Apama's Message also carries metadata.
	 */
	Object payload;

	public Message(Object payload) {
		this.payload = payload;
	}

	public Object getPayload() {
		return payload;
	}
}
