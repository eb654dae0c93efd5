/*
 * Lets the user pick or type a location and returns it to the calling activity. The list shows
 * each distinct Location value from MyList. A "Selected" extra pre-fills the entry field. Save
 * returns the field's text under the "Location" extra with RESULT_OK, while Cancel or Up finishes
 * without a result.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.util.DataUtils;

import java.util.ArrayList;

public class Locations extends ThemeActivity implements View.OnClickListener {
	@Override
	public void onClick(View v) {
	}

	private void bindListeners() {
	}

	private void loadDisplay() {
		ArrayList<String> values = new ArrayList<String>();
		Cursor cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT DISTINCT(Location) FROM MyList ORDER BY Location",null);
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop adds
		// nothing and the list is empty.
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			values.add(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.list_item,values);

		ListView view = (ListView)findViewById(R.id.LocationsListView);
		view.setAdapter(adapter);
		// The item click listener receives both this activity and the list view.
		view.setOnItemClickListener(new LocationItemClickListener(this,view));
	}

	private boolean verifyEntryField(int viewID, String message) {
		boolean result = true;
		EditText edittext = (EditText) findViewById(viewID);
		// Only a completely empty field fails; a field holding just spaces passes.
		if (edittext.getText().toString().equals("")) {
			Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
			toast.show();
			result = false;
		}
		return result;
	}

	private void saveLocation() {
		if (verifyEntryField(R.id.LocationsNewEditText,
				"Please enter or select a location")) {
			EditText text = (EditText) findViewById(R.id.LocationsNewEditText);
			Intent data = new Intent();
			Bundle extras = new Bundle();
			extras.putString("Location", text.getText().toString());
			data.putExtras(extras);
			// The result must be set before finish() for the caller to receive it.
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.locations);
		bindListeners();

		// The outer null check stops the containsKey call from throwing when the activity is
		// started with no extras.
		if (getIntent().getExtras() != null)
			if ( getIntent().getExtras().containsKey("Selected") ) {
				EditText editView = (EditText)findViewById(R.id.LocationsNewEditText);
				editView.setText(getIntent().getExtras().getString("Selected"));
			}

		loadDisplay();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.save_cancel, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu items are matched by title text, so the save_cancel menu titles must equal these
		// string resources.
		if ( item.getTitle().equals(this.getString(R.string.menu_save_title)) ) {
			saveLocation();
			
		} else if ( item.getItemId() == android.R.id.home || item.getTitle().equals(this.getString(R.string.menu_cancel_title)) ) {
			finish();
		}
		return (super.onOptionsItemSelected(item));
	}
}
