package com.ixmevo.eproducts.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Environment;
import android.preference.ListPreference;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.DataEntity;
import com.ixmevo.eproducts.core.ui.ViewListThemeActivity;

import java.util.List;

/**
 * Static helpers for list selection, screen queries, dialogs and toasts used across the app's
 * activities.
 */
public class UIUtils {
	public enum Orientation { PORTRAIT, LANDSCAPE };

	/**
	 * There is no SMALL value, because getScreenSize reports small screens as NORMAL.
	 */
	public enum ScreenSize { NORMAL, LARGE, XLARGE };

	/**
	 * Gets the id for each checked row in the list.
	 * 
	 * @param adapter
	 *  The adapter to get the ids from
	 * @param lv
	 *  The list to find checked rows in.
	 * @return
	 *  The ids of the checked rows.
	 */
	public static long[] getCheckItemIds(final Adapter adapter, final ListView lv) {
        // Determine how many are checked...
        final SparseBooleanArray pos = lv.getCheckedItemPositions();
        // The checked-positions array can hold entries whose value is false, so size() alone would
        // overcount. This first pass counts only the true values so that ids is sized exactly.
        int len = pos.size(), checkedCount, i;
        
        for (i = 0, checkedCount = 0; i < len; i++) {
            if (pos.valueAt(i)) {
                checkedCount++;
            }
        }

        final long[] ids = new long[checkedCount];
        
        // The second pass maps each checked position to its adapter row id, in key order. For
        // example, {1:true, 3:false, 4:true} gives the ids of rows 1 and 4, and a length of 2.
        for (i = 0, checkedCount = 0; i < len; i++) {
            if (pos.valueAt(i)) {
                ids[checkedCount++] = adapter.getItemId(pos.keyAt(i));
            }
        }
        
        return ids;
	}
	
	/**
	 * Gets the current orientation for the screen.
	 * 
	 * @param activity
	 *  The activity to get the information for.
	 * @return
	 *  The current orientation for the screen.
	 */
	public static Orientation getScreenOrientation(Activity activity) {
		final Display display = activity.getWindowManager().getDefaultDisplay();
		int rotation = display.getOrientation();

		// At rotation 0 the configuration's orientation is used instead. If that is undefined, it
		// is derived by comparing the display width and height.
		if (rotation == 0) {
	        int orientation = activity.getResources().getConfiguration().orientation;
	        
	        if(orientation == Configuration.ORIENTATION_UNDEFINED){
	             // Derive the orientation from the display dimensions.
	             if((display.getWidth() == display.getHeight()))
	                  orientation = Configuration.ORIENTATION_SQUARE;
	             else if(display.getWidth() < display.getHeight())
	                  orientation = Configuration.ORIENTATION_PORTRAIT;
	             else 
	                  orientation = Configuration.ORIENTATION_LANDSCAPE;
	        }
	        rotation = orientation;
		} else {
			// A rotation is relative to the natural orientation, so the rotated display's size
			// tells the orientation.
			rotation = display.getWidth() > display.getHeight() ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
		}
		
		// Only a value equal to ORIENTATION_LANDSCAPE yields LANDSCAPE. SQUARE and every other
		// value yield PORTRAIT.
		return (rotation == Configuration.ORIENTATION_LANDSCAPE ? Orientation.LANDSCAPE : Orientation.PORTRAIT);
	}

