/*
 * Checks the location picker against the sample database. Tapping a listed location copies it into
 * the text box, and Save returns it to the caller. Save with an empty box keeps the screen open
 * behind a toast.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {
	@Before
	public void setUp() throws Exception {
		// Every test gets a fresh application, so the database and its three sightings are laid
		// down again before each one.
		SampleData.installDatabase(RuntimeEnvironment.getApplication());
	}

	@Test
	public void tappedLocationIsSavedUnderLocation() {
		Locations locations = Robolectric.buildActivity(Locations.class).setup().get();
		ListView list = (ListView) locations.findViewById(R.id.LocationsListView);
		// The three sample sightings name only two places, so there are two rows, with Kruger Park
		// first.
		assertEquals(2, list.getCount());
		assertEquals("Kruger Park", list.getItemAtPosition(0));

		// Row 1 is Sabi Sand. The click must fill the box, and that text is what Save hands back
		// under the result's Location extra.
		shadowOf(list).performItemClick(1);
		assertEquals("Sabi Sand", ((EditText) locations.findViewById(R.id.LocationsNewEditText)).getText().toString());
		Screens.tapMenuItem(locations, "Save");

		assertTrue(locations.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(locations).getResultCode());
		assertEquals("Sabi Sand", shadowOf(locations).getResultIntent().getStringExtra("Location"));
	}

	@Test
	public void saveWithAnEmptyBoxShowsTheToastAndStaysOpen() {
		Locations locations = Robolectric.buildActivity(Locations.class).setup().get();
		// Nothing was tapped or typed, so the box is still empty.
		Screens.tapMenuItem(locations, "Save");

		assertFalse(locations.isFinishing());
		assertEquals("Please enter or select a location", ShadowToast.getTextOfLatestToast());
	}
}
