/*
 * Starts the system Wi-Fi settings screen from the downloader activity whenever the attached view
 * is clicked.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class WifiSettingsClickListener implements View.OnClickListener
{
	final GenericAppDownloaderActivity activity;

	WifiSettingsClickListener (GenericAppDownloaderActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick (View arg0)
	{
		activity.startActivity (new Intent (Settings.ACTION_WIFI_SETTINGS));
	}
}
