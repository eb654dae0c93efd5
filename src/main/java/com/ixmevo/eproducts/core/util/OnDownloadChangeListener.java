package com.ixmevo.eproducts.core.util;

/**
 * A listener interface for download event changes.
 */
public interface OnDownloadChangeListener {
	/**
	 * Only onFailure carries a message; onSuccess and onCancel carry none.
	 */
	public void onSuccess();
	public void onCancel();
	public void onFailure(String errorMessage);
}
