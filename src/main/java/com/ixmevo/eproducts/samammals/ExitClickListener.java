/*
 * Dialog click listener that calls finish on the activity passed at construction, for any button;
 * dialog and which go unused.
 */
package com.ixmevo.eproducts.samammals;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener
{
	final SAMammalsActivity activity;
	
	ExitClickListener(SAMammalsActivity act) 
	{
		activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
        activity.finish();
    }
}
