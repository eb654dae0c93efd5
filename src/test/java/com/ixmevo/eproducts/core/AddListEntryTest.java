/*
 * Robolectric tests for logging a sighting from an animal's detail screen. Each test installs
 * SampleData, opens Display on the one-id list [6] and follows the Log sighting menu item to
 * AddListEntry. The first test drives every picker as the user would, then reads the newest MyList
 * row back. The second checks that a save with no location is refused and leaves the row count
 * unchanged.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ixmevo.eproducts.core.ui.DatePickerDialog;
import com.ixmevo.eproducts.core.ui.TimePickerDialog;
import com.ixmevo.eproducts.core.util.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddListEntryTest {
	@Before
	public void setUp() throws Exception {
		SampleData.install(RuntimeEnvironment.getApplication());
	}

	static AddListEntry logFromDisplay() {
		// Position 0 of a list holding only id 6, the animal the form is prefilled with.
		Display display = DisplayTest.open(0, 6);
		Screens.tapMenuItem(display, "Log sighting");
		return Screens.follow(display, AddListEntry.class);
	}

	static String text(Activity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	static int sightings(Context context) {
		// Counts every sighting row, so a test can compare it with the count SampleData leaves.
		Cursor cursor = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery("SELECT COUNT(*) FROM MyList", null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count;
	}

	@Test
	public void aSightingIsLoggedWithLocationGpsDateAndTime() {
		AddListEntry entry = logFromDisplay();
		assertEquals("Springbok", text(entry, R.id.add_list_entry_name_edittext));

		entry.findViewById(R.id.add_list_entry_location_edittext).performClick();
		Locations locations = Screens.follow(entry, Locations.class);
		shadowOf((ListView) locations.findViewById(R.id.LocationsListView)).performItemClick(0);
		Screens.tapMenuItem(locations, "Save");
		// The picker's result is handed back by hand, pairing the request that AddListEntry
		// started with the code and intent that Locations set.
		shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent,
				shadowOf(locations).getResultCode(), shadowOf(locations).getResultIntent());
		assertEquals("Kruger Park", text(entry, R.id.add_list_entry_location_edittext));

		// The device's part: GPS is on and gives a fix.
		LocationManager locator = (LocationManager) entry.getSystemService(Context.LOCATION_SERVICE);
		// GPS is enabled before the field is tapped, so the dialog opened next has a provider to
		// listen to.
		shadowOf(locator).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		entry.findViewById(R.id.add_list_entry_gps_edittext).performClick();
		AlertDialog gps = (AlertDialog) ShadowDialog.getLatestDialog();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(-24.5);
		fix.setLongitude(31.25);
		fix.setTime(System.currentTimeMillis());
		// The fix arrives while the dialog is open, and idling the main looper lets the dialog
		// take it before OK is pressed.
		shadowOf(locator).simulateLocation(fix);
		Screens.idle();
		gps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals("-24.5, 31.25", text(entry, R.id.add_list_entry_gps_edittext));
		// The fix ended the wait, so no timeout follows it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
		assertNull(ShadowToast.getTextOfLatestToast());

		entry.findViewById(R.id.add_list_entry_date_edittext).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months start at 0, so 6 is July and the saved date is 2013-07-09.
		date.getDatePicker().updateDate(2013, 6, 9);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		entry.findViewById(R.id.add_list_entry_time_edittext).performClick();
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.getTimePicker().setCurrentHour(17);
		time.getTimePicker().setCurrentMinute(5);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals("17:05", text(entry, R.id.add_list_entry_time_edittext));

		((EditText) entry.findViewById(R.id.add_list_entry_comments_edittext)).setText("Pronking");
		Screens.tapMenuItem(entry, "Save");

		assertTrue(entry.isFinishing());
		Cursor row = DataUtils.getGlobalDatabaseHelper(entry).getDatabase().rawQuery(
				"SELECT Entity, Location, Latitude, Longitude, Date, Time, Comments FROM MyList ORDER BY _id DESC LIMIT 1", null);
		row.moveToFirst();
		// Entity holds the id the form was opened for.
		assertEquals(6, row.getInt(0));
		assertEquals("Kruger Park", row.getString(1));
		assertEquals(-24.5, row.getDouble(2), 0);
		assertEquals(31.25, row.getDouble(3), 0);
		assertEquals("2013-07-09", row.getString(4));
		assertEquals("17:05", row.getString(5));
		assertEquals("Pronking", row.getString(6));
		row.close();
	}

	@Test
	public void saveWithoutALocationAddsNothing() {
		AddListEntry entry = logFromDisplay();
		Screens.tapMenuItem(entry, "Save");

		// The form stays open and the toast names the missing field. Since 3 is the count
		// SampleData installs, no row was added.
		assertFalse(entry.isFinishing());
		assertEquals("Please enter a location", ShadowToast.getTextOfLatestToast());
		assertEquals(3, sightings(entry));
	}
}
