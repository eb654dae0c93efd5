/*
 * Drives the language preference screen the way a user does: open the preference's choice dialog,
 * pick Scientific, and let the posted work run. It then checks that the choice is stored, that the
 * screen finishes, and that DataUtils reports the scientific name and family columns afterwards.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.widget.ListView;



import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.util.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyLanguageSettingsTest {
	@Before
	public void setUp() throws Exception {
		SampleData.installDatabase(RuntimeEnvironment.getApplication());
	}

	@Test
	public void choosingScientificStoresItClosesAndSwitchesTheColumns() {
		MyLanguageSettings settings = Robolectric.buildActivity(MyLanguageSettings.class).setup().get();
		ListPreference languages = (ListPreference) settings.findPreference("MyLanguage");
		assertArrayEquals(new CharSequence[] { "Common", "Scientific" }, languages.getEntries());

		ListView list = (ListView) settings.findViewById(android.R.id.list);
		// Clicking position 0 of the preference list opens the MyLanguage choice dialog that
		// getDialog returns below.
		shadowOf(list).performItemClick(0);
		AlertDialog dialog = (AlertDialog) languages.getDialog();
		// Index 1 is Scientific, by the entries asserted above.
		shadowOf(dialog.getListView()).performItemClick(1);
		// The list closes its dialog through a post on a window Robolectric never attaches.
		dialog.dismiss();
		// Runs what the click and the dismiss posted, so the stored value and the finishing state
		// can be read below.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(settings.isFinishing());
		assertEquals("Scientific", PreferenceHelper.getPreferences(settings).getString("MyLanguage", null));
		// The language record is read after the change, so both the name and the family columns
		// follow Scientific.
		assertEquals("ScientificName", DataUtils.getLanguageRecord(settings).getName());
		assertEquals("ScientificFamily", DataUtils.getLanguageRecord(settings).getTaxonomicFamily());
	}
}
