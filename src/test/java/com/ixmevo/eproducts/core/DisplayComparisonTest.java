/*
 * Robolectric test of the screen that compares two animals. It starts DisplayComparison the way a
 * list would, with the list's ids and two positions into them, and checks the names and pictures
 * shown. It then opens the Calls dialog and plays a call from the second list.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DisplayComparisonTest {
	@Before
	public void setUp() throws Exception {
		SampleData.install(RuntimeEnvironment.getApplication());
		// Every call loads as a one-second clip, so playing needs no real audio.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void twoAnimalsSideBySideWithTheirCalls() {
		// As the list starts it: its ids, and the two checked positions.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayComparison.class);
		intent.putIntegerArrayListExtra("Indexes", new ArrayList<Integer>(Arrays.asList(1, 2, 3)));
		// The positions index into Indexes, so 2 picks id 3 and 0 picks id 1.
		intent.putExtra("Index1", 2);
		intent.putExtra("Index2", 0);
		DisplayComparison comparison = Screens.start(DisplayComparison.class, intent);
		assertEquals("Lion", comparison.getSupportActionBar().getTitle());
		assertEquals("Spotted Hyaena", comparison.getSupportActionBar().getSubtitle());
		assertEquals(2, ((ListView) comparison.findViewById(R.id.display_comparison_picture_list2)).getCount());

		Screens.tapMenuItem(comparison, "Calls");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Lion calls", ((TextView) dialog.findViewById(R.id.audio_comparison_dialog_header1_textview)).getText().toString());
		assertEquals("Spotted Hyaena calls", ((TextView) dialog.findViewById(R.id.audio_comparison_dialog_header2_textview)).getText().toString());
		assertEquals(2, ((ListView) dialog.findViewById(R.id.audio_comparison_dialog_list1)).getCount());
		ListView second = (ListView) dialog.findViewById(R.id.audio_comparison_dialog_list2);
		// The first list holds two calls and the second holds one, which must be Whoop.
		assertEquals(1, second.getCount());

		shadowOf(second).performItemClick(0);
		// Idling runs what the tap posted to the main looper before the status text is read.
		Screens.idle();
		assertEquals("Playing: Whoop", ((TextView) dialog.findViewById(R.id.audio_dialog_play_textview)).getText().toString());
	}
}
