/*
 * Bundles a host, port and locator string, set only by the constructor and read through getters.
 */
package org.cytato.data.spd.client;

public class ResultLocator
{

	private String host;
	
	private int port;
	
	private String locator;

	/**
	 * Arguments are stored unchecked, so null or out-of-range values pass through.
	 */
	public ResultLocator(String host, int port, String locator) {
		super();
		this.host = host;
		this.port = port;
		this.locator = locator;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getLocator() {
		return locator;
	}

}
