/*
 * Shows four help topics as tabs over one shared WebView. A tab change goes to
 * HelpTabChangeListener, which is given this activity; loadUrl sets the title and the page
 * together.
 */
package com.ixmevo.eproducts.samammals;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TabHost;

import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.ui.ThemeActivity;

/**
 * The guide's help: introduction, tips, copyright and acknowledgements, each a page of the assets.
 */
public class Help extends ThemeActivity {
	private WebView webView;

	private final static String HELP_TOPIC_INTRODUCTION = "Introduction";
	private final static String HELP_TOPIC_TIPS = "Tips";
	private final static String HELP_TOPIC_COPY = "Copyright";
	private final static String HELP_TOPIC_ACK = "Acknowledgements";

	final void loadUrl(String title, String url) {
		setTitle(title);
		webView.loadUrl(url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(LayoutIds.help);

		webView = (WebView) findViewById(IdResources.webview1);
		webView.getSettings().setBuiltInZoomControls(true);

		TabHost tabhost = (TabHost) findViewById(android.R.id.tabhost);
		tabhost.setup();
		for (String topic : new String[] { HELP_TOPIC_INTRODUCTION, HELP_TOPIC_TIPS, HELP_TOPIC_COPY, HELP_TOPIC_ACK })
			tabhost.addTab(tabhost.newTabSpec(topic).setIndicator(topic, null).setContent(IdResources.webview1));
		tabhost.setOnTabChangedListener(new HelpTabChangeListener(this));
		// Moving off the first tab and back fires the listener for it.
		tabhost.setCurrentTab(1);
		tabhost.setCurrentTab(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up in the action bar closes the screen, and the item is still passed on to the
		// superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
