/*
 * Loads one catalogue item: its column values come from the Master table, and its list of media
 * resources comes from a numbered .edf entry in the expansion zip at the resource location, at the
 * offset DataMap gives for the item's id. Resource bytes are read on demand by seeking to a
 * resource's start within that entry. Audio is played by pointing the held MediaPlayer at the same
 * byte range through an asset file descriptor. Audio state is kept in currentAudioIndex and
 * isPaused, which the play, pause, resume and stop methods update and report to an optional
 * OnAudioChangeListener. Construction throws when external storage is not mounted or the record
 * cannot be read.
 */
package com.ixmevo.eproducts.core.data;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Environment;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.MediaVector;
import com.ixmevo.eproducts.core.util.OnAudioChangeListener;
import com.ixmevo.eproducts.core.util.StringUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DataEntity {

	private int id;

	/**
	 * Table of media items read from the record. The constructor succeeds only after
	 * openMediaRecord has filled it.
	 */
	private MediaVector resources;
	/**
	 * One player per entity, reused across tracks through the reset in stopAudio and released in
	 * finalize.
	 */
	final MediaPlayer player = new MediaPlayer();

	/**
	 * Where this entity's record lies, or null when the map has no such id. In that case
	 * openMediaRecord hits a NullPointerException, which it catches and reports as false.
	 */
	private DataMapEntry entry;
	/**
	 * Maps column name to text. It is filled only when columns are given, and null or empty
	 * database values are stored as '(Unknown)'.
	 */
	private Hashtable values;

	/**
	 * Number of the last requested audio track; every listener callback receives it.
	 */
	private int currentAudioIndex = 0;
	boolean isPaused = false;

	public OnAudioChangeListener audioChangeListener;
	boolean repeatAudio = false;

	private boolean current = false;

	private Context mContext;

	public DataEntity(Context context, int entityId, List columns) {
		// Declared outside the try so the catch block can close it on failure.
		Cursor cursor = null;
		// Any Throwable, checked or not, is caught after the cursor is closed and rethrown
		// unchanged through sneakyThrow, so callers see the original exception even though the
		// constructor declares none.
		try {

		
		mContext = context;
		String state = Environment.getExternalStorageState();
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			throw new Exception(
					"No SD card was found, the SD card has not been initialised or the SD card is attached in mass-storage mode and cannot be accessed. Please ensure the SD card is available, intialised and is not in mass-storage mode. Please restart the application.");
		}
		
		DataMap map = DataUtils.getDataMap(context);
		entry = map.find(entityId);

		values = new Hashtable();

		if (columns != null) {
			// Column 0 of the result is _id, so result column i holds columns.get(i - 1). Example:
			// columns Name and Year give SELECT _id, Name,Year, and i = 1 stores Name while i = 2
			// stores Year.
			cursor = DataUtils.getGlobalDatabaseHelper(context)
					.getDatabase()
					.rawQuery("SELECT _id, " + StringUtils.join(columns, ",") + " FROM Master WHERE _id = " + entityId, null);
			// If no row has this id, the following getInt throws, and the catch block closes the
			// cursor and rethrows.
			cursor.moveToFirst();

			this.id = cursor.getInt(0);

			for (int i = 1; i < cursor.getColumnCount(); i++) {
				String value = cursor.getString(i);

				if (value == null || value.equals(""))
					value = "(Unknown)";

				values.put(columns.get(i - 1), value);
			}

			cursor.close();
		} else {
			cursor = DataUtils.getGlobalDatabaseHelper(context)
					.getDatabase()
					.rawQuery("SELECT _id FROM Master WHERE _id = " + entityId, null);
			cursor.moveToFirst();

			this.id = cursor.getInt(0);

			cursor.close();
		}

		// The resource table is read last, after id and values are set. A false result becomes an
		// exception whose message names the expected .edf file.
		if (!openMediaRecord())
			throw new Exception(
					"Could not open the resource file for the selected item. The file is either missing or corrupt. Please ensure the file: '"
							+ DataUtils.getResourceLocation(context)
							+ (entry != null ? entry.getFile() : "")
							+ ".edf' exists. If the file exists it is probably corrupt - in which case, please re-download and replace the file.");

		} catch (Throwable throwable) {
			if (cursor != null)
				cursor.close();
			// sneakyThrow never returns normally; the throw keyword is there only to satisfy the
			// compiler.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Reads this entity's resource table. It skips to the entity's offset inside the numbered .edf
	 * entry, reads a count, and then reads a type string, an extension string, a start and a
	 * length for each resource. Any exception closes the stream and returns false.
	 */
	private boolean openMediaRecord() {
		DataInputStream fileReader = null;
		try {
			File fd = openRecord();
			// Checks only that the zip at the resource location exists; a missing .edf entry
			// surfaces later as an exception.
			if (!fd.exists())
				return false;

			ZipResourceFile expansionFile = new ZipResourceFile(DataUtils.getResourceLocation(mContext));

			fileReader = new DataInputStream(
					expansionFile.getInputStream(entry.getFile()
							+ ".edf"));

			resources = new MediaVector();
			fileReader.skipBytes(entry.getOffset());

			// Four-byte big-endian count, as DataInputStream reads it. Example: an offset of 120
			// means the count comes from bytes 120 to 123 of the entry. A count of 0 leaves an
			// empty table.
			int count = fileReader.readInt();

			for (int i = 0; i < count; i++) {
				String type = StringUtils.readResourceString(fileReader);
				String extension = StringUtils.readResourceString(fileReader);
				// Start is counted from the beginning of the .edf entry, not from the offset;
				// getResource and playAudio both measure it from the entry start.
				int start = fileReader.readInt();
				int length = fileReader.readInt();

				
				resources.add(new MediaEntity(type, extension, start, length));
			}

			fileReader.close();

			return true;
		} catch (Exception e) {
			DataUtils.closeQuietly(fileReader);
			return false;
		}
	}

	/**
	 * Builds a File for the expansion zip at the resource location without opening anything;
	 * callers use it only for exists and canRead checks.
	 */
	private File openRecord() {
		return new File(DataUtils.getResourceLocation(mContext));
	}

	@Override
	protected void finalize() throws Throwable {
		if (player != null)
			player.release();

		super.finalize();
	}

	public DataMapEntry getEntry() {
		return entry;
	}

	public int getId() {
		return id;
	}

	public MediaPlayer getPlayer() {
		return player;
	}

	/**
	 * Returns the bytes of a resource found by type and number. It opens the .edf entry again,
	 * skips to Start and reads Length bytes. It returns null when the zip is unreadable, the
	 * resource is absent, or reading fails, including a short entry making readFully throw.
	 * Example: Start 5000 and Length 2048 return bytes 5000 to 7047 of the entry.
	 */
	public byte[] getResource(String type, int number) {
		File fd = openRecord();
		if (!fd.canRead())
			return null;

		DataInputStream inStream = null;
		try {
			MediaEntity media = resources.findByTypeAndNumber(type, number);
			if (media == null)
				return null;

			byte[] output;

			ZipResourceFile expansionFile = new ZipResourceFile(DataUtils.getResourceLocation(mContext));
			inStream = new DataInputStream(
					expansionFile.getInputStream(entry
							.getFile() + ".edf"));

			byte[] buffer = new byte[media.Length];
			output = buffer;

			inStream.skipBytes(media.Start);
			inStream.readFully(output, 0, media.Length);
			inStream.close();

			return output;
		} catch (IOException e) {
			DataUtils.closeQuietly(inStream);
		}

		return null;
	}

	public MediaVector getResources() {
		return resources;
	}

	/**
	 * Matches type ignoring case and keeps table order; an unknown type gives an empty list.
	 */
	public List getResources(String type) {
		List result = new ArrayList();

		for (int i = 0; i < resources.size(); i++)
			if (((MediaEntity) resources.get(i)).Type
					.equalsIgnoreCase(type))
				result.add(((MediaEntity) resources.get(i)));

		return result;
	}

	public String getValue(String columnName) {
		return (String) values.get(columnName);
	}

	public boolean isCurrent() {
		return current;
	}

	public boolean isRepeatAudio() {
		return repeatAudio;
	}

	/**
	 * Acts only while playing. isPaused is set so that playAudio and stopAudio can still recognise
	 * the paused track, since isPlaying is false once paused. The listener hears onPause before
	 * the player pauses.
	 */
	public void pauseAudio() {
		if (player != null && player.isPlaying()) {
			isPaused = true;

			if (audioChangeListener != null)
				audioChangeListener.onPause(currentAudioIndex);

			player.pause();
		}
	}

	public void playAudio() {
		playAudio(currentAudioIndex);
	}

	public void playAudio(int number) {
		if (player != null) {
			// While paused, the paused track's own number resumes it, and leaves isPaused set;
			// another number loads that track.
			if (isPaused && number == currentAudioIndex) {
				if (audioChangeListener != null)
					audioChangeListener.onResume(number);

				player.start();
				return;
			}

			File fd = openRecord();
			if (!fd.canRead())
				return;

			AssetFileDescriptor descriptor = null;
			try {
				// Set before the lookup, so even a load that fails makes this number current.
				currentAudioIndex = number;

				// A missing Audio item throws at setDataSource; it is logged and the descriptor
				// closed.
				MediaEntity media = resources.findByTypeAndNumber("Audio", number);

				ZipResourceFile expansionFile = new ZipResourceFile(DataUtils.getResourceLocation(mContext));

				// Stops and resets a playing or paused track first, because setDataSource needs
				// the player in its idle state.
				stopAudio();

				// The descriptor covers the .edf entry inside the zip, so its start offset plus
				// media.Start is the track's absolute position. Example: an entry starting at byte
				// 4096 with Start 200 gives 4296.
				descriptor = expansionFile.getAssetFileDescriptor(entry.getFile() + ".edf");

				player.setDataSource(descriptor.getFileDescriptor(),
						descriptor.getStartOffset() + media.Start, media.Length);

				// Set event handlers

				player.setOnPreparedListener(new MediaPreparedListener(this,
						number));
				// The descriptor goes to the completion and error listeners; on success it is not
				// closed here and stays open while the track plays.
				player.setOnCompletionListener(new MediaCompletionListener(this,
						number, descriptor));
				player.setOnErrorListener(new MediaErrorListener(this,
						descriptor));

				player.prepare();
			} catch (Exception e) {
				e.printStackTrace();
				DataUtils.closeQuietly(descriptor);
			}
		}
	}

	public void resumeAudio() {
		// Starts the player whenever it is not playing and clears isPaused, which the paused
		// branch of playAudio leaves set.
		if (player != null && !player.isPlaying()) {
			isPaused = false;

			if (audioChangeListener != null)
				audioChangeListener.onResume(currentAudioIndex);

			player.start();
		}
	}

	public void setCurrent(boolean current) {
		this.current = current;
	}

	public void setOnAudioChangeListener(OnAudioChangeListener listener) {
		audioChangeListener = listener;
	}

	public void setRepeatAudio(boolean repeat) {
		repeatAudio = repeat;

		if (player != null) {
			// Looping applies to the current player at once, and the change is reported with the
			// current track number even if nothing is playing.
			player.setLooping(repeat);

			if (audioChangeListener != null)
				audioChangeListener.onRepeatChanged(currentAudioIndex);
		}
	}

	/**
	 * A playing or paused player is stopped and reset.
	 */
	public void stopAudio() {
		// A paused player counts here through isPaused, since isPlaying is false while paused.
		if (player != null && (player.isPlaying() || isPaused)) {
			player.stop();
			player.reset();
			isPaused = false;

			if (audioChangeListener != null)
				audioChangeListener.onFinish(currentAudioIndex);

		}
	}

	/**
	 * Casts to the unchecked type parameter so any Throwable, checked ones included, can leave a
	 * method that declares none. The RuntimeException return type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable e) throws T {
		throw (T) e;
	}
}
