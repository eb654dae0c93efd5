/*
 * Shows a help screen with five tabs that all use one shared WebView as their content. A
 * tab-change listener is given this activity. loadHtmlView sets the activity title and loads a URL
 * into that shared WebView. Up navigation closes the screen.
 */
package com.ixmevo.eproducts.core;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TabHost;

import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.ui.ThemeActivity;

public class Help extends ThemeActivity {
	private WebView webView;

	private final static String HELP_TOPIC_TIPS = "Tips";
	private final static String HELP_TOPIC_APPS = "Apps";
	private final static String HELP_TOPIC_GROUPS = "Groups";
	private final static String HELP_TOPIC_COPY = "Copyright";
	private final static String HELP_TOPIC_ACK = "Acknowledgements";

	/**
	 * Package-visible so helpers in this package can switch the page and title together.
	 */
	final void loadHtmlView(String title, String resource) {
		setTitle(title);
		webView.loadUrl(resource);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		setContentView(R.layout.help);

		webView = (WebView) findViewById(R.id.webview1);
		webView.getSettings().setBuiltInZoomControls(true);

		// setup() is required before addTab when the TabHost is looked up by id rather than hosted
		// by a TabActivity.
		TabHost tabhost = (TabHost)findViewById(android.R.id.tabhost);
		tabhost.setup();

		// Every tab points at the same view id, so switching tabs never swaps views, only what is
		// loaded into the WebView.
		tabhost.addTab(tabhost.newTabSpec(HELP_TOPIC_TIPS)
				.setIndicator(HELP_TOPIC_TIPS,null)
				.setContent(R.id.webview1));
		tabhost.addTab(tabhost.newTabSpec(HELP_TOPIC_APPS)
				.setIndicator(HELP_TOPIC_APPS,null)
				.setContent(R.id.webview1));
		tabhost.addTab(tabhost.newTabSpec(HELP_TOPIC_GROUPS)
				.setIndicator(HELP_TOPIC_GROUPS,null)
				.setContent(R.id.webview1));
		tabhost.addTab(tabhost.newTabSpec(HELP_TOPIC_COPY)
				.setIndicator(HELP_TOPIC_COPY,null)
				.setContent(R.id.webview1));
		tabhost.addTab(tabhost.newTabSpec(HELP_TOPIC_ACK)
				.setIndicator(HELP_TOPIC_ACK,null)
				.setContent(R.id.webview1));

		tabhost.setOnTabChangedListener(new HelpTabChangeListener(this));
		// The first addTab already makes tab 0 current, and TabHost ignores a change to the
		// current index. Moving to tab 1 and back to tab 0 therefore makes the listener fire for
		// the first tab.
		tabhost.setCurrentTab(1);
		tabhost.setCurrentTab(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch ( item.getItemId() ) {
		case android.R.id.home:
			finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
