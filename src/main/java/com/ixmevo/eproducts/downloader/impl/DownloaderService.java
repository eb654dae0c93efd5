/*
 * Runs one background thread that fetches a single expansion file, using the URL, name and size
 * that startDownloadServiceIfRequired stored in private preferences. Client requests arrive
 * through the Messenger that onBind hands out and set volatile flags, which the thread reads
 * between buffer reads. Every state change is kept in state and pushed to the current client
 * proxy. When its loop ends, the thread picks its final state from those flags, and a failure
 * schedules an alarm that an abort cancels.
 */
package com.ixmevo.eproducts.downloader.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Messenger;
import android.os.SystemClock;

import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.downloader.ClientConnector;
import com.ixmevo.eproducts.downloader.DownloadFiles;
import com.ixmevo.eproducts.downloader.DownloadProgressInfo;
import com.ixmevo.eproducts.downloader.DownloaderClient;
import com.ixmevo.eproducts.downloader.DownloaderClientFactory;
import com.ixmevo.eproducts.downloader.DownloaderServiceRequests;
import com.ixmevo.eproducts.downloader.DownloaderStubFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the expansion file with an HTTP GET into its OBB path under the chosen root, reporting
 * state and progress to the bound client. A pause keeps the part already fetched, and continuing
 * asks for the rest with a Range request. Over a cellular network it waits for the cellular flag;
 * with no root known it waits for a destination; after a network error it sets an alarm that
 * starts it again, and cancelling the download cancels that alarm.
 */
public abstract class DownloaderService extends Service implements DownloaderServiceRequests {
	public static final int NO_DOWNLOAD_REQUIRED = 0;
	public static final int DOWNLOAD_REQUIRED = 2;

	private static final String PREFERENCES = "DownloaderService";

	private final ClientConnector serviceConnector = DownloaderStubFactory.createConnector(this);
	private DownloaderClient client;
	private Thread downloadThread;
	private volatile boolean stopRequested;
	private volatile boolean abortRequested;
	private int flags;
	/**
	 * The last state reported, which requestDownloadStatus replays to each client that binds
	 * later.
	 */
	private int state = DownloaderClient.STATE_IDLE;

