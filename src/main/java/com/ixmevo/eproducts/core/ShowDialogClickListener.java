/*
 * Shows the download cancel dialog on the downloader activity, by its GlobalCodes id, when the
 * view is clicked.
 */
package com.ixmevo.eproducts.core;

import android.view.View;

import com.ixmevo.eproducts.core.util.GlobalCodes;

class ShowDialogClickListener implements View.OnClickListener
{
	final GenericAppDownloaderActivity activity;

	ShowDialogClickListener (GenericAppDownloaderActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick (View arg0)
	{
		activity.showDialog (GlobalCodes.DOWNLOAD_CANCEL_DIALOG);
	}
}
