/*
 * On any dialog button, sets result 9006 with an IDRE extra reporting failed validation, then
 * finishes so the starting activity receives that result.
 */
package com.ixmevo.eproducts.samammals;

import android.content.DialogInterface;
import android.content.Intent;

class LicenseFailedClickListener implements DialogInterface.OnClickListener
{
	final SAMammalsActivity activity;

	LicenseFailedClickListener(SAMammalsActivity act)
	{
		activity = act;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) 
    {
       	activity.setResult(9006,
			new Intent().putExtra("IDRE", "License validation failed."));
    	activity.finish();
    }
}
