/*
 * Handles a posted install result. With completed set, the install counts only when both
 * successful and installVerified are true, which calls markLicensedAndSetup. Every other completed
 * case copies the error text into the activity and shows the install error dialog.
 */
package com.ixmevo.eproducts.samammals;

import android.os.Handler;
import android.os.Message;

import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.core.util.UIUtils;

class InstallHandler extends Handler
{
	final SAMammalsActivity activity;

	InstallHandler(SAMammalsActivity act)
	{
		activity = act;
	}
	
	@Override
	public void handleMessage(Message message) 
	{
		boolean completed = message.getData().getBoolean("completed");
		boolean successful = message.getData().getBoolean("successful");
		
		if (completed) {
			if (successful) {
				boolean installVerified = message.getData().getBoolean("installVerified");
				if (installVerified) {
					activity.markLicensedAndSetup();
				} else {
					// getString gives null when no error key was sent, and that null is stored in
					// errorMessage as is.
					String returnMessage = message.getData().getString("error");
					activity.errorMessage = returnMessage;
					UIUtils.hackShowDialog(activity, GlobalCodes.INSTALL_ERROR_DIALOG);					
				}
			} else {
				String returnMessage = message.getData().getString("error");
				activity.errorMessage = returnMessage;
				UIUtils.hackShowDialog(activity, GlobalCodes.INSTALL_ERROR_DIALOG);					
			}
		}
	}
}
