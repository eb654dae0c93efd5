/*
 * When the reused pause button is clicked, cancels the verification task, reports a cancelled
 * result, and finishes the downloader activity.
 */
package com.ixmevo.eproducts.core;

import android.view.View;

import com.ixmevo.eproducts.core.util.GlobalCodes;

class VerifyPauseClickListener implements View.OnClickListener 
{
	final VerifyDownloadTask task;

	VerifyPauseClickListener (VerifyDownloadTask task)
	{
		this.task = task;
	}

	@Override
	public void onClick (View arg0)
	{
		// Cancelling the verification quits, as cancelling the download does.
		task.cancel (true);
		// The activity is reached through the task's own reference, so this listener holds no
		// activity of its own.
		task.activity.setResult (GlobalCodes.INTENT_DOWNLOAD_RESULT_CANCELLED);
		task.activity.finish ();
	}
}
