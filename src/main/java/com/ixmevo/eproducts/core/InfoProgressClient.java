package com.ixmevo.eproducts.core;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class InfoProgressClient extends WebChromeClient {

	final DisplayInfo info;

	InfoProgressClient(DisplayInfo info) {
		this.info = info;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		// Shows the progress layout again when a new load reports under 100 while the layout is
		// hidden.
		if (progress < 100
				&& info.progressLayout.getVisibility() == View.GONE) {
			info.progressLayout.setVisibility(View.VISIBLE);
		}

		info.progressBar.setProgress(progress);
		// At 100 the whole layout is hidden, ending every load.
		if (progress == 100) {
			info.progressLayout.setVisibility(View.GONE);
		}
	}
}
