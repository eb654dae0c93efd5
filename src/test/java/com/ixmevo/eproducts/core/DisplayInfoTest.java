/*
 * Robolectric tests of the Wikipedia lookup on the detail screen, run against a local stub server.
 * The stub's address is written into the WikipediaApi preference, so the app queries it. One test
 * expects the WebView to load the top hit's page on the stub. The other stops the stub first and
 * expects the error message.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.stubs.WikipediaServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayInfoTest {
	HttpServer wikipedia;

	@Before
	public void setUp() throws Exception {
		SampleData.install(RuntimeEnvironment.getApplication());
		// Port 0 lets the system pick a free port, which getAddress reads back.
		wikipedia = WikipediaServer.start(0);
		PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("WikipediaApi", "http://127.0.0.1:" + wikipedia.getAddress().getPort() + "/w/api.php").commit();
	}

	@After
	public void tearDown() {
		wikipedia.stop(0);
	}

	/** Opens Wikipedia from the detail screen and waits for the lookup to finish. */
	static DisplayInfo lookUp(int id) throws InterruptedException {
		Display display = DisplayTest.open(0, id);
		Screens.tapMenuItem(display, "Wikipedia");
		DisplayInfo info = Screens.follow(display, DisplayInfo.class);
		// Polls for up to 100 rounds of 50 ms, five seconds in all, while the progress bar stays
		// indeterminate. Each idle runs what the lookup posted back to the main looper.
		for (int i = 0; i < 100 && info.progressBar.isIndeterminate(); i++) {
			Thread.sleep(50);
			Screens.idle();
		}
		return info;
	}

	@Test
	public void thePageOfTheTopHitIsLoaded() throws Exception {
		DisplayInfo info = lookUp(3);
		assertEquals("http://127.0.0.1:" + wikipedia.getAddress().getPort() + "/wiki/Spotted_hyena",
				shadowOf((WebView) info.findViewById(R.id.display_info_webview)).getLastLoadedUrl());
	}

	@Test
	public void withoutAConnectionTheMessageShows() throws Exception {
		// Stopped before the lookup, so the request cannot connect.
		wikipedia.stop(0);
		DisplayInfo info = lookUp(1);
		TextView empty = (TextView) info.findViewById(R.id.display_info_empty_textview);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals("There was an error retrieving additional information. Please ensure you have an active internet connection and then try again.",
				empty.getText().toString());
	}
}
