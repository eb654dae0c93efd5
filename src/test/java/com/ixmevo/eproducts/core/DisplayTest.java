/*
 * Robolectric tests of the animal detail screen: the info, swiping through the list, the menu
 * views, the calls dialog and its player, full-size pictures and the video. Display is started as
 * a list opens it, with the list's ids and the tapped position. Media comes from the expansion
 * zip, so setUp makes every slice a one-second clip told apart by its offset. A test can then
 * check which call the player holds by comparing data sources.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixmevo.eproducts.core.util.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DisplayTest {
	@Before
	public void setUp() throws Exception {
		SampleData.install(RuntimeEnvironment.getApplication());
		// The device's part: every slice of the zip plays as a one-second clip.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A slice of the zip is known by its offset, which tells the calls apart.
		DataSource.setFileDescriptorTransform((fd, offset) -> "zip@" + offset);
	}

	/** Display as a list opens it: the list's ids and the tapped position. */
	static Display open(int position, Integer... ids) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Display.class);
		intent.putIntegerArrayListExtra("Indexes", new ArrayList<Integer>(Arrays.asList(ids)));
		intent.putExtra("Index", position);
		return Screens.start(Display.class, intent);
	}

	static void swipe(Display display, float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		// Sends a down, a midway move and an up, 40 ms apart, at y 200. Moving from 400 to 100
		// goes to the next animal in the list, and from 100 to 400 to the previous one, as the
		// test below shows.
		display.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		display.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		display.onTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, toX, 200, 0));
		Screens.idle();
	}

	static boolean shown(Menu menu, int id) {
		// Checks visibility rather than presence, because the detail screen hides the menu items
		// for media an animal lacks.
		return menu.findItem(id).isVisible();
	}

	@Test
	public void detailShowsTheAnimalSwipesAndTogglesItsViews() {
		// Ids 1, 2 and 4 are Lion, Leopard and Aardwolf in that order, as the swipes below
		// confirm.
		Display display = open(0, 1, 2, 4);
		assertEquals("Lion", display.getSupportActionBar().getTitle());
		assertTrue(((TextView) display.findViewById(R.id.display_info_textview)).getText().toString().startsWith("Lion (Panthera leo)"));
		assertEquals(2, ((ListView) display.findViewById(R.id.display_picture_list)).getAdapter().getCount());
		Menu menu = Screens.menu(display);
		// Lion has calls, a map and video, so all three items show.
		assertTrue(shown(menu, R.id.menu_audio) && shown(menu, R.id.menu_map) && shown(menu, R.id.menu_video));

		swipe(display, 400, 100);
		assertEquals("Leopard", display.getSupportActionBar().getTitle());
		swipe(display, 100, 400);
		assertEquals("Lion", display.getSupportActionBar().getTitle());

		Screens.tapMenuItem(display, "Map");
		assertEquals(View.VISIBLE, display.findViewById(R.id.display_map_image).getVisibility());
		assertEquals(View.GONE, display.findViewById(R.id.display_picture_list).getVisibility());
		Screens.tapMenuItem(display, "Info");
		assertEquals(View.VISIBLE, display.findViewById(R.id.display_info_scroll).getVisibility());
		// Tapping the info text switches to the map.
		display.findViewById(R.id.display_info_textview).performClick();
		assertEquals(View.VISIBLE, display.findViewById(R.id.display_map_image).getVisibility());
		Screens.tapMenuItem(display, "Pictures");
		assertEquals(View.VISIBLE, display.findViewById(R.id.display_picture_list).getVisibility());

		// The aardwolf has no calls and no video.
		swipe(display, 400, 100);
		swipe(display, 400, 100);
		assertEquals("Aardwolf", display.getSupportActionBar().getTitle());
		menu = Screens.menu(display);
		assertFalse(shown(menu, R.id.menu_audio) || shown(menu, R.id.menu_video));
		assertTrue(shown(menu, R.id.menu_map));
	}

	@Test
	public void callsDialogPlaysPausesStopsAndRepeats() {
		Display display = open(0, 1);
		Screens.tapMenuItem(display, "Calls");
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView calls = (ListView) dialog.findViewById(R.id.audio_dialog_list);
		assertEquals(2, calls.getCount());

		// Position 1 is Grunt and position 0 is Roar.
		shadowOf(calls).performItemClick(1);
		Screens.idle();
		MediaPlayer player = display.entity.getPlayer();
		TextView status = (TextView) dialog.findViewById(R.id.audio_dialog_play_textview);
		assertTrue(player.isPlaying());
		assertEquals("Playing: Grunt", status.getText().toString());

		ToggleButton repeat = (ToggleButton) dialog.findViewById(R.id.audio_dialog_repeat_button);
		// Repeat turns on looping in the player, and the status shows it as (Repeat).
		repeat.performClick();
		assertTrue(player.isLooping());
		dialog.findViewById(R.id.audio_dialog_play_button).performClick();
		assertFalse(player.isPlaying());
		assertEquals("Paused: Grunt (Repeat)", status.getText().toString());
		dialog.findViewById(R.id.audio_dialog_play_button).performClick();
		assertTrue(player.isPlaying());
		dialog.findViewById(R.id.audio_dialog_stop_button).performClick();
		assertFalse(player.isPlaying());
		assertEquals("No audio playing", status.getText().toString());

		// A paused call stops too, and the next Play starts it afresh.
		DataSource grunt = shadowOf(player).getDataSource();
		// This click turns repeat off again, so the pause that follows shows no (Repeat).
		repeat.performClick();
		dialog.findViewById(R.id.audio_dialog_play_button).performClick();
		Screens.idle();
		dialog.findViewById(R.id.audio_dialog_play_button).performClick();
		assertEquals("Paused: Grunt", status.getText().toString());
		dialog.findViewById(R.id.audio_dialog_stop_button).performClick();
		assertEquals("No audio playing", status.getText().toString());
		// IDLE means the player was reset, so the next Play must load the call again.
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());

		// Another call tapped while one is paused plays that call.
		dialog.findViewById(R.id.audio_dialog_play_button).performClick();
		Screens.idle();
		// The second Play click pauses the call before another one is tapped.
		dialog.findViewById(R.id.audio_dialog_play_button).performClick();
		shadowOf(calls).performItemClick(0);
		Screens.idle();
		assertTrue(player.isPlaying());
		assertEquals("Playing: Roar", status.getText().toString());
		// Distinct offsets give Roar a different data source from Grunt.
		assertFalse(grunt.equals(shadowOf(player).getDataSource()));
	}

	@Test
	public void tappedPictureOpensFullSize() throws Exception {
		Display display = open(0, 1);
		// The tapped position 1 should show the Image resource at index 1.
		shadowOf((ListView) display.findViewById(R.id.display_picture_list)).performItemClick(1);

		DisplayImage image = Screens.follow(display, DisplayImage.class);
		assertEquals("Lion", image.getTitle());
		WebView view = (WebView) image.findViewById(R.id.DisplayImageWebView);
		// DisplayImage writes the picture to webview.jpg in the files folder and loads HTML that
		// refers to it, so both the HTML and the file's bytes are checked.
		assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("webview.jpg"));
		byte[] shown = Files.readAllBytes(new File(image.getFilesDir(), "webview.jpg").toPath());
		assertTrue(Arrays.equals(display.entity.getResource("Image", 1), shown));
	}

	@Test
	public void videoPlaysForTheAnimalThatHasOne() {
		Display display = open(0, 1);
		Screens.tapMenuItem(display, "Video");
		DisplayVideo video = Screens.follow(display, DisplayVideo.class);
		SurfaceView surface = (SurfaceView) video.findViewById(R.id.videoView);
		// The device's part: the surface comes up.
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(surface.getHolder());
		// One second of main-looper time lets the posted start run before isPlaying is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		assertEquals("Lion", video.getTitle());
		assertTrue(video.isPlaying());

		// With the expansion file gone the screen says so.
		new File(DataUtils.getResourceLocation(display)).delete();
		Screens.tapMenuItem(display, "Video");
		Screens.follow(display, DisplayVideo.class);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
