/*
 * Tests the Search screen over the sample database and zip. It covers the taxonomic list grouped
 * by family with its filter box, the alphabetic list under scientific names, and the empty state.
 * It also covers the gallery style, which is stored in preferences and read back by the next
 * Search, and compare mode in both list and gallery. The helpers start a Search as the main screen
 * does, read names straight from its cursor, and wait for asynchronous filtering and picture
 * loading by polling the main looper. SearchSuggestionsTest and ViewListTest reuse names and cell.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.ui.adapters.GroupSection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Before
	public void setUp() throws Exception {
		SampleData.install(RuntimeEnvironment.getApplication());
	}

	/** Search as the main screen's buttons start it. */
	static Search list(String searchType) {
		// An explicit intent carrying only SearchType, unlike the ACTION_SEARCH intent of a system
		// search.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Search.class);
		intent.putExtra("SearchType", searchType);
		return Screens.start(Search.class, intent);
	}

	static ListView rows(Search search) {
		return (ListView) search.findViewById(R.id.search_list);
	}

	/** The names in the list, in list order. */
	static ArrayList<String> names(Search search) {
		ArrayList<String> names = new ArrayList<String>();
		// Reads the activity's cursor, not the views, so rows scrolled out of sight are included;
		// column 1 holds the displayed name.
		for (int i = 0; i < search.cursor.getCount(); i++) {
			search.cursor.moveToPosition(i);
			names.add(search.cursor.getString(1));
		}
		return names;
	}

	/** Types into the filter box and waits for the list to follow. */
	static void type(Search search, String text) throws InterruptedException {
		// The filter installs a new cursor when it finishes, so comparing references shows when
		// that has happened.
		Object before = search.cursor;
		((EditText) search.findViewById(R.id.search_filter_edittext)).setText(text);
		// Polls for at most 100 × 20 ms = 2 s, idling each time so a posted result can land; the
		// loop stops early once the cursor changes.
		for (int i = 0; i < 100 && search.cursor == before; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more pause and idle, so updates posted after the swap, such as the subtitle, have
		// run before anything is read.
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void taxonomicListGroupsByFamilyFiltersAndOpensAnAnimal() throws Exception {
		Search search = list("SearchType_Taxonomic");
		assertEquals("By family", search.getSupportActionBar().getTitle());
		assertEquals("6 mammal(s)", search.getSupportActionBar().getSubtitle());
		// Family order puts the Cats first (Lion, Leopard), then the Hyaenas (Spotted Hyaena,
		// Aardwolf), then the Antelopes (Impala, Springbok).
		assertEquals(Arrays.asList("Lion", "Leopard", "Spotted Hyaena", "Aardwolf", "Impala", "Springbok"), names(search));
		ArrayList sections = search.adapter.getGroupSections();
		assertEquals("[Cats, Hyaenas, Antelopes]", sections.toString());
		// Section 1 is Hyaenas, which counts 2 animals.
		assertEquals(2, ((GroupSection) sections.get(1)).getCount());
		// The first row of a family carries its header.
		View first = search.adapter.getView(2, null, rows(search));
		assertEquals("Hyaenas", ((TextView) first.findViewById(R.id.text)).getText().toString());
		assertEquals("Spotted Hyaena", ((TextView) first.findViewById(R.id.text2)).getText().toString());

		// Aardwolf has no hya in its name yet stays, so the filter matches more than the displayed
		// name.
		type(search, "hya");
		assertEquals(Arrays.asList("Spotted Hyaena", "Aardwolf"), names(search));
		assertEquals("2 mammal(s)", search.getSupportActionBar().getSubtitle());
		View clear = search.findViewById(R.id.search_filter_clear_button);
		assertEquals(View.VISIBLE, clear.getVisibility());
		// The clear button empties the box; type with an empty string then waits for the full list
		// to return.
		clear.performClick();
		type(search, "");
		assertEquals(6, names(search).size());
		// The button hides again once the box is empty.
		assertEquals(View.GONE, clear.getVisibility());

		// Position 3 of the unfiltered list is Aardwolf.
		shadowOf(rows(search)).performItemClick(3);
		Display display = Screens.follow(search, Display.class);
		assertEquals("Aardwolf", display.getSupportActionBar().getTitle());
	}

	@Test
	public void alphabeticListInScientificNames() {
		// Stored before the Search starts, so its first list already uses scientific names.
		PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("MyLanguage", "Scientific").commit();
		Search search = list("SearchType_Alphabetic");
		assertEquals("A-Z", search.getSupportActionBar().getTitle());
		// Families sort by scientific name (Bovidae, Felidae, Hyaenidae), and animals sort by
		// scientific name within each family.
		assertEquals(Arrays.asList("Aepyceros melampus", "Antidorcas marsupialis", "Panthera leo", "Panthera pardus", "Crocuta crocuta",
				"Proteles cristata"), names(search));
		assertEquals("[Bovidae, Felidae, Hyaenidae]", search.adapter.getGroupSections().toString());
	}

	@Test
	public void noMatchShowsTheEmptyText() {
		Intent intent = new Intent(Intent.ACTION_SEARCH);
		intent.setClass(RuntimeEnvironment.getApplication(), Search.class);
		intent.putExtra(SearchManager.QUERY, "zebra");
		Search search = Screens.start(Search.class, intent);
		// A search with no match shows the failure text and hides both the list and its filter
		// bar.
		assertEquals(View.VISIBLE, search.findViewById(R.id.search_failed_textview).getVisibility());
		assertEquals(View.GONE, rows(search).getVisibility());
		assertEquals(View.GONE, search.findViewById(R.id.search_filter_layout).getVisibility());
	}

	/** The gallery row of this section, with its cells, as the list draws it. */
	static ViewGroup cells(Search search, int section) {
		// In gallery style each adapter position is a whole section, so section doubles as the
		// position.
		View row = search.adapter.getView(section, null, rows(search));
		return (ViewGroup) row.findViewById(R.id.layout);
	}

	static View cell(ViewGroup cells, int index) {
		// Cells sit in rows of three. Index 4 falls in row 4 / 3 = 1, column 4 % 3 = 1.
		ViewGroup row = (ViewGroup) cells.getChildAt(index / 3);
		return row.getChildAt(index % 3);
	}

	@Test
	public void galleryShowsPicturesIsRememberedAndGoesBackToTheList() throws Exception {
		// Three 160-pixel cells a row, as wide as the pictures.
		RuntimeEnvironment.setQualifiers("w480dp-h800dp");
		Search search = list("SearchType_Taxonomic");
		// The style is saved to preferences, and the list becomes one row per family, three rows
		// in all.
		Screens.tapMenuItem(search, "Gallery view");
		assertEquals("MyListStyle_Gallery", PreferenceHelper.getPreferences(search).getString("MyListStyle", null));
		assertEquals(3, rows(search).getAdapter().getCount());
		ViewGroup cats = cells(search, 0);
		// Cell 1 of the Cats row is Leopard, the second cat.
		assertEquals("Leopard", ((TextView) cell(cats, 1).findViewById(R.id.text)).getText().toString());
		ImageView picture = (ImageView) cell(cats, 1).findViewById(R.id.image);
		// The cell shows the placeholder until the picture has loaded; this waits up to 2 s for
		// the swap.
		for (int i = 0; i < 100 && shadowOf(picture.getDrawable()).getCreatedFromResId() == R.drawable.ic_placeholder; i++) {
			Thread.sleep(20);
			Screens.idle();
		}
		assertTrue(picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
		// -1 means the drawable was not made from a resource, so this is the decoded picture and
		// not the placeholder.
		assertEquals(-1, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals(160, ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

		// Outside compare mode, clicking a gallery cell opens that animal.
		cell(cats, 1).performClick();
		assertEquals("Leopard", Screens.follow(search, Display.class).getSupportActionBar().getTitle());

		// A new Search reads the stored style and opens in the gallery with three rows; switching
		// back to list shows all six.
		Search next = list("SearchType_Taxonomic");
		assertEquals(3, rows(next).getAdapter().getCount());
		Screens.tapMenuItem(next, "List view");
		assertEquals(6, rows(next).getAdapter().getCount());
	}

	@Test
	public void compareOpensTheTwoCheckedAnimals() {
		Search search = list("SearchType_Taxonomic");
		Screens.tapMenuItem(search, "Compare");
		ListView rows = rows(search);
		// Compare switches the list to multiple choice, and the second check opens the comparison.
		assertEquals(ListView.CHOICE_MODE_MULTIPLE, rows.getChoiceMode());
		shadowOf(rows).performItemClick(4);
		shadowOf(rows).performItemClick(1);
		// Impala was checked first (position 4) and Leopard second (position 1). The later pick
		// becomes the title and the first the subtitle.
		DisplayComparison comparison = Screens.follow(search, DisplayComparison.class);
		assertEquals("Leopard", comparison.getSupportActionBar().getTitle());
		assertEquals("Impala", comparison.getSupportActionBar().getSubtitle());

		// The same in the gallery, where the cells carry the checks.
		Screens.tapMenuItem(search, "Gallery view");
		// Section 2's cell 1 is Springbok and section 1's cell 0 is Spotted Hyaena, so the later
		// pick again takes the title.
		cell(cells(search, 2), 1).performClick();
		cell(cells(search, 1), 0).performClick();
		comparison = Screens.follow(search, DisplayComparison.class);
		assertEquals("Spotted Hyaena", comparison.getSupportActionBar().getTitle());
		assertEquals("Springbok", comparison.getSupportActionBar().getSubtitle());
	}
}
