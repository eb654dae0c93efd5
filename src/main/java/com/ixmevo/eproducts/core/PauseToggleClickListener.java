/*
 * Toggles the download between paused and running. It sends the matching request to the remote
 * service and then flips the button state.
 */
package com.ixmevo.eproducts.core;

import android.view.View;

class PauseToggleClickListener implements View.OnClickListener 
{
	final GenericAppDownloaderActivity activity;

	PauseToggleClickListener (GenericAppDownloaderActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick (View v) 
	{
		if (activity._statePaused)
		{
			activity._remoteService.requestContinueDownload ();
		}
		else
		{
			activity._remoteService.requestPauseDownload ();
		}
		// The new state is the inverse of _statePaused as it was read before the request.
		activity.setButtonPausedState (!activity._statePaused);
	}
}
