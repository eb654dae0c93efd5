package com.ixmevo.eproducts.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.data.DataEntity;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.data.MediaEntity;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.ui.adapters.ImageAdapter;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.core.util.StringUtils;
import com.ixmevo.eproducts.core.util.SwipeGestureDetector;
import com.ixmevo.eproducts.core.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one entity: its pictures, map or info text. "Indexes" holds the ids of the list it was
 * opened from and "Index" the position in it; swipes step through that list.
 */
public class Display extends ThemeActivity {

	Context context;

	ViewFlipper flipper;

	int index;
	ArrayList<Integer> entityIds;

	boolean picturesOn = true;
	boolean infoOn = false;

	DataEntity entity;

	GestureDetector swipeDetector;

	DisplayMetrics metrics;

	private void initialiseSwipeDetector() {

		flipper = (ViewFlipper) findViewById(R.id.display_viewflipper);

		SwipeGestureDetector flipGesture = new SwipeGestureDetector(this, flipper);
		flipGesture.setOnViewFlipListener(new DisplayFlipListener(this));
		swipeDetector = new GestureDetector(flipGesture);

		findViewById(R.id.display_picture_list).setOnTouchListener(new DisplayTouchListener(this));
	}

	/**
	 * Reloads the pane in place for the entity with this id.
	 */
	private void loadEntity(int id) {

		LanguageRecord lcRecord = DataUtils.getLanguageRecord(this);

		try {
			entity = new DataEntity(this, id, StringUtils.getArray(lcRecord.getName()));
		} catch (Exception e) {
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Error").setMessage(e.getMessage())
					.setNegativeButton("Close", new DisplayFinishListener(this))
					.setCancelable(false).show();
			return;
		}

		getSupportActionBar().setTitle(entity.getValue(lcRecord.getName()));

		// Display the entity info, with the quotes before any "WT:" part made double.
		TextView tv = (TextView) findViewById(R.id.display_info_textview);
		byte[] info = entity.getResource("Text", 0);
		String text = info != null ? new String(info) : null;
		if (!TextUtils.isEmpty(text)) {
			if (text.indexOf("WT:") > -1) {
				String newString = text.substring(0, text.indexOf("WT:"));
				if (newString.length() > 0) {
					newString = newString.replaceAll("'", "\"");
					text = newString + text.substring(text.indexOf("WT:"));
				}
			}

			tv.setText(Html.fromHtml(text));
		}
		tv.setOnClickListener(new DisplayInfoToggleListener(this));

		// Display the map if one exists.
		ImageView mapView = (ImageView) findViewById(R.id.display_map_image);
		byte[] map = entity.getResource("Map", 0);
		mapView.setImageBitmap(map == null ? null : BitmapFactory.decodeByteArray(map, 0, map.length));

		// Display the images.
		List<MediaEntity> entities = entity.getResources("Image");
		ArrayList resources = new ArrayList();
		for (int i = 0; i < entities.size(); i++) {
			resources.add(entities.get(i).Name);
		}

		ListView picListView = (ListView) findViewById(R.id.display_picture_list);
		if (picListView.getAdapter() != null) {
			((ImageAdapter) picListView.getAdapter()).clear();
		}

		picListView.setAdapter(new ImageAdapter(this, R.layout.image_list_item, R.id.image_item,
				entity, resources, metrics.widthPixels, getResources().getBoolean(R.bool.decode_images)));
		picListView.setOnItemClickListener(new DisplayImageClickListener(this));

		// Menu visibility depends on the entity loaded.
		invalidateOptionsMenu();
	}

	/**
	 * Stops at the last id and does not wrap around.
	 */
	final void loadNextEntity() {

		if (index < entityIds.size() - 1) {
			index++;
			loadEntity(entityIds.get(index));
		}
	}

	/**
	 * Stops at position 0 and does not wrap around.
	 */
	final void loadPreviousEntity() {

		if (index > 0) {
			index--;
			loadEntity(entityIds.get(index));
		}
	}

