package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import com.android.internal.view.menu.MenuBuilder;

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
		SampleData.installDatabase(RuntimeEnvironment.getApplication());
	}

	/** Builds the options menu and taps the item with this title, as the window does. */
	static void tapMenuItem(Activity activity, String title) {
		Menu menu = new MenuBuilder(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (title.equals(item.getTitle().toString())) {
				activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	@Test
	public void tappedLocationIsSavedUnderLocation() {
		Locations locations = Robolectric.buildActivity(Locations.class).setup().get();
		ListView list = (ListView) locations.findViewById(R.id.LocationsListView);
		assertEquals(2, list.getCount());
		assertEquals("Kruger Park", list.getItemAtPosition(0));

		shadowOf(list).performItemClick(1);
		assertEquals("Sabi Sand", ((EditText) locations.findViewById(R.id.LocationsNewEditText)).getText().toString());
		tapMenuItem(locations, "Save");

		assertTrue(locations.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(locations).getResultCode());
		assertEquals("Sabi Sand", shadowOf(locations).getResultIntent().getStringExtra("Location"));
	}

	@Test
	public void saveWithAnEmptyBoxShowsTheToastAndStaysOpen() {
		Locations locations = Robolectric.buildActivity(Locations.class).setup().get();
		tapMenuItem(locations, "Save");

		assertFalse(locations.isFinishing());
		assertEquals("Please enter or select a location", ShadowToast.getTextOfLatestToast());
	}
}
