/*
 * Walks one first start against DownloadServer on port 8642 serving the sample zip: the location
 * picker, the download to its end, the result back to the main screen with its tabs and What's new
 * dialog, and a second launch that shows neither the dialog nor a download. NATIVE graphics mode
 * makes Robolectric draw real pixels for the screens Host.save writes.
 */
package com.ixmevo.eproducts.samammals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TabHost;

import com.ixmevo.eproducts.core.GenericAppDownloaderActivity;
import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.SampleData;
import com.ixmevo.eproducts.stubs.DownloadServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start as its users see it, from a fresh install. Also the start command (README):
 * it saves each screen it reaches under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
	HttpServer server;

	@Before
	public void setUp() throws Exception {
		SampleData.reset();
		// The server starts before the device and the launch, so the download never finds the port
		// closed and falls into the paused state that DownloaderTest's no-server case reaches.
		server = DownloadServer.start(8642, SampleData.ZIP);
		Host.device(true);
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void firstStartDownloadsVerifiesInstallsAndShowsTheMainScreen() throws Exception {
		final SAMammalsActivity main = Host.launch();
		Host.save(main, "1-splash");

		final GenericAppDownloaderActivity downloader = Host.startDownloader(main);
		// No place is known yet: the user picks one and starts.
		Host.waitFor(() -> downloader.findViewById(R.id.downloadLocation).getVisibility() == View.VISIBLE);
		// With no root location stored, the picker shows first and the download dashboard stays
		// hidden.
		assertEquals(View.GONE, downloader.findViewById(R.id.downloaderDashboard).getVisibility());
		assertEquals("SA Mammals", downloader.getSupportActionBar().getTitle());
		Host.save(downloader, "2-download-location");
		downloader.findViewById(R.id.locationStartButton).performClick();
		Host.waitFor(() -> downloader.isFinishing());
		Host.save(downloader, "3-download-complete");
		assertEquals(9008, shadowOf(downloader).getResultCode());

		Host.returnResult(main, downloader);
		Host.waitFor(() -> main.findViewById(android.R.id.tabhost) != null);
		TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
		assertEquals("Taxonomic", tabs.getCurrentTabTag());
		assertNotNull(shadowOf(tabs).getSpecByTag("Alphabetic"));
		// The What's new dialog follows the first completed start.
		AlertDialog whatsNew = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(whatsNew);
		Host.save(whatsNew.getWindow(), "4-whats-new");
		whatsNew.dismiss();
		Host.save(main, "5-main");

		// What's new shows once.
		ShadowAlertDialog.reset();
		// A second launch in the same test sees what the first one stored: after reset cleared the
		// old dialog no new one appears, and no activity is started because the data is in place.
		final SAMammalsActivity again = Host.launch();
		Host.waitFor(() -> again.findViewById(android.R.id.tabhost) != null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With the data in place there is no download.
		assertNull(shadowOf(again).getNextStartedActivity());
	}
}