	/**
	 * Gets the current screen size of the device.
	 * 
	 * @param context
	 *  The context to get the current screen size of.
	 * @return
	 *  The current screen size of context. 
	 */
	public static ScreenSize getScreenSize(Context context) {
		// The mask keeps only the size bits of screenLayout. SMALL and any unrecognised size both
		// map to NORMAL, so only LARGE and XLARGE are told apart.
		return ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL
				? ScreenSize.NORMAL
				: ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
					? ScreenSize.NORMAL
					: ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
						? ScreenSize.LARGE
						: ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
							? ScreenSize.XLARGE
							: ScreenSize.NORMAL);
	}
	
	/**
	 * Shows the dialog with the specified id unless the activity is finishing. 
	 * 
	 * @param activity
	 *  The activity to show the dialog for.
	 * @param id
	 *  The id of the dialog to show.
	 */
	public static void hackShowDialog(Activity activity, int id) {
		// The call is skipped once the activity is finishing, so no dialog is attached to a window
		// that is being torn down.
		if (!activity.isFinishing()) {
			activity.showDialog(id);
		}
	}
	
	/**
	 * Loads the audio information for the current dialog object.
	 * 
	 * @param context
	 *  The context that these audio controls are being loaded into.
	 * @param dialog
	 *  The dialog that contains the controls we are loading.
	 * @param entity
	 *  The entity we are loading the information for.
	 */
	private static void loadAudio(final Context context, final Dialog dialog, final DataEntity entity) {
		// Get all the sounds for the current item.
		dialog.setOnDismissListener(new AudioStopOnDismissListener(entity));
		
		// The adapter needs the _id column. Description must stay column 1, because the audio
		// change listeners read it with getString(1).
		final Cursor c = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery(
				"SELECT _id, Description FROM Sounds WHERE ID = " +
					entity.getId(), null);
		final ListView lv = (ListView)dialog.findViewById(R.id.audio_dialog_list);
		final SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				context,
				android.R.layout.simple_list_item_1,
				c,
				new String[] { "Description" },
				new int[] { android.R.id.text1 });
		
		lv.setAdapter(adapter);
		
		final TextView currentAudioText = ((TextView)dialog.findViewById(R.id.audio_dialog_play_textview));
		
		currentAudioText.setText("No audio playing");
		
		final ImageButton playButton = ((ImageButton)dialog.findViewById(R.id.audio_dialog_play_button));
		
		// Play, stop and repeat are disabled when the entity has no sounds.
		playButton.setEnabled(adapter.getCount() > 0);
		playButton.setOnClickListener(new PlayPauseClickListener(entity));
		
		final ImageButton stopButton = ((ImageButton)dialog.findViewById(R.id.audio_dialog_stop_button));
		
		stopButton.setEnabled(adapter.getCount() > 0);
		stopButton.setOnClickListener(new StopAudioClickListener(entity));
		
		final ToggleButton repeatButton = ((ToggleButton)dialog.findViewById(R.id.audio_dialog_repeat_button));
		
		repeatButton.setEnabled(adapter.getCount() > 0);
		repeatButton.setOnClickListener(new RepeatToggleClickListener(entity, repeatButton));

		// This listener reads descriptions from this same adapter, so the positions it receives
		// index these rows.
		entity.setOnAudioChangeListener(new SingleAudioChangeListener(playButton, adapter, currentAudioText, entity)); 
		
		lv.setOnItemClickListener(new PlayItemClickListener(entity));
	}
	
	/**
	 * Loads the audio information for each of the entities within the audio comparison dialog.
	 * 
	 * @param context
	 *  The context to load the controls into.
	 * @param dialog
	 *  The dialog that contains the controls to fill.
	 * @param first
	 *  The first entity to get the audio information for.
	 * @param second
	 *  The second entity to get the audio information for.
	 */
	private static void loadAudioComparison(final Context context, final Dialog dialog, final DataEntity first, final DataEntity second) {
		// Get all the sounds for the current item.
		dialog.setOnDismissListener(new StopBothOnDismissListener(first, second));

		// first starts as the current entity. The shared play/pause and repeat buttons act on
		// whichever entity is current.
		first.setCurrent(true);
		
		((TextView)dialog.findViewById(R.id.audio_comparison_dialog_header1_textview)).setText(first.getValue(DataUtils.getLanguageRecord(context).getName()) + " calls");
		((TextView)dialog.findViewById(R.id.audio_comparison_dialog_header2_textview)).setText(second.getValue(DataUtils.getLanguageRecord(context).getName()) + " calls");
		
		final Cursor c = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery(
				"SELECT _id, Description FROM Sounds WHERE ID = " +
				first.getId(), null);
		final ListView lv = (ListView)dialog.findViewById(R.id.audio_comparison_dialog_list1);
		final SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				context,
				android.R.layout.simple_list_item_1,
				c,
				new String[] { "Description" },
				new int[] { android.R.id.text1 });
		
		lv.setAdapter(adapter);
		
		final Cursor c2 = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery(
				"SELECT _id, Description FROM Sounds WHERE ID = " +
				second.getId(), null);
		final ListView lv2 = (ListView)dialog.findViewById(R.id.audio_comparison_dialog_list2);
		final SimpleCursorAdapter adapter2 = new SimpleCursorAdapter(
				context,
				android.R.layout.simple_list_item_1,
				c2,
				new String[] { "Description" },
				new int[] { android.R.id.text1 });
		
		lv2.setAdapter(adapter2);
		
		// The shared controls use the audio_dialog ids, so any comparison layout must contain them
		// as well as the two list ids.
		final TextView currentAudioText = ((TextView)dialog.findViewById(R.id.audio_dialog_play_textview));
		
		currentAudioText.setText("No audio playing");
		
		final ImageButton playButton = ((ImageButton)dialog.findViewById(R.id.audio_dialog_play_button));
		
		// Play, stop and repeat stay enabled if either list has at least one sound.
		playButton.setEnabled(adapter.getCount() > 0 || adapter2.getCount() > 0);
		playButton.setOnClickListener(new PlayPauseBothClickListener(first, second));
		
		final ImageButton stopButton = ((ImageButton)dialog.findViewById(R.id.audio_dialog_stop_button));
		
		stopButton.setEnabled(adapter.getCount() > 0 || adapter2.getCount() > 0);
		stopButton.setOnClickListener(new StopBothClickListener(first, second));
		
		final ToggleButton repeatButton = ((ToggleButton)dialog.findViewById(R.id.audio_dialog_repeat_button));
		
		repeatButton.setEnabled(adapter.getCount() > 0 || adapter2.getCount() > 0);
		repeatButton.setOnClickListener(new RepeatBothClickListener(first, repeatButton, second));

		// Each entity reports to a listener bound to its own adapter, so a position always indexes
		// that entity's list.
		first.setOnAudioChangeListener(new ComparisonAudioChangeListener(playButton, adapter, currentAudioText, first, second));
		second.setOnAudioChangeListener(new PlaybackStatusUpdater(playButton, adapter2, currentAudioText, second, first));
		
		lv.setOnItemClickListener(new PlayAudioOnItemClick(first));
		lv2.setOnItemClickListener(new PlayAudioOnItemClickListener(second));
	}
	
	/**
	 * Loads the new audio dialog.
	 * 
	 * @param context
	 * @param title
	 * @param entity
	 */
	public static void loadAudioDialog(final Context context, final String title, final DataEntity entity) {
		final Dialog dialog = new Dialog(context);
		
		// The content view must be set before loadAudio runs, or its findViewById calls find no
		// controls.
		dialog.setContentView(R.layout.audio_dialog);
		dialog.setTitle(title);
		loadAudio(context, dialog, entity);
		((Button)dialog.findViewById(R.id.audio_dialog_close_button)).setOnClickListener(new DialogCancelClickListener(dialog));
		dialog.show();
	}

	/**
	 * Loads the new audio dialog for multiple selections.
	 * 
	 * @param context
	 * @param first
	 * @param second
	 * @param layoutId
	 * @param closeId
	 */
	public static void loadAudioDialogComparison(final Context context, final DataEntity first, final DataEntity second, final int layoutId, final int closeId) {
		final Dialog dialog = new Dialog(context);
		
		// layoutId must contain the comparison list ids, the shared audio_dialog control ids and
		// closeId.
		dialog.setContentView(layoutId);
		dialog.setTitle("Select a call");
		loadAudioComparison(context, dialog, first, second);
		((Button)dialog.findViewById(closeId)).setOnClickListener(new CancelDialogClickListener(dialog));
		dialog.show();
	}
	
	/**
	 * Loads the export dialog for the specified context and activity.
	 * 
	 * @param parentActivity
	 * @param context
	 */
	public static void loadExportDialog(final ViewListThemeActivity parentActivity, final Context context) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.export_dialog, null);
		
		builder.setView(layout);
		builder.setTitle("Export My List");
		
		// Exports are written under the root of external storage.
		final String folder = Environment.getExternalStorageDirectory().getPath();
		final TextView filePathEdit = (TextView)layout.findViewById(R.id.ExportDestValueTextView);
		final Spinner spinner = (Spinner)layout.findViewById(R.id.ExportToSpinner);
		final ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context, android.R.layout.simple_spinner_item);
		
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// Entries are added in a fixed order, so anything that reads the spinner selection by
		// position depends on this order.
		adapter.add("SD Card");
		adapter.add("SD Card and Email");
		adapter.add("SD Card (ebird.org format)");
		
		spinner.setAdapter(adapter);
		
		final EditText filenameEdit = (EditText)layout.findViewById(R.id.ExportNameEditText);
		
		builder.setPositiveButton(android.R.string.ok, new ExportListDialogListener(spinner, folder, filenameEdit, context, parentActivity));
		builder.setNegativeButton(android.R.string.cancel, null);
		
		final AlertDialog dialog = builder.create();
		
		dialog.show();
		
		// getButton only returns the button after show() has created it, so the button is looked
		// up here and not on the builder. BUTTON1 is the positive button.
		final Button positive = dialog.getButton(AlertDialog.BUTTON1);
		
		// OK starts disabled. The filename watcher is handed the button so it can change that
		// state.
		positive.setEnabled(false);
		
		filenameEdit.addTextChangedListener(new ExportNameTextWatcher(spinner, filePathEdit, folder, positive));
	}
	
	/**
	 * Loads the import dialog for the specified context and activity.
	 * 
	 * @param parentActivity
	 * @param context
	 */
	public static void loadImportDialog(final ViewListThemeActivity parentActivity, final Context context) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.import_dialog, null);
		
		builder.setView(layout);
		builder.setTitle("Import My List");
		
		final String folder = Environment.getExternalStorageDirectory().getPath();
		final Spinner spinner = (Spinner)layout.findViewById(R.id.ImportFromSpinner);
		
		// Only files that DataUtils lists under the storage root are offered.
		final List<String> files = DataUtils.getMyListImports(folder);
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, files);
		
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spinner.setAdapter(adapter);
		// With no import files the spinner is disabled.
		spinner.setEnabled(adapter.getCount() > 0);
		
		builder.setPositiveButton(android.R.string.ok, new ImportConfirmListener(spinner, context, folder, parentActivity));
		builder.setNegativeButton(android.R.string.cancel, null);
		
		final AlertDialog dialog = builder.create();
		
		dialog.show();
		
		final Button positive = dialog.getButton(AlertDialog.BUTTON1);
		
		// OK starts disabled. The selection listener receives the button so it can change that
		// state.
		positive.setEnabled(false);
		
		spinner.setOnItemSelectedListener(new ImportPreviewSelectionListener(folder, spinner, layout, context, parentActivity, positive));
	}

	/**
	 * Sets the summary for the specified list preference object.
	 * 
	 * @param preference
	 *  The preference to set the summary for.
	 * @param value
	 *  The current value of the preference string.
	 * @param defValue
	 *  The summary resource used when the value is empty.
	 */ 
	public static void setListSummary(ListPreference preference, String value, int defValue) {
		// value must not be null, since equals is called on it directly.
		if (!value.equals("")) {
			final CharSequence[] entryValues = preference.getEntryValues();
			final CharSequence[] entries = preference.getEntries();
			
			// If no entry value matches, the summary is left unchanged.
			for (int i = 0; i < entryValues.length; i++) {
				// Is this the current value?
				if (entryValues[i].equals(value)) {
					preference.setSummary(entries[i]);
					return;
				}
			}
		} else {
			// defValue is a string resource id, not literal text.
			preference.setSummary(defValue);
		}
	}

	/**
	 * Displays a general error dialog using the specified title and error message and
	 * terminates the activity.
	 * 
	 * @param activity
	 *  The activity to terminate once the dialog has been displayed.
	 * @param title
	 *  The title of the dialog to show.
	 * @param errorMessage
	 *  The error message to display.
	 */
	public static void showGeneralErrorDialog(final Activity activity, final String title, final String errorMessage) {
		// The dialog is not cancelable, so OK is the only way out, and OK finishes the activity.
		new AlertDialog.Builder(activity)
	    	.setIcon(android.R.drawable.ic_dialog_alert)
	    	.setTitle(title)
	    	.setMessage(errorMessage)
	    	.setPositiveButton(android.R.string.ok, new FinishActivityClickListener(activity))
	    	.setCancelable(false).show();
	}
	
	/**
	 * Displays the specified toast message for the context.
	 * 
	 * @param context
	 *  The context that the message needs to be displayed on.
	 * @param message
	 *  The message to display.
	 */
	public static void showToast(final Context context, final String message) {	
		final Toast msg = Toast.makeText(context, message, Toast.LENGTH_LONG);
		
		// The toast is shown at the top centre of the screen with no offset.
		msg.setGravity(Gravity.TOP | Gravity.CENTER, 0, 0);
		msg.show();
	}
}
