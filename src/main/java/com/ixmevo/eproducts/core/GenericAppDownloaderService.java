/*
 * Supplies the downloader service with its app-specific settings: the alarm receiver class name, a
 * public key assembled from string chunks, and a salt byte array.
 */
package com.ixmevo.eproducts.core;

import com.ixmevo.eproducts.downloader.impl.DownloaderService;

public class GenericAppDownloaderService extends DownloaderService {
	// Licensing public key, stored in chunks and joined by getPublicKey()
	private final String KEY[] = {
			"YOUR_BASE64_PUBLIC_KEY_PART_1",
			"YOUR_BASE64_PUBLIC_KEY_PART_2" };

	private final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }; 

	@Override
	public String getAlarmReceiverClassName() {
		return GenericAppDownloaderAlarmReceiver.class.getName();
	}

	@Override
	public String getPublicKey() {
		// Joins the chunks in array order with no separator, so reordering or splitting KEY
		// differently changes the resulting key.
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<KEY.length; i++)
			sb.append(KEY[i]);
		return sb.toString();
	}

	@Override
	public byte[] getSALT() {
		return SALT;
	}
}
