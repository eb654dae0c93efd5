/*
 * Handles a posted download status. Once the completed flag is set, it dismisses dialog 921. On
 * success it continues through startDownloadIfNeeded; otherwise it shows dialog 919 with the
 * stored error text, or dialog 920 when no error text came.
 */
package com.ixmevo.eproducts.samammals;

import android.os.Handler;
import android.os.Message;

import com.ixmevo.eproducts.core.util.UIUtils;

class DownloadHandler extends Handler
{
	final SAMammalsActivity activity;

	DownloadHandler(SAMammalsActivity act)
	{
		activity = act;
	}
	
	@Override
	public void handleMessage(Message message) 
	{
		String returnMessage;
		boolean completed = message.getData().getBoolean("completed");
		boolean successful = message.getData().getBoolean("successful");
		
		if (completed) {
			try {
				// dismissDialog throws if that dialog was never shown through showDialog, and
				// catching it keeps the outcome branch below running.
				activity.dismissDialog(921);
			} catch (Exception e) {
				e.getMessage();
			}
			
			if (successful) {
				activity.startDownloadIfNeeded();
			} else {
				returnMessage = message.getData().getString("error");
				if (returnMessage != null) { 
					activity.errorMessage = returnMessage;
					UIUtils.hackShowDialog(activity, 919);					
				} else {
					UIUtils.hackShowDialog(activity, 920);
				}
			}
		}
	}
}
