package com.ixmevo.eproducts.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.downloader.ClientConnector;
import com.ixmevo.eproducts.downloader.DownloadFiles;
import com.ixmevo.eproducts.downloader.DownloadProgressInfo;
import com.ixmevo.eproducts.downloader.DownloaderClient;
import com.ixmevo.eproducts.downloader.DownloaderClientFactory;
import com.ixmevo.eproducts.downloader.DownloaderServiceRequests;
import com.ixmevo.eproducts.downloader.DownloaderStubFactory;
import com.ixmevo.eproducts.downloader.impl.DownloaderService;
import com.ixmevo.eproducts.downloader.impl.StorageLocations;
import com.ixmevo.eproducts.downloader.impl.XAPKFile;

import java.util.ArrayList;

/**
 * The download screen. It fetches the expansion file named by the extras "IDU" (address), "IDS"
 * (size) and "IDV" (version) through GenericAppDownloaderService, showing its progress, then
 * verifies it. It ends with 9008 when the file is in place, 9006 and an "IDRE" message when it is
 * not, and 9007 when the user cancels.
 */
public class GenericAppDownloaderActivity extends ThemeActivity implements DownloaderClient, DialogInterface.OnClickListener {
	ArrayList<XAPKFile> _xapks;
	String _rootLocation;
	DownloaderServiceRequests _remoteService;
	boolean _statePaused;

	View _dashboard;
	View _cellMessage;
	View _destination;
	TextView _statusText;
	Button _cancelButton;
	Button _pauseButton;

	private ClientConnector _connector;
	private ProgressBar _progressBar;
	private TextView _progressFraction;
	private TextView _progressPercent;
	private TextView _progressSpeed;
	private TextView _progressTimeRemaining;

	/**
	 * The file is in place and verified: go back to the caller.
	 */
	void initialiseApplication() {
		setResult(GlobalCodes.INTENT_DOWNLOAD_RESULT_SUCCESSFUL);
		finish();
	}

	void setButtonPausedState(boolean paused) {
		_statePaused = paused;
		_pauseButton.setText(paused ? R.string.download_text_button_resume : R.string.download_text_button_pause);
	}

	private static int getStateText(int state) {
		switch (state) {
		case STATE_IDLE:
			return R.string.state_idle;
		case STATE_CONNECTING:
			return R.string.state_connecting;
		case STATE_DOWNLOADING:
			return R.string.state_downloading;
		case STATE_COMPLETED:
			return R.string.state_completed;
		case STATE_PAUSED_NETWORK_UNAVAILABLE:
			return R.string.state_paused_network_unavailable;
		case STATE_PAUSED_BY_REQUEST:
			return R.string.state_paused_by_request;
		case STATE_PAUSED_WIFI_DISABLED:
			return R.string.state_paused_wifi_disabled;
		case STATE_PAUSED_DESTINATION_REQUIRED:
			return R.string.state_paused_destination_required;
		case STATE_FAILED_CANCELLED:
			return R.string.state_failed_cancelled;
		default:
			return R.string.state_unknown;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download);

		int version = getIntent().getIntExtra("IDV", 0);
		_xapks = new ArrayList<XAPKFile>();
		_xapks.add(new XAPKFile(DownloadFiles.getFileName(this, true, version), getIntent().getStringExtra("IDU"), true, version,
				getIntent().getLongExtra("IDS", 0)));
		_rootLocation = DataUtils.getRootLocation(this);

		_statusText = (TextView) findViewById(R.id.statusText);
		_dashboard = findViewById(R.id.downloaderDashboard);
		_progressFraction = (TextView) findViewById(R.id.progressAsFraction);
		_progressPercent = (TextView) findViewById(R.id.progressAsPercentage);
		_progressBar = (ProgressBar) findViewById(R.id.progressBar);
		_progressSpeed = (TextView) findViewById(R.id.progressAverageSpeed);
		_progressTimeRemaining = (TextView) findViewById(R.id.progressTimeRemaining);
		_pauseButton = (Button) findViewById(R.id.pauseButton);
		_cancelButton = (Button) findViewById(R.id.cancelButton);
		_cellMessage = findViewById(R.id.approveCellular);
		_destination = findViewById(R.id.downloadLocation);

		_pauseButton.setOnClickListener(new PauseToggleClickListener(this));
		_cancelButton.setOnClickListener(new ShowDialogClickListener(this));
		findViewById(R.id.resumeOverCellular).setOnClickListener(new ContinueDownloadClickListener(this));
		findViewById(R.id.wifiSettingsButton).setOnClickListener(new WifiSettingsClickListener(this));
		findViewById(R.id.locationStartButton).setOnClickListener(new DownloadLocationConfirmListener(this));
		findViewById(R.id.locationCancelButton).setOnClickListener(new ShowDialogClickListener(this));

		StorageLocations.refresh(this);
		ArrayAdapter<String> locations = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, StorageLocations.labels);
		locations.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		((Spinner) findViewById(R.id.spinnerDownloadLocation)).setAdapter(locations);