	public abstract String getAlarmReceiverClassName();

	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	/**
	 * Starts the service unless the file is already under the stored root or one of the storage
	 * roots. What the service needs to fetch it is kept, so that it can start again by itself.
	 */
	public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, XAPKFile file, Class<?> serviceClass) {
		if (DownloadFiles.doesFileExist(context, DataUtils.getRootLocation(context), file.fileName, file.fileSize, false))
			return NO_DOWNLOAD_REQUIRED;
		StorageLocations.refresh(context);
		for (int i = 0; i < StorageLocations.count; i++)
			if (DownloadFiles.doesFileExist(context, StorageLocations.locations[i], file.fileName, file.fileSize, false))
				return NO_DOWNLOAD_REQUIRED;

		// commit writes synchronously, so the values are stored before startService can lead to
		// download(), which reads them back. A file already present under any root returns earlier
		// with nothing stored.
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
				.putString("url", file.url).putString("fileName", file.fileName).putLong("fileSize", file.fileSize).commit();
		context.startService(new Intent(context, serviceClass).putExtra("EPI", notificationClient));
		return DOWNLOAD_REQUIRED;
	}

	public static int startDownloadServiceIfRequired(Context context, Intent notificationClient, XAPKFile file, Class<?> serviceClass) {
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationClient,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		return startDownloadServiceIfRequired(context, pendingIntent, file, serviceClass);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// A client may pass its own Messenger under "EMH" in the bind intent, and it receives the
		// current state at once.
		Messenger clientMessenger = intent.getParcelableExtra("EMH");
		if (clientMessenger != null)
			onClientUpdated(clientMessenger);
		return serviceConnector.getMessenger().getBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Every start command resumes the download, which does nothing while the thread is alive.
		// START_NOT_STICKY keeps the system from restarting the service after it is killed.
		requestContinueDownload();
		return START_NOT_STICKY;
	}

	@Override
	public void onClientUpdated(Messenger clientMessenger) {
		client = DownloaderClientFactory.createClientProxy(clientMessenger);
		requestDownloadStatus();
	}

	@Override
	public void requestDownloadStatus() {
		if (client != null)
			client.onDownloadStateChanged(state);
	}

	@Override
	public void setDownloadFlags(int flags) {
		this.flags = flags;
	}

	@Override
	public void setDownloadDestination(String rootLocation) {
		// The download is not restarted here; a download paused for a destination waits for
		// requestContinueDownload.
		DataUtils.setRootLocation(this, rootLocation);
		if (client != null)
			client.onDownloadDestinationSet(rootLocation, getSharedPreferences(PREFERENCES, MODE_PRIVATE).getString("fileName", null));
	}

	@Override
	public synchronized void requestContinueDownload() {
		// The method is synchronized, so two quick calls cannot both find no live thread and start
		// two downloads writing the same part file.
		if (downloadThread != null && downloadThread.isAlive())
			return;
		// Cleared before the new thread starts, so a pause or abort left over from the last run
		// does not end this one at its first read.
		stopRequested = false;
		abortRequested = false;
		downloadThread = new Thread() {
			public void run() {
				download();
			}
		};
		downloadThread.start();
	}

	@Override
	public void requestPauseDownload() {
		stopRequested = true;
		// With a thread running, only the flag is set; the thread stops after its current read and
		// reports the pause itself.
		if (downloadThread == null || !downloadThread.isAlive())
			setState(DownloaderClient.STATE_PAUSED_BY_REQUEST);
	}

	@Override
	public void requestAbortDownload() {
		abortRequested = true;
		stopRequested = true;
		// A running thread sees the abort after its current read, then deletes the part file and
		// reports the cancel. The retry alarm is cancelled either way, because alarm() builds an
		// equal PendingIntent.
		if (downloadThread == null || !downloadThread.isAlive())
			setState(DownloaderClient.STATE_FAILED_CANCELLED);
		((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm());
		stopSelf();
	}

	private void setState(int newState) {
		state = newState;
		requestDownloadStatus();
	}

	private boolean onCellularNetwork() {
		NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network counts as not cellular, so the download tries to connect, fails, and
		// takes the retry path.
		return network != null && network.getType() == ConnectivityManager.TYPE_MOBILE;
	}

	/**
	 * Fetches the file into <path>.part, then renames it. Its size is checked by whoever verifies
	 * the download, not here.
	 */
	void download() {
		SharedPreferences preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
		String root = DataUtils.getRootLocation(this);
		if (root == null) {
			setState(DownloaderClient.STATE_PAUSED_DESTINATION_REQUIRED);
			return;
		}
		if (onCellularNetwork() && (flags & FLAGS_DOWNLOAD_OVER_CELLULAR) == 0) {
			setState(DownloaderClient.STATE_PAUSED_WIFI_DISABLED);
			return;
		}

		long fileSize = preferences.getLong("fileSize", 0);
		File target = new File(DownloadFiles.getFilePath(this, root, preferences.getString("fileName", null)));
		File part = new File(target.getPath() + ".part");
		target.getParentFile().mkdirs();

		setState(DownloaderClient.STATE_CONNECTING);
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(preferences.getString("url", null)).openConnection();
			// A part file left by a pause is resumed: with 5000 bytes on disk, the request asks
			// for bytes=5000-.
			if (part.length() > 0)
				connection.setRequestProperty("Range", "bytes=" + part.length() + "-");
			// A 206 means the range was honoured, so the part is appended to and done starts at
			// its length. A 200 means the whole file is coming, so the part is opened without
			// append, which truncates it, and done starts at 0.
			boolean resumed = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
			if (!resumed && connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + connection.getResponseCode());

			InputStream in = connection.getInputStream();
			FileOutputStream out = new FileOutputStream(part, resumed);
			long done = resumed ? part.length() : 0;
			long start = SystemClock.uptimeMillis();
			long fetched = 0;
			byte[] buffer = new byte[8192];
			int length;
			setState(DownloaderClient.STATE_DOWNLOADING);
			// read returns -1 at the end of the stream. stopRequested is checked before each read,
			// so a pause or abort takes effect after at most one more buffer.
			while (!stopRequested && (length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
				done += length;
				fetched += length;
				// speed is in bytes per millisecond for this run, and the time left is in
				// milliseconds. For example, 8192 bytes in 4 ms gives 2048; with a size of
				// 1,000,000, (1,000,000 - 8192) / 2048 is about 484 ms. The max calls keep both
				// divisors above zero.
				float speed = fetched / (float) Math.max(1, SystemClock.uptimeMillis() - start);
				if (client != null)
					client.onDownloadProgress(new DownloadProgressInfo(fileSize, done, (long) ((fileSize - done) / Math.max(speed, 0.001f)), speed));
			}
			out.close();
			in.close();
			connection.disconnect();

			// Abort is checked first because it also sets stopRequested.
			if (abortRequested) {
				part.delete();
				setState(DownloaderClient.STATE_FAILED_CANCELLED);
			} else if (stopRequested) {
				setState(DownloaderClient.STATE_PAUSED_BY_REQUEST);
			} else {
				// Any old target is removed first so it cannot block the rename.
				target.delete();
				part.renameTo(target);
				setState(DownloaderClient.STATE_COMPLETED);
				stopSelf();
			}
		} catch (IOException e) {
			// A connection failure, a bad status or a write error all land here. The part file is
			// kept, so a later run resumes from it.
			setState(DownloaderClient.STATE_PAUSED_NETWORK_UNAVAILABLE);
			if (!abortRequested)
				scheduleAlarm();
		}
	}

	/**
	 * The alarm that starts the download again; cancelling the download cancels it.
	 */
	private PendingIntent alarm() {
		// The same component, request code 0 and FLAG_UPDATE_CURRENT each time give an equal
		// PendingIntent, which lets AlarmManager.cancel match the one scheduleAlarm set.
		Intent intent = new Intent().setComponent(new ComponentName(getPackageName(), getAlarmReceiverClassName()));
		return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Asks the alarm receiver to start the download again in a minute.
	 */
	private void scheduleAlarm() {
		((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, alarm());
	}
}
