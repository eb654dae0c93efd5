package com.ixmevo.eproducts.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Woken by the download service's alarm after a network error: starts the service again, which
 * picks the download up where it stopped.
 */
public class GenericAppDownloaderAlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, GenericAppDownloaderService.class));
	}
}
