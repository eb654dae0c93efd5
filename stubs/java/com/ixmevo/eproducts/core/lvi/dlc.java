package com.ixmevo.eproducts.core.lvi;

import android.content.Context;

/**
 * Stand-in for the licensing library's checker. There is no licensing service here, so every
 * check is refused: the callback only ever hears disallow().
 */
public class dlc implements DownloadItem {
	private final Context context;
	private final dobf obfuscator;
	private String[] keyParts;

	public dlc(Context context, dobf obfuscator) {
		this.context = context;
		this.obfuscator = obfuscator;
	}

	public void setEPK(String[] keyParts) {
		this.keyParts = keyParts;
	}

	public void start() {
	}

	public void checkAccess(dlcc callback) {
		callback.disallow();
	}
}
