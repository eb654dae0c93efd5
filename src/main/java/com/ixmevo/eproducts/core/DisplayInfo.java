/*
 * Shows encyclopedia information about one entity, chosen by the "Index" extra, which defaults to
 * 0. onCreate stores the WebView, progress and empty-text views in fields before loadDisplay runs.
 * loadDisplay sets the entity's name as the title and starts a WikipediaLookupTask with that name,
 * while InfoProgressClient receives the WebView's progress callbacks.
 */
package com.ixmevo.eproducts.core;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.data.DataEntity;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.StringUtils;
import com.ixmevo.eproducts.core.util.UIUtils;

public class DisplayInfo extends ThemeActivity {

	int index;
	
	WebView webView;
	LinearLayout progressLayout;
	TextView emptyText;
	ProgressBar progressBar;
		
	private void bindButtons() {		
	}	
	
	private void loadDisplay() {
		
		try {			
									
			LanguageRecord lcRecord = DataUtils.getLanguageRecord(this);
			DataEntity entity = new DataEntity(this, index, StringUtils.getArray(lcRecord.getName()));

			this.setTitle(entity.getValue(lcRecord.getName()));
		
			WikipediaLookupTask lookup = new WikipediaLookupTask(this);		
			// The cast passes the one-element array as the varargs parameter array itself, so the
			// task receives the name as its single parameter.
			lookup.execute((Object[]) new String[] { entity.getValue(lcRecord.getName()) });
		} 
		catch (Exception ex) {	
			UIUtils.showGeneralErrorDialog(this, "Error", ex.getMessage());
		}
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		
		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		setContentView(R.layout.display_info);
		progressLayout = (LinearLayout) findViewById(R.id.display_info_progress_layout);
		progressBar = (ProgressBar) findViewById(R.id.display_info_progress);
		webView = (WebView) findViewById(R.id.display_info_webview);
		emptyText = (TextView) findViewById(R.id.display_info_empty_textview);
		
		webView.getSettings().setBuiltInZoomControls(true);
		// Scripts stay off for the page loaded into this view.
		webView.getSettings().setJavaScriptEnabled(false);
		webView.setWebChromeClient(new InfoProgressClient(this));

		if (this.getIntent().getExtras() != null) {
			index = this.getIntent().getExtras().getInt("Index");
		}
		
		bindButtons();
		loadDisplay();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		if (item.getItemId() == android.R.id.home) {

			finish();
		}
		
		return super.onOptionsItemSelected(item);
	}
}
