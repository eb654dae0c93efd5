package com.ixmevo.eproducts.core.lvi;

/**
 * Stand-in for the licensing library's obfuscator: holds the salt, package and device key.
 */
public class dobf {
	final byte[] salt;
	final String packageName;
	final String deviceKey;

	public dobf(byte[] salt, String packageName, String deviceKey) {
		this.salt = salt;
		this.packageName = packageName;
		this.deviceKey = deviceKey;
	}
}
