/*
 * On any dialog button, opens the app's store page in a viewer activity, then sets result 9006
 * with a failed-validation IDRE extra and finishes.
 */
package com.ixmevo.eproducts.samammals;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketLinkClickListener implements DialogInterface.OnClickListener
{
	final SAMammalsActivity activity;

	MarketLinkClickListener(SAMammalsActivity act)
	{
		activity = act;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) 
    {
    	// The link ends with getPackageName, so the page follows whatever package id this build
    	// carries.
    	Intent marketIntent = new Intent
    			(Intent.ACTION_VIEW,
            	Uri.parse("http://market.android.com/details?id=" + activity.getPackageName()));
    	activity.startActivity(marketIntent);
    	activity.setResult(9006,
			new Intent().putExtra("IDRE", "License validation failed."));
    	activity.finish();
    }
}
