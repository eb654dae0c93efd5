package com.ixmevo.eproducts.samammals;

import android.widget.TabHost;

// Callback for when the tab changes on the help screen.
class HelpTabChangeListener implements TabHost.OnTabChangeListener {
	// Help.
	final Help help;

	// Constructor.
	HelpTabChangeListener(Help help) {
		this.help = help;
	}

	// Fired when the tab changes on the help screen.
	@Override
	public void onTabChanged(String tabId) {
		// Tab ids without a match here load nothing. Only the second argument names the asset
		// page.
		if (tabId.equals("Introduction")) {
			this.help.loadUrl("Introduction", "file:///android_asset/intro.htm");
		} else if (tabId.equals("Tips")) {
			this.help.loadUrl("Tips", "file:///android_asset/sam.htm");
		} else if (tabId.equals("Copyright")) {
			this.help.loadUrl("Copyright", "file:///android_asset/copy.htm");
        } else if (tabId.equals("Acknowledgements")) {
			this.help.loadUrl("Acknowledgements", "file:///android_asset/ack.htm");
        }
	}
}
