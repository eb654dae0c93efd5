/*
 * Dialog click listener that finishes the held activity on any button press, ignoring which button
 * it was.
 */
package com.ixmevo.eproducts.samammals;

import android.content.DialogInterface;

class CloseClickListener implements DialogInterface.OnClickListener
{
	final SAMammalsActivity activity;
	
	CloseClickListener(SAMammalsActivity act) 
	{
		activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
        activity.finish();
    }
}
