/*
 * Shows two data entities side by side, filling paired views with each one's name, HTML text, map
 * picture and image list, while menu items switch between a pictures, a map and an info panel. The
 * entity ids come from the "Indexes" list in the launch intent, and firstIndex and secondIndex
 * pick the two entries shown. loadNextEntity and loadPreviousEntity step only firstIndex and
 * reload both sides. picturesOn and infoOn choose the visible panel through updateInfoView,
 * updatePicturesView and switchView, and are saved with both indexes so a recreated screen
 * restores them. Each reload and panel switch calls invalidateOptionsMenu, so onPrepareOptionsMenu
 * can match the menu items to the current pair.
 */
package com.ixmevo.eproducts.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DisplayComparison extends ThemeActivity implements View.OnClickListener {

	Context context;

	ViewFlipper flipper;

	/**
	 * Positions in entityIds, not entity ids; each reload passes the values found at these
	 * positions to loadEntityComparison.
	 */
	int firstIndex;
	int secondIndex;
	/**
	 * Entity ids read from the "Indexes" intent extra; it stays null when the intent has no
	 * extras, and then nothing is loaded.
	 */
	ArrayList<Integer> entityIds;

	/**
	 * picturesOn picks pictures (true) or map (false); infoOn, when true, shows the info panel
	 * over either of them.
	 */
	boolean picturesOn = true;
	boolean infoOn = false;

	DataEntity entity1;
	DataEntity entity2;

	ListView picListView1;
	ListView picListView2;

	View.OnTouchListener gestureListener;
	GestureDetector swipeDetector;

	DisplayMetrics metrics;
	boolean isLandscape;

	float deltaX = 0;
	float deltaY = 0;

	private void bindButtons() {

	}

	public void onClick(View v) {
	}

	private void initialiseOrientationLayout() {

		// Strictly wider than tall counts as landscape, so a square display of 800 by 800 counts
		// as portrait.
		if (metrics.widthPixels > metrics.heightPixels) {
			isLandscape = true;
		} else {
			isLandscape = false;
		}

	}

	/**
	 * Must run after setContentView because it looks up the flipper and the first picture list.
	 * The SwipeGestureDetector drives the flipper, and onTouchEvent feeds swipeDetector with the
	 * touches this activity receives.
	 */
	private void initialiseSwipeDetector() {

		flipper = (ViewFlipper) findViewById(R.id.display_viewflipper);

		SwipeGestureDetector flipGesture = new SwipeGestureDetector(this,
				flipper);
		flipGesture.setOnViewFlipListener(new ComparisonFlipListener(this));
		swipeDetector = new GestureDetector(flipGesture);

		gestureListener = new ComparisonTouchListener(this);

		// Only the first picture list is given the touch listener here.
		ListView list = ((ListView) findViewById(R.id.display_comparison_picture_list1));
		list.setOnTouchListener(gestureListener);

	}

	/**
	 * Only SQLException is caught here; any other failure, such as an index outside entityIds,
	 * reaches the catch in onCreate, which shows an error dialog.
	 */
	private void loadDisplay() {

		try {

			bindButtons();
			loadEntityComparison(entityIds.get(firstIndex),
					entityIds.get(secondIndex));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * index1 and index2 are entity ids. Both entities are loaded with the same field list, built
	 * from the name of the current language record, and the name is then read back through
	 * getValue.
	 */
	private void loadEntityComparison(int index1, int index2) {

		LanguageRecord lcRecord = DataUtils.getLanguageRecord(this);
		ArrayList fields = StringUtils.getArray(lcRecord.getName());

		try {
			entity1 = new DataEntity(this, index1, fields);
			entity2 = new DataEntity(this, index2, fields);
		} catch (Exception e) {
			// The dialog cannot be cancelled, and its only button hands control to
			// ComparisonFinishListener. The early return leaves every view holding its earlier
			// contents.
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Error").setMessage(e.getMessage())
					.setNegativeButton("Close", new ComparisonFinishListener(this))
					.setCancelable(false).show();
			return;
		}

		// Display the title.
		getSupportActionBar().setTitle(entity1.getValue(lcRecord.getName()));
		getSupportActionBar().setSubtitle(entity2.getValue(lcRecord.getName()));
				

		// Display the entity info.
		TextView tv1 = ((TextView) findViewById(R.id.display_comparison_info_textview1));
		// Empty or missing text leaves the text view as it was, so text shown for an earlier
		// entity stays in place.
		byte[] info1 = entity1.getResource("Text", 0);
		String text1 = info1 != null ? new String(info1) : null;
		if (!TextUtils.isEmpty(text1)) {
			// Single quotes become double quotes only before the first "WT:", and the rest is kept
			// as it is. For example, "a='x' WT:'y'" becomes "a="x" WT:'y'". When "WT:" is at
			// position 0, or does not occur at all, the text is left unchanged.
			if (text1.indexOf("WT:") > -1) {
				String newString = text1.substring(0, text1.indexOf("WT:"));
				if (newString.length() > 0) {
					newString = newString.replaceAll("'", "\"");
					text1 = newString + text1.substring(text1.indexOf("WT:"));
				}
			}

			tv1.setText(Html.fromHtml(text1));
		}

		TextView tv2 = ((TextView) findViewById(R.id.display_comparison_info_textview2));
		byte[] info2 = entity2.getResource("Text", 0);
		String text2 = info2 != null ? new String(info2) : null;
		if (!TextUtils.isEmpty(text2)) {
			if (text2.indexOf("WT:") > -1) {
				String newString = text2.substring(0, text2.indexOf("WT:"));
				if (newString.length() > 0) {
					newString = newString.replaceAll("'", "\"");
					text2 = newString + text2.substring(text2.indexOf("WT:"));
				}
			}

			tv2.setText(Html.fromHtml(text2));
		}

		// Display the map if one exists
		byte[] map1 = entity1.getResource("Map", 0);
		// A missing map leaves the image view with whatever bitmap it already holds.
		if (map1 != null) {
			ImageView v = (ImageView) findViewById(R.id.display_comparison_map_image1);
			Bitmap bmap = BitmapFactory.decodeByteArray(map1, 0, map1.length);
			v.setImageBitmap(bmap);
		}
		byte[] map2 = entity2.getResource("Map", 0);
		if (map2 != null) {
			ImageView v = (ImageView) findViewById(R.id.display_comparison_map_image2);
			Bitmap bmap = BitmapFactory.decodeByteArray(map2, 0, map2.length);
			v.setImageBitmap(bmap);
		}

		// Display the images.
		List<MediaEntity> entities = entity1.getResources("Image");
		// Holds the Name of each "Image" resource, in the order getResources returns them; the
		// adapter is given these names together with the entity.
		ArrayList resources = new ArrayList();
		for (int i = 0; i < entities.size(); i++) {
			resources.add(entities.get(i).Name);
		}

		picListView1 = (ListView) findViewById(R.id.display_comparison_picture_list1);
		// The old adapter is emptied before a new one replaces it on every reload.
		if (picListView1.getAdapter() != null) {
			((ImageAdapter) picListView1.getAdapter()).clear();
		}

		// Get information needed by the image adapter.
		boolean shouldScale = getResources().getBoolean(R.bool.decode_images);

		// Each adapter also gets the full screen width and the decode_images flag, which decides
		// whether images are scaled.
		ImageAdapter adapter1 = new ImageAdapter(this,
				R.id.display_comparison_picture_list1, R.id.image_item,
				entity1, resources, metrics.widthPixels, shouldScale);

		picListView1.setAdapter(adapter1);
		picListView1
				.setOnItemClickListener(new ComparisonFirstImageClickListener(this));

		// Display the images.
		List<MediaEntity> entities2 = entity2.getResources("Image");
		ArrayList resources2 = new ArrayList();
		for (int i = 0; i < entities2.size(); i++) {
			resources2.add(entities2.get(i).Name);
		}

		picListView2 = (ListView) findViewById(R.id.display_comparison_picture_list2);
		if (picListView2.getAdapter() != null) {
			((ImageAdapter) picListView2.getAdapter()).clear();
		}

		ImageAdapter adapter2 = new ImageAdapter(this,
				R.id.display_comparison_picture_list2, R.id.image_item,
				entity2, resources2, metrics.widthPixels, shouldScale);
		picListView2.setAdapter(adapter2);
		picListView2
				.setOnItemClickListener(new ComparisonSecondImageClickListener(this));

		// Makes onPrepareOptionsMenu run again against the newly loaded pair.
		invalidateOptionsMenu();
	}

	/**
	 * Stops at the last entry: with three ids and firstIndex 2, nothing changes. secondIndex never
	 * moves, so firstIndex can come to equal it, and then both sides show the same entity.
	 */
	final void loadNextEntity() {

		if (firstIndex < entityIds.size() - 1) {
			firstIndex++;

			loadEntityComparison(entityIds.get(firstIndex),
					entityIds.get(secondIndex));
		}
	}

	private void loadNextEntityImage() {

		if (picListView1 != null && picListView2 != null) {
			// getSelectedItemPosition returns -1 when nothing is selected, so the +1 step then
			// selects position 0.
			picListView1.setSelection(picListView1.getSelectedItemPosition() + 1);
			picListView2.setSelection(picListView2.getSelectedItemPosition() + 1);
		}
	}

	final void loadPreviousEntity() {

		if (firstIndex > 0) {
			firstIndex--;

			loadEntityComparison(entityIds.get(firstIndex),
					entityIds.get(secondIndex));
		}
	}

	private void loadPreviousEntityImage() {

		if (picListView1 != null && picListView2 != null) {
			picListView1.setSelection(picListView1.getSelectedItemPosition() - 1);
			picListView2.setSelection(picListView2.getSelectedItemPosition() - 1);
		}
	}

	/**
	 * DisplayInfo and AddListEntry are both started with request code HOME_INTENT. When one of
	 * them returns HOME_INTENT, this screen passes the same result to its caller and finishes, so
	 * the home request unwinds back through it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent resultData) {
		if (requestCode == GlobalCodes.HOME_INTENT
				&& resultCode == GlobalCodes.HOME_INTENT) {
			setResult(GlobalCodes.HOME_INTENT);
			finish();
		}

		super.onActivityResult(requestCode, resultCode, resultData);
	}

	/**
	 * The order matters here: the layout must be set before any view lookup, and metrics must be
	 * filled before the orientation check and before the image adapters read widthPixels.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.display_comparison);

		context = this;

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		initialiseOrientationLayout();
		initialiseSwipeDetector();

		// If the activity has been restored from a previous state.
		if (savedInstanceState != null) {

			if (this.getIntent().getExtras() != null) {

				entityIds = this.getIntent().getExtras()
						.getIntegerArrayList("Indexes");
				// The bundle holds the indexes as they were saved, so the crosswise reading of
				// first launch is not done again.
				firstIndex = savedInstanceState.getInt("Index1");
				secondIndex = savedInstanceState.getInt("Index2");
				picturesOn = savedInstanceState.getBoolean("PicturesOn");
				infoOn = savedInstanceState.getBoolean("InfoOn");

				try {
					loadDisplay();
				} catch (Exception e) {
					UIUtils.showGeneralErrorDialog(this, "Error", e.getMessage());
				}
				// updateInfoView runs last, so a saved infoOn of true wins over the pictures or
				// map choice applied just before it.
				updatePicturesView();
				updateInfoView();
			}

		} else {
			// If the activity is being loaded for the first time
			if (this.getIntent().getExtras() != null) {

				entityIds = this.getIntent().getExtras()
						.getIntegerArrayList("Indexes");
				// On first launch the extras are read crosswise: firstIndex takes "Index2" and
				// secondIndex takes "Index1", so the entity at "Index2" supplies the title and the
				// first-side views. No panel switch happens on this path, so the layout's own
				// visibility applies.
				firstIndex = this.getIntent().getExtras().getInt("Index2");
				secondIndex = this.getIntent().getExtras().getInt("Index1");

				try {
					loadDisplay();
				} catch (Exception e) {
					UIUtils.showGeneralErrorDialog(this, "Error", e.getMessage());
				}
			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.display, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		

		// The map and pictures items both flip picturesOn and clear infoOn. The encyclopedia and
		// log items pass only the entity id at firstIndex as "Index". The home item sets a
		// HOME_INTENT result before finishing, while the up button only finishes. Every path still
		// reaches super.
		if (item.getItemId() == R.id.menu_audio) {
			UIUtils.loadAudioDialogComparison(this, entity1, entity2, R.layout.audio_comparison_dialog,
					R.id.audio_dialog_close_button);
		} else if (item.getItemId() == R.id.menu_map
				|| item.getItemId() == R.id.menu_pictures) {

			// Change the value of the pictures flag that determines whether we
			// switch to
			// the pictures view.
			if (picturesOn == true) {
				picturesOn = false;
			} else {
				picturesOn = true;
			}

			// Clearing infoOn makes sure the pictures or map panel is the one that becomes
			// visible.
			infoOn = false;

			// Select the appropriate view based on the pictures flag.
			updatePicturesView();

		} else if (item.getItemId() == R.id.menu_toggle_info) {

			// Change the value of the info flag that determines whether we
			// switch
			// to the info view.
			if (infoOn == true) {
				infoOn = false;
			} else {
				infoOn = true;
			}

			updateInfoView();

		}
		else if (item.getItemId() == R.id.menu_wikipedia) {

			// Set the bundle.
			Bundle bundle = new Bundle();
			bundle.putInt("Index", entityIds.get(firstIndex));

			// Create the intent.
			Intent intent = new Intent(context, DisplayInfo.class);
			intent.putExtras(bundle);
			startActivityForResult(intent, GlobalCodes.HOME_INTENT);
		} 
		else if (item.getItemId() == R.id.menu_log) {

			// Set the bundle.
			Bundle bundle = new Bundle();
			bundle.putInt("Index", entityIds.get(firstIndex));

			// Create the intent.
			Intent intent = new Intent(context, AddListEntry.class);
			intent.putExtras(bundle);
			startActivityForResult(intent, GlobalCodes.HOME_INTENT);
		} 

		else if (item.getItemId() == R.id.menu_home) {

			setResult(GlobalCodes.HOME_INTENT);
			finish();
		} else if (item.getItemId() == android.R.id.home) {

			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		// Both entities may hold audio started from the audio dialog, so both are paused; either
		// one is null until a load succeeds.
		if (entity1 != null) {
			entity1.pauseAudio();
		}
		if (entity2 != null) {
			entity2.pauseAudio();
		}
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Update the menu items based on the entity contents.
		if (entity1 != null && entity2 != null) {
			// The audio item shows when either entity has at least one "Audio" resource, and the
			// map item shows when either has a map. The pictures item shows only while the map
			// panel is up, and video is always hidden. Any exception leaves the remaining items as
			// the menu was inflated.
			try {
				boolean hasMap = (entity1.getResource("Map", 0) != null || entity2.getResource("Map", 0) != null);

				updateMenuItem(
						menu,
						R.id.menu_audio,
						entity1.getResources("Audio").size() > 0
								|| entity2.getResources("Audio").size() > 0);
				updateMenuItem(menu, R.id.menu_map, hasMap);

				// While the pictures are showing, offer the map button only.
				if (picturesOn == true) {

					updateMenuItem(menu, R.id.menu_map, hasMap);
					updateMenuItem(menu, R.id.menu_pictures, false);
				}
				// While the map is showing, also offer the pictures button.
				else {

					updateMenuItem(menu, R.id.menu_map, hasMap);
					updateMenuItem(menu, R.id.menu_pictures, true);
				}

				updateMenuItem(menu, R.id.menu_video, false);
			} catch (Exception e) {
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		// Only the positions and the panel flags are saved; the id list is read again from the
		// intent on restore.
		savedInstanceState.putInt("Index1", firstIndex);
		savedInstanceState.putInt("Index2", secondIndex);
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
	 * Leaves exactly one of the three panels visible for the three tabs it handles, then refreshes
	 * the menu so the pictures item follows the change.
	 */
	private void switchView(ComparisonTab tab) {

		LinearLayout picturesLayout = ((LinearLayout) findViewById(R.id.display_comparison_picture));
		LinearLayout mapLayout = ((LinearLayout) findViewById(R.id.display_comparison_map));
		LinearLayout infoLayout = ((LinearLayout) findViewById(R.id.display_comparison_info));

		if (tab == ComparisonTab.PICTURES) {
			picturesLayout.setVisibility(View.VISIBLE);
			mapLayout.setVisibility(View.GONE);
			infoLayout.setVisibility(View.GONE);
		} else if (tab == ComparisonTab.MAP) {
			picturesLayout.setVisibility(View.GONE);
			mapLayout.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.GONE);
		} else if (tab == ComparisonTab.INFO) {
			picturesLayout.setVisibility(View.GONE);
			mapLayout.setVisibility(View.GONE);
			infoLayout.setVisibility(View.VISIBLE);
		}

		invalidateOptionsMenu();
	}

	/**
	 * infoOn takes priority over picturesOn; when it is off, the choice falls back to pictures or
	 * map.
	 */
	private void updateInfoView() {

		if (infoOn == true) {
			switchView(ComparisonTab.INFO);
		} else {
			updatePicturesView();
		}
	}

	/**
	 * Items missing from the inflated menu are skipped instead of causing a failure.
	 */
	private void updateMenuItem(Menu menu, int itemID, boolean show) {

		if (menu.findItem(itemID) != null) {
			menu.findItem(itemID).setVisible(show);
		}
	}

	private void updatePicturesView() {

		if (picturesOn == true) {
			switchView(ComparisonTab.PICTURES);
		} else {
			switchView(ComparisonTab.MAP);
		}
	}
}