		// A file that is already in place only needs verifying.
		try {
			Intent notificationClient = new Intent(this, getClass()).putExtras(getIntent());
			if (DownloaderClientFactory.startDownload(this, notificationClient, _xapks.get(0), GenericAppDownloaderService.class) == DownloaderService.NO_DOWNLOAD_REQUIRED) {
				new VerifyDownloadTask(this).execute();
			} else {
				_connector = DownloaderClientFactory.createConnector(this, GenericAppDownloaderService.class);
			}
		} catch (PackageManager.NameNotFoundException e) {
			setResult(GlobalCodes.INTENT_DOWNLOAD_RESULT_FAILED, new Intent().putExtra("IDRE", e.getMessage()));
			finish();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (_connector != null)
			_connector.connect(this);
	}

	@Override
	protected void onStop() {
		if (_connector != null)
			_connector.disconnect(this);
		super.onStop();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == GlobalCodes.DOWNLOAD_CANCEL_DIALOG) {
			return new AlertDialog.Builder(this).setTitle(R.string.download_canceldialog_title)
					.setMessage(R.string.download_canceldialog_message)
					.setPositiveButton(R.string.download_canceldialog_positive, this)
					.setNegativeButton(R.string.download_canceldialog_negative, null).create();
		}
		return super.onCreateDialog(id);
	}

	/**
	 * Cancel confirmed: stop the download and quit.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (_remoteService != null)
			_remoteService.requestAbortDownload();
		setResult(GlobalCodes.INTENT_DOWNLOAD_RESULT_CANCELLED);
		finish();
	}

	@Override
	public void onServiceConnected(Messenger m) {
		_remoteService = DownloaderStubFactory.createServiceProxy(m);
		_remoteService.onClientUpdated(_connector.getMessenger());
	}

	@Override
	public void onDownloadStateChanged(int newState) {
		_statusText.setText(getStateText(newState));
		setButtonPausedState(newState == STATE_PAUSED_BY_REQUEST);
		_cellMessage.setVisibility(newState == STATE_PAUSED_WIFI_DISABLED ? View.VISIBLE : View.GONE);
		_destination.setVisibility(newState == STATE_PAUSED_DESTINATION_REQUIRED ? View.VISIBLE : View.GONE);
		_dashboard.setVisibility(newState == STATE_PAUSED_DESTINATION_REQUIRED ? View.GONE : View.VISIBLE);

		if (newState == STATE_COMPLETED) {
			new VerifyDownloadTask(this).execute();
		}
	}

	@Override
	public void onDownloadProgress(DownloadProgressInfo progress) {
		_dashboard.setVisibility(View.VISIBLE);
		int percent = (int) (progress.overallProgress * 100 / Math.max(1, progress.overallTotal));
		_progressBar.setProgress(percent);
		_progressPercent.setText(percent + "%");
		_progressFraction.setText(progress.overallProgress / 1024 + "KB / " + progress.overallTotal / 1024 + "KB");
		_progressSpeed.setText(getString(R.string.kilobytes_per_second, String.format("%.1f", progress.currentSpeed)));
		_progressTimeRemaining.setText(getString(R.string.time_remaining, progress.timeRemaining / 1000 + "s"));
	}

	@Override
	public void onDownloadDestinationSet(String location, String filename) {
		_rootLocation = location;
	}
}
