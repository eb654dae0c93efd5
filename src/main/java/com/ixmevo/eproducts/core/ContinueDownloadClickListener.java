/*
 * Lets the download go on over a cellular connection. On click it sets the cellular download flag
 * on the remote service, asks the service to continue, and hides the cell message.
 */
package com.ixmevo.eproducts.core;

import android.view.View;

import com.ixmevo.eproducts.downloader.DownloaderServiceRequests;

class ContinueDownloadClickListener implements View.OnClickListener
{
	final GenericAppDownloaderActivity activity;

	ContinueDownloadClickListener (GenericAppDownloaderActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick (View v) 
	{
		// The flag is set before the continue request, so the resumed download may use cellular
		// data.
		activity._remoteService.setDownloadFlags (DownloaderServiceRequests.FLAGS_DOWNLOAD_OVER_CELLULAR);
		activity._remoteService.requestContinueDownload ();
		
		activity._cellMessage.setVisibility (View.GONE);
	}
}
