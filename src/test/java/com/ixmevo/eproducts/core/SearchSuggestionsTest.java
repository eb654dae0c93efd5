/*
 * Exercises the search entry points with the expansion zip installed. A system search lists
 * matches and is recorded as a recent query. The suggestion provider returns recent searches,
 * families and species for a typed prefix, and the species row's icon and view action open the
 * animal. Clearing history removes the recent rows. The second test checks that an override list
 * of ids survives recreation and that a category search titles and fills its list. Suggestions are
 * read straight from the content resolver, so the tests see the rows the search box would.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.ixmevo.eproducts.core.data.DataEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionsTest {
	@Before
	public void setUp() throws Exception {
		SampleData.install(RuntimeEnvironment.getApplication());
	}

	/**
	 * Builds the intent the system sends for a submitted search: ACTION_SEARCH with the text under
	 * SearchManager.QUERY.
	 */
	static Search systemSearch(String query) {
		Intent intent = new Intent(Intent.ACTION_SEARCH);
		intent.setClass(RuntimeEnvironment.getApplication(), Search.class);
		intent.putExtra(SearchManager.QUERY, query);
		return Screens.start(Search.class, intent);
	}

	/** What the search box shows for a typed prefix: text, second line and action of each row. */
	static ArrayList<String> suggest(String prefix) {
		// The provider's authority followed by the standard suggestion path, as the search
		// framework forms the URI.
		Uri uri = Uri.parse("content://com.ixmevo.eproducts.core.util.SearchProvider/" + SearchManager.SUGGEST_URI_PATH_QUERY);
		// The typed prefix goes in as the only selection argument, the way the search framework
		// passes it when the searchable declares a selection.
		Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, " ?", new String[] { prefix }, null);
		ArrayList<String> rows = new ArrayList<String>();
		while (cursor.moveToNext()) {
			// Joins four columns with '|', so a recent-search row reads pard|Recent
			// search|android.intent.action.SEARCH|pard.
			rows.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)) + "|"
					+ cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2)) + "|"
					+ cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_ACTION)) + "|"
					+ cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA)));
		}
		cursor.close();
		return rows;
	}

	@Test
	public void aSearchListsMatchesAndIsSuggestedAgainWithSpeciesAndFamilies() throws Exception {
		// Submitting pard lists the matches and also records the query, which the suggestion
		// checks below depend on.
		Search search = systemSearch("pard");
		assertEquals("1 mammal(s)", search.getSupportActionBar().getSubtitle());
		assertEquals("Leopard", SearchTest.names(search).get(0));

		ArrayList<String> rows = suggest("pa");
		// Recent queries match by prefix, so pa finds pard and runs it again as a search.
		assertTrue(rows.toString(), rows.contains("pard|Recent search|android.intent.action.SEARCH|pard"));
		rows = suggest("ca");
		// Family rows also search rather than open, with the family name as the query.
		assertTrue(rows.toString(), rows.contains("Cats|Family|android.intent.action.SEARCH|Cats"));
		rows = suggest("leo");
		// Species rows view instead of search: the data is id 2, and the second line here is L.
		assertTrue(rows.toString(), rows.contains("Leopard|L|android.intent.action.VIEW|2"));
		// Its icon is the leopard's first picture, read from the zip.
		AssetFileDescriptor icon = RuntimeEnvironment.getApplication().getContentResolver()
				.openAssetFileDescriptor(Uri.parse("content://com.ixmevo.eproducts.core.util.SearchProvider/res/2"), "r");
		// A byte-for-byte comparison with entity 2's first Image resource, so the provider must
		// stream the stored picture unchanged.
		assertArrayEquals(new DataEntity(RuntimeEnvironment.getApplication(), 2, null).getResource("Image", 0), icon.createInputStream().readAllBytes());

		// The species row opens that animal: the search box sends its action and data, with what was typed.
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("2"));
		view.setClass(RuntimeEnvironment.getApplication(), Search.class);
		view.putExtra(SearchManager.USER_QUERY, "leo");
		// The view intent goes to Search itself, which must hand on to Display for id 2.
		Search opened = Screens.start(Search.class, view);
		// follow fails unless the next activity Search started is Display.
		assertEquals("Leopard", Screens.follow(opened, Display.class).getSupportActionBar().getTitle());

		// Clearing history asks first. The positive button confirms, and idle lets the clearing
		// run before suggestions are read again.
		Screens.tapMenuItem(search, "Clear search history");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		// Only the recent rows must vanish; family and species rows for pa may still appear.
		assertTrue(suggest("pa").toString(), !suggest("pa").toString().contains("Recent search"));
	}

	@Test
	public void overrideAndCategoryLists() {
		// As a Tracks link with several ids sends it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Search.class);
		intent.putExtra("SearchType", "SearchType_Override");
		// The ids arrive as one comma-separated string, under the key that the SearchType value
		// names.
		intent.putExtra("SearchType_Override", "6,3");
		ActivityController<Search> override = Robolectric.buildActivity(Search.class, intent).setup();
		assertEquals("[Spotted Hyaena, Springbok]", SearchTest.names(override.get()).toString());
		// Turned, it lists the same.
		override.recreate();
		assertEquals("[Spotted Hyaena, Springbok]", SearchTest.names(override.get()).toString());

		intent = new Intent(RuntimeEnvironment.getApplication(), Search.class);
		intent.putExtra("SearchType", "SearchType_Categorized");
		// The title comes from the name extra, and category 2 yields the two antelopes.
		intent.putExtra("SearchTypeCategory", 2);
		intent.putExtra("SearchTypeCategoryName", "Antelopes");
		Search category = Screens.start(Search.class, intent);
		assertEquals("Antelopes", category.getSupportActionBar().getTitle());
		assertEquals("[Impala, Springbok]", SearchTest.names(category).toString());
	}
}
