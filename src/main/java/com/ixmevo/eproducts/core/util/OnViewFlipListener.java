package com.ixmevo.eproducts.core.util;

/**
 * A listener interface for flip actions.
 */
public interface OnViewFlipListener {
	/**
	 * Callbacks fired when moving to the next or previous view.
	 */
	public void onFlipNext();
	public void onFlipPrevious();
}
