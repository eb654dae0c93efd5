/*
 * Outcome of a lookup: either an error carrying a message for display, or a page URL. isError
 * tells which field is set; url is null on error and message is null on success.
 */
package com.ixmevo.eproducts.core;

import java.net.URL;

class WikipediaResult {

	final DisplayInfo info;

	public boolean isError;
	public String message;
	public URL url;

	public WikipediaResult(DisplayInfo info, String message) {
		this.info = info;

		isError = true;
		this.message = message;
		url = null;
	}

	public WikipediaResult(DisplayInfo info, URL url) {
		this.info = info;

		isError = false;
		this.url = url;
	}

}
