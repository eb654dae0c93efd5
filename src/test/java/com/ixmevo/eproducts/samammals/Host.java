/*
 * Takes the device's and the system's part in the app-level tests: it sets storage and network,
 * lays down installed data, launches the main screen, starts the download screen together with the
 * service Robolectric would not start on its own, and hands the result back. Tests call device
 * first, then installed when a start without a download is wanted, then launch; waitFor is how
 * they let work on other threads reach the main looper.
 */
package com.ixmevo.eproducts.samammals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.Window;

import com.ixmevo.eproducts.core.GenericAppDownloaderActivity;
import com.ixmevo.eproducts.core.GenericAppDownloaderService;
import com.ixmevo.eproducts.core.SampleData;
import com.ixmevo.eproducts.core.Screens;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.downloader.DownloadFiles;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

/**
 * The device's and the system's part of a start: storage and network, the activities and the
 * service the app asks for, and the results handed back. What the user does stays in the tests.
 */
public class Host {
	/** A device with a card mounted, on Wi-Fi or on a cellular network. */
	public static void device(boolean wifi) {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		int type = wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
		// Subtype 0 and available true are fixed, so only the type differs; DownloaderTest shows
		// that a mobile type makes the download wait for approval.
		shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** The data as a first start leaves it: the zip in its OBB folder on the card, its places stored. */
	public static void installed() throws Exception {
		SampleData.install(RuntimeEnvironment.getApplication());
		String root = Environment.getExternalStorageDirectory().getPath();
		File obb = new File(DownloadFiles.getFilePath(RuntimeEnvironment.getApplication(), root, SampleData.ZIP.getName()));
		// The folders under the mounted card do not exist yet, so they are made first;
		// REPLACE_EXISTING keeps a repeated call from failing.
		obb.getParentFile().mkdirs();
		Files.copy(SampleData.ZIP.toPath(), obb.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// Storing both locations lets a later launch find the data and start no download, as
		// StartAppTest's second launch also shows.
		DataUtils.setRootLocation(RuntimeEnvironment.getApplication(), root);
		DataUtils.setResourceLocation(RuntimeEnvironment.getApplication(), obb.getPath(), false);
		SampleData.reset();
	}

	public static SAMammalsActivity launch() {
		return Robolectric.buildActivity(SAMammalsActivity.class).setup().get();
	}

	/** Starts the download screen the main screen asked for, with the service it starts and binds. */
	public static GenericAppDownloaderActivity startDownloader(SAMammalsActivity main) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The activity is only created here; the rest of its lifecycle runs after the service is
		// in place.
		ActivityController<GenericAppDownloaderActivity> controller = Robolectric.buildActivity(GenericAppDownloaderActivity.class, intent).create();
		Intent serviceIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// This is null when creating the download screen started no service, and the screen then
		// runs on without one.
		if (serviceIntent != null) {
			// Robolectric does not run a started service by itself, so the helper builds it,
			// registers its binder for the activity's bind to receive, and delivers the start
			// command with flags 0 and start id 1.
			GenericAppDownloaderService service = Robolectric.buildService(GenericAppDownloaderService.class, serviceIntent).create().get();
			shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
					new ComponentName(RuntimeEnvironment.getApplication(), GenericAppDownloaderService.class), service.onBind(serviceIntent));
			service.onStartCommand(serviceIntent, 0, 1);
		}
		controller.start().postCreate(null).resume().visible();
		Screens.idle();
		return controller.get();
	}

	/** Hands the finished download screen's result back to the main screen. */
	public static void returnResult(SAMammalsActivity main, Activity downloader) {
		// The request intent is the one the main screen passed to startActivityForResult, so the
		// result reaches the request that started the download.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
				shadowOf(downloader).getResultCode(), shadowOf(downloader).getResultIntent());
		Screens.idle();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// The loop runs at most 500 rounds of 20 ms, about ten seconds: the sleep gives the server
		// and download threads time, and idle runs what they posted to the main looper.
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(20);
			Screens.idle();
		}
		// One last check after the loop lets a condition that became true on the final idle still
		// pass.
		if (!condition.call())
			throw new AssertionError("timed out");
	}

	public static void save(Activity activity, String name) throws Exception {
		save(activity.getWindow(), name);
	}

	/** Saves a window, an activity's or a dialog's, as target/screens/<name>.png and says where. */
	public static void save(Window window, String name) throws Exception {
		View view = window.getDecorView();
		// Measuring and laying out at a fixed 480 by 800 gives every saved window, an activity's
		// or a dialog's, the same size before it is drawn.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The path is relative, so the file lands under the working directory the tests run in.
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen saved: " + file.getAbsolutePath());
	}
}
