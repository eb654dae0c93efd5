package com.ixmevo.eproducts.core.lvi;

/**
 * Stand-in for the licensing library's base64 error: thrown when the text is not base64.
 */
public class Encode64DecoderException extends Exception {
	public Encode64DecoderException(String message) {
		super(message);
	}
}
