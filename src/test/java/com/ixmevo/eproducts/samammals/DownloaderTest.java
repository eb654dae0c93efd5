/*
 * Drives the download screen against a local HTTP server on port 8642, the DownloadServer default:
 * pausing a stalled transfer and resuming it, waiting for approval on a cellular network,
 * cancelling while a retry alarm is set, unbinding when the screen stops before its service
 * answers, and rejecting a truncated file. Host sets up the device, the main screen and the
 * download screen with its service, and each test polls through Host.waitFor and reads the result
 * code the screen finishes with.
 */
package com.ixmevo.eproducts.samammals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixmevo.eproducts.core.GenericAppDownloaderActivity;
import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.SampleData;
import com.ixmevo.eproducts.core.Screens;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.stubs.DownloadServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
	HttpServer server;
	SAMammalsActivity main;
	/**
	 * The test releases this once the pause has shown, and tearDown releases it too, so the
	 * stalled handler never waits out its ten seconds after a test ends.
	 */
	final CountDownLatch paused = new CountDownLatch(1);

	/**
	 * Storing a root location here makes the download screen start downloading at once, instead of
	 * showing the location picker that StartAppTest taps through.
	 */
	@Before
	public void setUp() throws Exception {
		SampleData.reset();
		// A place chosen before, as on a start that was cut short.
		DataUtils.setRootLocation(RuntimeEnvironment.getApplication(), Environment.getExternalStorageDirectory().getPath());
	}

	@After
	public void tearDown() {
		paused.countDown();
		if (server != null)
			server.stop(0);
	}

	static String status(GenericAppDownloaderActivity downloader) {
		return ((TextView) downloader.findViewById(R.id.statusText)).getText().toString();
	}

	/**
	 * The device state is set before the launch, so the main screen and the service see the chosen
	 * network from their first start.
	 */
	GenericAppDownloaderActivity startOn(boolean wifi) throws Exception {
		Host.device(wifi);
		main = Host.launch();
		return Host.startDownloader(main);
	}

	@Test
	public void pauseKeepsWhatCameAndResumeFetchesTheRest() throws Exception {
		// A slow server: the first request stalls after 20000 bytes until the user has paused.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8642), 0);
		server.createContext("/" + SampleData.ZIP.getName(), exchange -> {
			// A request with a Range header is the resume after the pause, and it is served from
			// the requested offset; the first, plain request declares the full length but sends
			// only part of it.
			if (exchange.getRequestHeaders().getFirst("Range") != null) {
				DownloadServer.send(exchange, SampleData.ZIP);
				return;
			}
			byte[] bytes = Files.readAllBytes(SampleData.ZIP.toPath());
			exchange.sendResponseHeaders(200, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes, 0, 20000);
			out.flush();
			try {
				// If no pause comes within ten seconds the rest is sent anyway, so the handler
				// never blocks for good.
				paused.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
			}
			out.write(bytes, 20000, bytes.length - 20000);
			out.close();
		});
		server.start();

		final GenericAppDownloaderActivity downloader = startOn(true);
		final Button pause = (Button) downloader.findViewById(R.id.pauseButton);
		Host.waitFor(() -> "Downloading".equals(status(downloader)));
		pause.performClick();
		Screens.idle();
		// The button turns to Resume as soon as the click is handled, before the stalled server
		// lets go.
		assertEquals("Resume", pause.getText().toString());
		paused.countDown();
		Host.waitFor(() -> "Paused".equals(status(downloader)));
		assertEquals("Resume", pause.getText().toString());

		pause.performClick();
		Host.waitFor(() -> downloader.isFinishing());
		// This is the same result code that the first start in StartAppTest finishes with after a
		// full download.
		assertEquals(9008, shadowOf(downloader).getResultCode());
	}

	@Test
	public void onACellularNetworkItWaitsUntilTheUserAllowsIt() throws Exception {
		server = DownloadServer.start(8642, SampleData.ZIP);
		final GenericAppDownloaderActivity downloader = startOn(false);
		Host.waitFor(() -> downloader.findViewById(R.id.approveCellular).getVisibility() == View.VISIBLE);
		// On a mobile network the download holds, with this status shown, until the user approves.
		assertEquals("Waiting for Wi-Fi", status(downloader));

		downloader.findViewById(R.id.resumeOverCellular).performClick();
		assertEquals(View.GONE, downloader.findViewById(R.id.approveCellular).getVisibility());
		Host.waitFor(() -> downloader.isFinishing());
		assertEquals(9008, shadowOf(downloader).getResultCode());
	}

	@Test
	public void cancelAsksThenQuitsAndDropsTheRetryAlarm() throws Exception {
		// No server: the download waits for the network, and an alarm will start it again.
		final GenericAppDownloaderActivity downloader = startOn(true);
		Host.waitFor(() -> "Paused network unavailable".equals(status(downloader)));
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

		downloader.findViewById(R.id.cancelButton).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Stop the download and quit?", shadowOf(ask).getMessage().toString());
		// Confirming both finishes the screen and cancels the pending alarm, so no retry starts
		// after quitting.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertTrue(downloader.isFinishing());
		assertNull(shadowOf(alarms).peekNextScheduledAlarm());

		Host.returnResult(main, downloader);
		// The main screen finishes too when it is handed the cancelled download's result.
		assertTrue(main.isFinishing());
	}

	@Test
	public void leavingBeforeTheServiceAnswersStillUnbinds() throws Exception {
		Host.device(true);
		main = Host.launch();
		// The download screen is created, started and stopped with no service registered for its
		// bind, so the bind never gets an answer; the stop must still release the connection.
		Robolectric.buildActivity(GenericAppDownloaderActivity.class, shadowOf(main).getNextStartedActivity()).create().start().stop();
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
	}

	@Test
	public void aFileOfTheWrongSizeFailsVerification() throws Exception {
		File truncated = new File(RuntimeEnvironment.getApplication().getCacheDir(), SampleData.ZIP.getName());
		// Only the first 1000 bytes are kept, under the same file name, so the request path does
		// not change.
		Files.write(truncated.toPath(), Arrays.copyOf(Files.readAllBytes(SampleData.ZIP.toPath()), 1000));
		server = DownloadServer.start(8642, truncated);

		final GenericAppDownloaderActivity downloader = startOn(true);
		Host.waitFor(() -> downloader.isFinishing());
		// This code differs from the 9008 of a good download, and the main screen turns it into
		// the error dialog below.
		assertEquals(9006, shadowOf(downloader).getResultCode());

		Host.returnResult(main, downloader);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Could not validate the download. Please try reinstall the application and attempt the download again.",
				shadowOf(error).getMessage().toString());
	}
}
