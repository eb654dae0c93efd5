/*
 * On dialog cancel, sets result code 9006 with an IDRE extra saying validation was cancelled, then
 * finishes. The result must be set before finish to reach the caller.
 */
package com.ixmevo.eproducts.samammals;

import android.content.DialogInterface;
import android.content.Intent;

class LicenseCancelListener implements DialogInterface.OnCancelListener
{
	final SAMammalsActivity activity;

	LicenseCancelListener(SAMammalsActivity act)
	{
		activity = act;
	}
	
    @Override
    public void onCancel(DialogInterface dialog) 
    {
        // Cancel verification.
    	activity.setResult(9006, new Intent().putExtra("IDRE", "License validation was cancelled."));
        activity.finish();
    }
}
