/*
 * Shows one image resource of an entity, zoomable, in a WebView. The entity id "Index" and the
 * image number "Image" come from the intent extras. loadDisplay writes the image bytes to the
 * private file "webview.jpg" and loads HTML whose img tag points at that file.
 */
package com.ixmevo.eproducts.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.data.DataEntity;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.StringUtils;
import com.ixmevo.eproducts.core.util.UIUtils;

import java.io.FileOutputStream;

public class DisplayImage extends ThemeActivity implements View.OnClickListener {

	int index;
	int image;
	
	private void bindButtons() {	
		
	}
	
	public void onClick(View v) {		
	}
	
	private void loadDisplay() {
				
		try {
			
			LanguageRecord lcRecord = DataUtils.getLanguageRecord(this);
			// Without extras, index and image stay 0. Any failure below is shown, and closes the
			// screen.
			DataEntity entity = new DataEntity(this, index,
					StringUtils.getArray(lcRecord.getName()));

			this.setTitle(entity.getValue(lcRecord.getName()));
						
			WebView view = (WebView) findViewById(R.id.DisplayImageWebView);
			byte[] data = entity.getResource("Image", image);

			// The same file name is overwritten on every load, and the finally block closes the
			// stream even when the write fails. Missing image data makes write throw, and the
			// error dialog reports it.
			FileOutputStream fos;
			fos = openFileOutput("webview.jpg", Context.MODE_PRIVATE);
			try {
				fos.write(data);
			} finally {
				fos.close();
			}

			// getFilesDir is the directory openFileOutput writes into, so this path names the file
			// that was just written.
			String html = "<html><head></head><body><img src=\"file://"
					+ getFilesDir() + "/webview.jpg\"></img></body></html>";

			// Caching is turned off and the cache cleared because each image reuses the same file
			// name, so cached content from an earlier image could otherwise be shown.
			view.getSettings().setBuiltInZoomControls(true);
			view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			view.clearCache(false);

			view.loadDataWithBaseURL("base://null", html, "text/html", "utf-8",
					"");

		} catch (Exception ex) {
			UIUtils.showGeneralErrorDialog(this, "Error", ex.getMessage());
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.display_image);

		if (this.getIntent().getExtras() != null) {
			index = this.getIntent().getExtras().getInt("Index");
			image = this.getIntent().getExtras().getInt("Image");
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
