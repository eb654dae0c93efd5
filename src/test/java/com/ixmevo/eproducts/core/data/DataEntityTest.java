/*
 * Checks DataEntity on the sample data that setUp installs: values are looked up by the column
 * names given to the constructor, media by kind and zero-based index, and the constructor throws
 * when external storage is not mounted.
 */
package com.ixmevo.eproducts.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ixmevo.eproducts.core.SampleData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DataEntityTest {
	Context context;

	@Before
	public void setUp() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// This runs before each test, so every test starts from freshly installed data; the second
		// test changes the storage state only afterwards.
		SampleData.install(context);
	}

	@Test
	public void namesAndMediaComeBackFromTheDatabaseAndTheZip() {
		DataEntity lion = new DataEntity(context, 1, new ArrayList<String>(Arrays.asList("CommonName", "ScientificName")));
		assertEquals("Lion", lion.getValue("CommonName"));
		assertEquals("Panthera leo", lion.getValue("ScientificName"));
		assertTrue(new String(lion.getResource("Text", 0)).startsWith("<b>Lion</b>"));
		assertEquals(2, lion.getResources("Image").size());
		assertEquals(2, lion.getResources("Audio").size());
		// Decoding the second picture shows that the bytes are a whole image, not only that an
		// entry exists.
		Bitmap picture = BitmapFactory.decodeByteArray(lion.getResource("Image", 1), 0, lion.getResource("Image", 1).length);
		assertEquals(160, picture.getWidth());
		// The lion has two pictures, so a third is none, not its map.
		assertNull(lion.getResource("Image", 2));

		// The last animal sits past the first one in the second media file.
		DataEntity springbok = new DataEntity(context, 6, null);
		// A null column list still lets the entity load its media.
		assertTrue(new String(springbok.getResource("Text", 0)).startsWith("<b>Springbok</b>"));
		// A kind with no entries gives an empty list, while getResource on a kind with no entries
		// gives null.
		assertEquals(0, springbok.getResources("Audio").size());
		assertNull(springbok.getResource("Video", 0));
	}

	@Test
	public void anUnmountedCardStopsTheEntityWithItsMessage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		try {
			// The storage check runs in the constructor itself, so no later call is needed for it
			// to throw.
			new DataEntity(context, 1, null);
			fail();
		} catch (Exception ex) {
			assertTrue(ex.getMessage().startsWith("No SD card was found"));
		}
	}
}
