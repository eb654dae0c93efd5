/*
 * Tests My List, the screen over the MyList sightings, with the database and zip installed. It
 * covers the rows, the filter, the sort orders with their pinned section header, and the gallery
 * and compare modes. It edits and deletes a sighting through EditListEntry, then hands the result
 * back to the list by hand. It exports to a CSV file, a mailed CSV and an eBird file, imports a
 * CSV whose preview refuses a malformed file, and clears the whole list. Helpers read rows
 * straight from the activity's cursor and confirm dialogs through their positive button. Every
 * test starts from the three sample sightings.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewListTest {
	@Before
	public void setUp() throws Exception {
		SampleData.install(RuntimeEnvironment.getApplication());
	}

	/** My List as the main screen's button opens it. */
	static ViewList open() {
		// A plain explicit intent with no extras.
		return Screens.start(ViewList.class, new Intent(RuntimeEnvironment.getApplication(), ViewList.class));
	}

	/** Each row as "name|group|detail". */
	static ArrayList<String> rows(ViewList list) {
		ArrayList<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.cursor.getCount(); i++) {
			list.cursor.moveToPosition(i);
			// Columns 1 to 3 are the name, the group and the detail, as in Lion|L|Kruger Park,
			// 2012-05-01.
			rows.add(list.cursor.getString(1) + "|" + list.cursor.getString(2) + "|" + list.cursor.getString(3));
		}
		return rows;
	}

	/** The section header pinned over the list's top row. */
	static String pinned(ViewList list) {
		// Idles first, so work posted by a sort has run before the header is read. mHeaderTextView
		// is a private field of the list view, read through reflection.
		Screens.idle();
		return ((TextView) ReflectionHelpers.getField(list.findViewById(R.id.view_list_list), "mHeaderTextView")).getText().toString();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void ok(AlertDialog dialog) {
		// Clicks the positive button, then idles so work the handler posted has run.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
	}

	@Test
	public void listShowsSightingsFiltersRegroupsAndCompares() throws Exception {
		ViewList list = open();
		assertEquals("My List", list.getSupportActionBar().getTitle());
		// Rows are sorted by name and grouped by initial; each detail is the sighting's location
		// and date.
		assertEquals("[Impala|I|Kruger Park, 2012-05-01, Leopard|L|Sabi Sand, 2012-06-12, Lion|L|Kruger Park, 2012-05-01]", rows(list).toString());
		View first = list.adapter.getView(0, null, (ListView) list.findViewById(R.id.view_list_list));
		assertEquals("Kruger Park, 2012-05-01", ((TextView) first.findViewById(R.id.text3)).getText().toString());

		// The same wait as SearchTest.type: up to 2 s for the filter to swap the cursor, then one
		// final pause.
		Object before = list.cursor;
		((EditText) list.findViewById(R.id.view_list_filter_edittext)).setText("sabi");
		for (int i = 0; i < 100 && list.cursor == before; i++) {
			Thread.sleep(20);
			Screens.idle();
		}
		Thread.sleep(50);
		Screens.idle();
		// sabi matches the location, so only the Sabi Sand leopard is left.
		assertEquals("[Leopard|L|Sabi Sand, 2012-06-12]", rows(list).toString());
		((EditText) list.findViewById(R.id.view_list_filter_edittext)).setText("");
		// The field is emptied directly as well, so the sorts below group all three sightings.
		list.filter = "";

		// Sorted by name, the top row is Impala, under I.
		assertEquals("I", pinned(list));
		Screens.tapMenuItem(list, "Sort by date");
		// By date the newest comes first, and the pinned header follows the new first section.
		assertEquals("[2012-06-12, 2012-05-01]", list.adapter.getGroupSections().toString());
		assertEquals("2012-06-12", pinned(list));
		Screens.tapMenuItem(list, "Sort by location");
		assertEquals("[Kruger Park, Sabi Sand]", list.adapter.getGroupSections().toString());
		assertEquals("Kruger Park", pinned(list));

		Screens.tapMenuItem(list, "Gallery view");
		// Two location sections make two gallery rows.
		assertEquals(2, ((ListView) list.findViewById(R.id.view_list_list)).getAdapter().getCount());
		Screens.tapMenuItem(list, "List view");

		Screens.tapMenuItem(list, "Compare");
		ListView rows = (ListView) list.findViewById(R.id.view_list_list);
		// The list is still sorted by location, so position 2 is Leopard and position 0 is Impala.
		// The later pick, Impala, takes the title.
		shadowOf(rows).performItemClick(2);
		shadowOf(rows).performItemClick(0);
		DisplayComparison comparison = Screens.follow(list, DisplayComparison.class);
		assertEquals("Impala", comparison.getSupportActionBar().getTitle());
		assertEquals("Leopard", comparison.getSupportActionBar().getSubtitle());

		// In the gallery the cells carry the checks: Lion, then Leopard.
		Screens.tapMenuItem(list, "Gallery view");
		// Section 0 is Kruger Park, whose cell 1 is Lion; section 1 is Sabi Sand.
		SearchTest.cell(cells(list, 0), 1).performClick();
		SearchTest.cell(cells(list, 1), 0).performClick();
		comparison = Screens.follow(list, DisplayComparison.class);
		assertEquals("Leopard", comparison.getSupportActionBar().getTitle());
		assertEquals("Lion", comparison.getSupportActionBar().getSubtitle());
	}

	static ViewGroup cells(ViewList list, int section) {
		// As in SearchTest.cells, a gallery position is a whole section.
		return (ViewGroup) list.adapter.getView(section, null, (ListView) list.findViewById(R.id.view_list_list)).findViewById(R.id.layout);
	}

	@Test
	public void editSavesChangesRefusesAnEmptyLocationAndDeletes() {
		ViewList list = open();
		// Position 1 in name order is Leopard, the Sabi Sand sighting.
		shadowOf((ListView) list.findViewById(R.id.view_list_list)).performItemClick(1);
		EditListEntry edit = Screens.follow(list, EditListEntry.class);
		assertEquals("Leopard", ((EditText) edit.findViewById(R.id.EditListEntryNameEditText)).getText().toString());
		assertEquals("Sabi Sand", ((EditText) edit.findViewById(R.id.EditListEntryLocationEditText)).getText().toString());

		EditText location = (EditText) edit.findViewById(R.id.EditListEntryLocationEditText);
		// An empty location is refused with a toast, and the editor stays open.
		location.setText("");
		Screens.tapMenuItem(edit, "Save");
		assertFalse(edit.isFinishing());
		assertEquals("Please enter a location", ShadowToast.getTextOfLatestToast());

		location.setText("Kruger Park");
		((EditText) edit.findViewById(R.id.EditListEntryCommentsEditText)).setText("Two cubs");
		Screens.tapMenuItem(edit, "Save");
		assertTrue(edit.isFinishing());
		// Robolectric does not deliver the result by itself, so this replays the editor's request
		// with RESULT_OK and the list reloads.
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		// The leopard now reads Kruger Park, and its date is unchanged.
		assertEquals("[Impala|I|Kruger Park, 2012-05-01, Leopard|L|Kruger Park, 2012-06-12, Lion|L|Kruger Park, 2012-05-01]", rows(list).toString());

		// Position 0 is Impala.
		shadowOf((ListView) list.findViewById(R.id.view_list_list)).performItemClick(0);
		edit = Screens.follow(list, EditListEntry.class);
		Screens.tapMenuItem(edit, "Delete");
		assertEquals("Delete this sighting from your list?", shadowOf(dialog()).getMessage().toString());
		// Confirming deletes the sighting and finishes the editor; after the result the list has
		// two rows.
		ok(dialog());
		assertTrue(edit.isFinishing());
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		assertEquals(2, rows(list).size());
	}

	static File export(ViewList list, int choice, String name) {
		// choice picks the export target in the dialog's spinner. The returned path is name.csv at
		// the external storage root, where choices 0 and 1 write.
		Screens.tapMenuItem(list, "Export");
		AlertDialog dialog = dialog();
		((Spinner) dialog.findViewById(R.id.ExportToSpinner)).setSelection(choice);
		((EditText) dialog.findViewById(R.id.ExportNameEditText)).setText(name);
		ok(dialog);
		return new File(Environment.getExternalStorageDirectory(), name + ".csv");
	}

	@Test
	public void exportWritesTheCsvMailsItAndWritesTheEBirdFile() throws Exception {
		ViewList list = open();
		List<String> lines = Files.readAllLines(export(list, 0, "trip").toPath());
		// The file holds a quoted header and three sightings. The first row is Impala with id 5,
		// and its longitude 31.60 is written as 31.6.
		assertEquals(4, lines.size());
		assertEquals("\"Id\",\"Common Name\",\"Location\",\"Region\",\"Latitude\",\"Longitude\",\"Date\",\"Time\",\"Comments\"", lines.get(0));
		assertEquals("\"5\",\"Impala\",\"Kruger Park\",\"Region\",\"-25.01\",\"31.6\",\"2012-05-01\",\"07:15\",\"Large herd\"", lines.get(1));

		File mailed = export(list, 1, "mail");
		Intent chooser = shadowOf(list).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("email@address.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(Uri.parse("file://" + mailed.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(4, Files.readAllLines(mailed.toPath()).size());

		export(list, 2, "ebird");
		// Choice 2 writes a file under its own name, and it has no header row, so three lines.
		lines = Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "ebird_ebird-export.csv").toPath());
		assertEquals(3, lines.size());
		// Dates are rewritten month first, so 2012-05-01 becomes 05/01/2012, and the family fills
		// the second field.
		assertEquals("\"Impala\",\"Antelopes\",\"\",\"1\",\"\",\"Kruger Park\",\"-25.01\",\"31.6\",\"05/01/2012\",\"07:15\",\"\",\"ZA\",\"\",\"1\",\"\",\"Y\",\"\",\"\",\"Large herd\"",
				lines.get(0));
	}

	@Test
	public void importPreviewsAndReplacesTheListAndRefusesAMalformedFile() throws Exception {
		File root = Environment.getExternalStorageDirectory();
		String header = "\"Id\",\"Common Name\",\"Location\",\"Region\",\"Latitude\",\"Longitude\",\"Date\",\"Time\",\"Comments\"\n";
		// The non-numeric id and coordinates make this file malformed.
		Files.write(new File(root, "bad.csv").toPath(), (header + "\"four\",\"Aardwolf\",\"Karoo\",\"Region\",\"x\",\"y\",\"2013-01-02\",\"21:00\",\"\"\n").getBytes());
		Files.write(new File(root, "good.csv").toPath(), (header
				+ "\"4\",\"Aardwolf\",\"Karoo\",\"Region\",\"-32.1\",\"22.5\",\"2013-01-02\",\"21:00\",\"Night drive\"\n").getBytes());
		ViewList list = open();

		Screens.tapMenuItem(list, "Import");
		AlertDialog dialog = dialog();
		Spinner files = (Spinner) dialog.findViewById(R.id.ImportFromSpinner);
		ListView preview = (ListView) dialog.findViewById(R.id.ImportPreviewListView);
		assertEquals(2, files.getCount());
		// The test does not rely on the spinner's file order, so it finds which slot holds
		// bad.csv.
		int bad = "bad.csv".equals(files.getItemAtPosition(0)) ? 0 : 1;

		files.setSelection(bad);
		Screens.idle();
		// A malformed file shows the empty text and leaves the OK button disabled.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.ImportEmptyTextView).getVisibility());
		assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());

		// 1 - bad selects the other slot, good.csv.
		files.setSelection(1 - bad);
		Screens.idle();
		assertEquals(1, preview.getCount());
		View row = preview.getAdapter().getView(0, null, preview);
		assertEquals("Aardwolf", ((TextView) row.findViewById(R.id.text1)).getText().toString());
		// The preview's second line joins the location and date with "on".
		assertEquals("Karoo on 2013-01-02", ((TextView) row.findViewById(R.id.text2)).getText().toString());
		ok(dialog);
		// Import replaces the list rather than adding to it, so only the Aardwolf sighting is
		// left.
		assertEquals("[Aardwolf|A|Karoo, 2013-01-02]", rows(list).toString());

		// With no card folder there is nothing to offer.
		ShadowEnvironment.setExternalStorageDirectory(new File(root, "missing").toPath());
		Screens.tapMenuItem(list, "Import");
		// A fresh dialog is read, so the spinner reflects the missing directory.
		assertEquals(0, ((Spinner) dialog().findViewById(R.id.ImportFromSpinner)).getCount());
	}

	@Test
	public void clearAsksThenEmptiesTheList() {
		ViewList list = open();
		Screens.tapMenuItem(list, "Clear list");
		// Confirming empties MyList, and the failure text shows in place of the list.
		ok(dialog());
		assertEquals(0, rows(list).size());
		assertEquals(View.VISIBLE, list.findViewById(R.id.view_list_failed_textview).getVisibility());
	}
}
