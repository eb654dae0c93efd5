/*
 * Multi-choice ListPreference that stores the chosen entry values as one string joined by
 * ITEM_SEPARATOR. When the dialog is built, the stored value is split and matched against the
 * entry values to fill mClickedDialogEntryIndices. That array goes to the multi-choice list along
 * with a MultiSelectClickListener. On OK, the checked values are joined in entry order, offered to
 * the change listener and saved. getEntriesList maps such a stored string to display names.
 */
package com.ixmevo.eproducts.core.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

public class MultiSelectListPreference extends ListPreference {
    public static final String ITEM_SEPARATOR = "=SEPARATOR=";

    /**
     * One flag per entry value; rebuilt from the stored value each time the dialog is prepared,
     * and read when it closes.
     */
    boolean[] mClickedDialogEntryIndices;

    public MultiSelectListPreference(Context context) {
        this(context, null);
    }
    
    public MultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);       
    }

    /**
     * Null or empty input gives null rather than an empty array, and a non-null value must be a
     * String for the cast; "a=SEPARATOR=b" gives ["a", "b"].
     */
    public static String[] parseStoredValue(CharSequence val) {
        if ((val == null) || ("".equals(val))) return null;
        else return ((String)val).split(ITEM_SEPARATOR);
    }
    
    private void restoreCheckedEntries() {
        CharSequence[] entryValues = getEntryValues();
        this.mClickedDialogEntryIndices = new boolean[entryValues.length]; // clear all entries checked on startup
        
        String[] vals = parseStoredValue(getValue());
        if (vals != null) {
            for (int j = 0; j < vals.length; j++) {
                // Stored parts are trimmed before matching, and parts that match no entry value
                // are skipped.
                String val = vals[j].trim();
                for (int i = 0; i < entryValues.length; i++) {
                    CharSequence entry = entryValues[i];
                    if (entry.equals(val)) {
                        this.mClickedDialogEntryIndices[i] = true;
                        break;              
                    }
                }
            }
        }
    }
    
    public String getEntriesList(String text, String def) {
    	CharSequence[] entryValues = getEntryValues();
        CharSequence[] entries = getEntries();
        
        // Returns def when text or either array is null, or when text is empty.
        if (text == null || entryValues == null || entries == null) return def;
        
        String[] vals = parseStoredValue(text);

        if (vals != null) {
	        StringBuilder names = new StringBuilder();
	
	        for (int j = 0; j < vals.length; j++) {
	            for (int i = 0; i < entryValues.length; i++) {
	                CharSequence entry = entryValues[i];

                	// Names come out in stored order, not entry order; unmatched values add
                	// nothing, so a string with no matches returns an empty string rather than
                	// def.
                	if (vals[j].equals(entry)) {
	                	names.append(entries[i]).append(", ");
                    }
	            }
	        }
	        
	        // Drops the trailing separator, so "Ay, Bee, " becomes "Ay, Bee".
	        if (names.length() > 2) names.delete(names.length()-2, names.length());
	        
	        return names.toString();
        }
        else {
        	return def;
        }
    }
    
    @Override
    protected void onDialogClosed(boolean positiveResult) {
        CharSequence[] entryValues = getEntryValues();
        if (positiveResult && entryValues != null) {
        	StringBuffer value = new StringBuffer();
            
            for (int i = 0; i < entryValues.length; i++) {
                if (mClickedDialogEntryIndices[i]) {
                	value.append(entryValues[i]).append(ITEM_SEPARATOR);
                }
            }
            
            String val = value.toString();
            
            // Removes the final separator; with nothing checked, the stored value becomes the
            // empty string, which parseStoredValue reads back as null.
            if (val.length() > 0) val = val.substring(0, val.length()-ITEM_SEPARATOR.length());
            // The listener sees the string that is stored.
            if (callChangeListener(val)) {
            	setValue(val);
            }
        }
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        CharSequence[] entries = getEntries();
        CharSequence[] entryValues = getEntryValues();

        // Both arrays must exist and match in length, since a checked index i maps to
        // entryValues[i].
        if (entries == null || entryValues == null || entries.length != entryValues.length ) {
            throw new IllegalStateException(
                    "ListPreference requires an entries array and an entryValues array which are both the same length");
        }

        restoreCheckedEntries();
        builder.setMultiChoiceItems(entries, mClickedDialogEntryIndices, new MultiSelectClickListener(this));
    }
    
    @Override
    public void setEntries(CharSequence[] entries) {
        super.setEntries(entries);
        // Keeps the flag array sized to the new entries; restoreCheckedEntries replaces its
        // contents before the dialog shows.
        mClickedDialogEntryIndices = new boolean[entries.length];
    }
}
