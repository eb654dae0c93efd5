package com.ixmevo.eproducts.core.lvi;

import android.util.Base64;

/**
 * Stand-in for the licensing library's base64 codec: decodes the Thumbnail column through
 * android.util.Base64.
 */
public class Encode64 {
	public static byte[] decode(String s) throws Encode64DecoderException {
		try {
			return Base64.decode(s, Base64.DEFAULT);
		} catch (IllegalArgumentException ex) {
			throw new Encode64DecoderException(ex.getMessage());
		}
	}
}