	private void startForEntity(Class target) {
		Bundle bundle = new Bundle();
		bundle.putInt("Index", entityIds.get(index));

		Intent intent = new Intent(context, target);
		intent.putExtras(bundle);
		startActivityForResult(intent, GlobalCodes.HOME_INTENT);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
		// Result 930 from a child started with request 930 is passed up, and this screen closes
		// too.
		if (requestCode == GlobalCodes.HOME_INTENT && resultCode == GlobalCodes.HOME_INTENT) {
			setResult(GlobalCodes.HOME_INTENT);
			finish();
		}

		super.onActivityResult(requestCode, resultCode, resultData);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.display);

		context = this;

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		initialiseSwipeDetector();

		if (this.getIntent().getExtras() != null) {

			entityIds = this.getIntent().getExtras().getIntegerArrayList("Indexes");

			// On restore the id list is read from the intent again; only the position and view
			// flags are saved.
			if (savedInstanceState != null) {
				index = savedInstanceState.getInt("Index");
				picturesOn = savedInstanceState.getBoolean("PicturesOn");
				infoOn = savedInstanceState.getBoolean("InfoOn");
			} else {
				index = this.getIntent().getExtras().getInt("Index");
			}

			loadEntity(entityIds.get(index));
			updateInfoView();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.display, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.menu_audio) {
			UIUtils.loadAudioDialog(this, getSupportActionBar().getTitle() + " calls", entity);
		} else if (item.getItemId() == R.id.menu_map || item.getItemId() == R.id.menu_pictures) {
			picturesOn = !picturesOn;
			infoOn = false;
			updatePicturesView();
		} else if (item.getItemId() == R.id.menu_toggle_info) {
			infoOn = !infoOn;
			updateInfoView();
		} else if (item.getItemId() == R.id.menu_video) {
			startForEntity(DisplayVideo.class);
		} else if (item.getItemId() == R.id.menu_wikipedia) {
			startForEntity(DisplayInfo.class);
		} else if (item.getItemId() == R.id.menu_log) {
			startForEntity(AddListEntry.class);
		} else if (item.getItemId() == R.id.menu_home) {
			// 930 tells the caller to close as well; see onActivityResult.
			setResult(GlobalCodes.HOME_INTENT);
			finish();
		} else if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		if (entity != null) {
			entity.pauseAudio();
		}
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Each item is offered only when the entity has that kind of media.
		if (entity != null) {
			boolean hasMap = entity.getResource("Map", 0) != null;

			updateMenuItem(menu, R.id.menu_audio, entity.getResources("Audio").size() > 0);
			updateMenuItem(menu, R.id.menu_map, hasMap && picturesOn);
			updateMenuItem(menu, R.id.menu_pictures, !picturesOn);
			updateMenuItem(menu, R.id.menu_video, entity.getResources("Video").size() > 0);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		// Key names must match those read in onCreate.
		savedInstanceState.putInt("Index", index);
		savedInstanceState.putBoolean("PicturesOn", picturesOn);
		savedInstanceState.putBoolean("InfoOn", infoOn);
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// delegate the event to the gesture detector
		return swipeDetector.onTouchEvent(event);
	}

	/**
	 * Exactly one of the three views is left visible.
	 */
	private void switchView(DisplayTab tab) {

		findViewById(R.id.display_picture_list).setVisibility(tab == DisplayTab.PICTURES ? View.VISIBLE : View.GONE);
		findViewById(R.id.display_map_image).setVisibility(tab == DisplayTab.MAP ? View.VISIBLE : View.GONE);
		findViewById(R.id.display_info_scroll).setVisibility(tab == DisplayTab.INFO ? View.VISIBLE : View.GONE);

		invalidateOptionsMenu();
	}

	/**
	 * Turning info off falls back to the pictures flag.
	 */
	void updateInfoView() {

		if (infoOn == true) {
			switchView(DisplayTab.INFO);
		} else {
			updatePicturesView();
		}
	}

	/**
	 * Items missing from the inflated menu are ignored.
	 */
	private void updateMenuItem(Menu menu, int itemID, boolean show) {

		if (menu.findItem(itemID) != null) {
			menu.findItem(itemID).setVisible(show);
		}
	}

	private void updatePicturesView() {

		if (picturesOn == true) {
			switchView(DisplayTab.PICTURES);
		} else {
			switchView(DisplayTab.MAP);
		}
	}
}
