package com.ixmevo.eproducts.core.util;

/**
 * A listener interface for audio file changes.
 */
public interface OnAudioChangeListener {
	/**
	 * Each callback receives the position of the affected audio item.
	 */
	public void onFinish(int position);
	public void onStart(int position);
	public void onPause(int position);
	public void onResume(int position);
	public void onRepeatChanged(int position);
}
