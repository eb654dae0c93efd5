/*
 * Background task that checks each XAPKFile in activity._xapks exists with its expected size.
 * doInBackground runs validateDownloads off the UI thread, and onPostExecute passes the Boolean
 * result to onValidationResult. That method starts the app on success, or finishes the activity
 * with a failure result. Before the task runs, onPreExecute turns the pause button into a
 * cancel-verify button wired to VerifyPauseClickListener.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.downloader.DownloadFiles;
import com.ixmevo.eproducts.downloader.DownloadProgressInfo;
import com.ixmevo.eproducts.downloader.impl.StorageLocations;
import com.ixmevo.eproducts.downloader.impl.XAPKFile;

class VerifyDownloadTask extends AsyncTask
{
	final GenericAppDownloaderActivity activity;

	VerifyDownloadTask (GenericAppDownloaderActivity actitivty)
	{
		this.activity = actitivty;
	}
	
	/**
	 * Returns false at the first file not found with its expected size, and true when every file
	 * is found or the list is empty. It runs on the background thread and writes
	 * activity._rootLocation and the stored root and resource locations.
	 */
	protected Boolean validateDownloads (Object... params) 
	{
		for (XAPKFile xf : activity._xapks) 
		{
			// The file name depends on whether the file is the main one and on its version.
			String fullPath = DownloadFiles.getFileName (activity, xf.isMain, xf.fileVersion);
						
			// With no root location set, the first storage location holding a matching file is
			// saved as root and resource location, and the remaining files are checked there.
			if (activity._rootLocation == null)
			{
				// no location chosen yet, so look for the file in every known storage location
				StorageLocations.refresh (activity);
				
				// Locations are tried in StorageLocations order and the first match wins. For
				// example, if locations 0 and 1 both hold the file, location 0 becomes the root.
				for (int i = 0; i < StorageLocations.count; i++) 
				{
					if (DownloadFiles.doesFileExist (activity, StorageLocations.locations [i], fullPath, xf.fileSize, false)) 
					{
						DataUtils.setRootLocation (activity, StorageLocations.locations [i]);
						DataUtils.setResourceLocation (activity, DownloadFiles.getFilePath (activity, StorageLocations.locations [i], fullPath), false);
						activity._rootLocation = StorageLocations.locations [i];
						break;
					}
				}
				// No storage location holds it.
				if (activity._rootLocation == null)
					return false;
			}
			else
			{
				// Once a root is known, each later file must be in that same location; a file
				// stored only elsewhere fails the check.
				if (!DownloadFiles.doesFileExist (activity, activity._rootLocation, fullPath, xf.fileSize, false))
				{
					return false;
				}
				// The resource location is rewritten for each file checked, so after a full pass
				// it points at the last file's path.
				DataUtils.setResourceLocation (activity, DownloadFiles.getFilePath (activity, activity._rootLocation, fullPath), false);
			}
		}
		return true;
	}

	protected void onValidationResult (Boolean result) 
	{
		if (result) 
		{
			activity.initialiseApplication ();
		}
		else
		{
			// The failure result carries an explanatory message under the IDRE extra for the
			// caller that started this activity.
			activity.setResult (GlobalCodes.INTENT_DOWNLOAD_RESULT_FAILED, new Intent ().putExtra ("IDRE", "Could not validate the download. Please try reinstall the application and attempt the download again."));
			activity.finish ();
		}
		super.onPostExecute (result);
	}

	protected void reportProgress (DownloadProgressInfo... values) 
	{
		// Only the first progress value is passed to the activity.
		activity.onDownloadProgress (values [0]);
		super.onProgressUpdate (values);
	}

	@Override
	protected Object doInBackground (Object... params) 
	{
		return validateDownloads (params);
	}

	@Override
	protected void onPostExecute (Object result) 
	{
		// The result is the Boolean that validateDownloads returned through doInBackground.
		onValidationResult ((Boolean)result);
	}

	@Override
	protected void onPreExecute ()
	{
		// Puts the dashboard in verifying mode: the cellular message and cancel button are hidden,
		// and the status text shows the verifying message.
		activity._dashboard.setVisibility (View.VISIBLE);
		activity._cellMessage.setVisibility (View.GONE);
		activity._statusText.setText (R.string.download_text_verifying_download);
		activity._cancelButton.setVisibility (View.GONE);
		// The pause button is reused to cancel verification, with its listener and label replaced.
		activity._pauseButton.setOnClickListener (new VerifyPauseClickListener (this));
		activity._pauseButton.setText (R.string.download_text_button_cancel_verify);

		super.onPreExecute ();
	}

	@Override
	protected void onProgressUpdate (Object... values) 
	{
		reportProgress ((DownloadProgressInfo[]) values);
	}
}
