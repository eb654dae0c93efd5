package com.ixmevo.eproducts.core.lvi;

/**
 * Stand-in for the licensing library's checker type: takes the public key, starts, and checks.
 */
public interface DownloadItem {
	public void setEPK(String[] keyParts);

	public void start();

	public void checkAccess(dlcc callback);
}
