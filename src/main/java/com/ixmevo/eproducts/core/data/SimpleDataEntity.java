/*
 * Loads one item's media index from a resource archive on external storage and serves that item's
 * media as byte arrays or file descriptors. The constructor needs mounted external storage, looks
 * up the item's map entry by id and reads the index; any failure throws, so a constructed instance
 * always has its entry and index. getResource and getResourceDescriptor each reopen the archive,
 * find a media item by type and number, and locate its bytes by Start and Length within the item's
 * .edf entry.
 */
package com.ixmevo.eproducts.core.data;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.MediaVector;
import com.ixmevo.eproducts.core.util.StringUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SimpleDataEntity {
	private Context mContext;
	private int id;
	private DataMapEntry entry;
	private MediaVector resources;
	
	public SimpleDataEntity(Context context, int id) {
		mContext = context;
		this.id = id;

		String externalStorageState = Environment.getExternalStorageState();
		if(!externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
			// sneakyThrow lets the constructor throw this checked exception without declaring it,
			// so callers see it as unchecked.
			throw sneakyThrow(new Exception("No SD card was found, the SD card has not been initialised or the SD " +
					"card is attached in mass-storage mode and cannot be accessed. Please ensure the " +
					"SD card is available, intialised and is not in mass-storage mode. Please restart the application."));
		}

		// If entry is null, openMediaRecord fails on it and returns false, which the message below
		// allows for.
		entry = DataUtils.getDataMap(mContext).find(id);
		boolean hasMedia = openMediaRecord();

		if(!hasMedia) {
			throw sneakyThrow(new Exception("Could not open the resource file for the selected item. The file is either missing " +
					"or corrupt. Please ensure the file: '" + DataUtils.getResourceLocation(mContext) + (entry != null ? entry.getFile() : "") + ".edf' " +
							"exists. If the file exists it is probably corrupt - in which case, " +
							"please re-download and replace the file."));
		}


	}

	private boolean openMediaRecord() {
		DataInputStream dis = null;
		try {
			File file = openRecord();
			if(file.exists()) {

				// The index lives inside the item's .edf entry in the archive, starting at the
				// entry's offset.
				ZipResourceFile rf = new ZipResourceFile(DataUtils.getResourceLocation(mContext));
				InputStream ins = rf.getInputStream(entry.getFile() + ".edf");
				dis = new DataInputStream(ins);

				resources = new MediaVector();

				dis.skipBytes(entry.getOffset());

				// Layout at the offset: a big-endian int count, then for each item a name string,
				// an extension string, a start int and a length int.
				int itemCount = dis.readInt();

				for(int i = 0; i < itemCount; i++) {
					String itemName = StringUtils.readResourceString(dis);
					String itemExt = StringUtils.readResourceString(dis);
					int itemStart = dis.readInt();
					int itemLength = dis.readInt();
					MediaEntity medEntity = new MediaEntity(itemName, itemExt, itemStart, itemLength);
					resources.add(medEntity);
				}

				dis.close();
				return true;

			}
			else {
				return false;
			}
		}
		catch(Exception ex) {
			// Any failure, such as a null entry, a missing archive entry or a short stream, closes
			// the stream and reports no media.
			DataUtils.closeQuietly(dis);
			return false;
		}		
	}

	private File openRecord() {
		return new File(DataUtils.getResourceLocation(mContext));
	}

	public int getId() {
		return id;
	}
	
	/**
	 * Returns a fresh copy of one media item's bytes, or null when the archive can't be read, no
	 * item matches or reading fails.
	 */
	public byte[] getResource(String type, int offset) {
		File file = openRecord();

		if(file.canRead()) {

			DataInputStream dis = null;
			try {

				MediaEntity media = resources.findByTypeAndNumber(type, offset);
				
				if(media != null) {
					
					ZipResourceFile rf = new ZipResourceFile(DataUtils.getResourceLocation(mContext));
					InputStream ins = rf.getInputStream(entry.getFile() + ".edf");
					dis = new DataInputStream(ins);
					
					byte[] mediaBuffer = new byte[media.Length];
					
					// Start counts from the beginning of the .edf entry: Start 200 and Length 50
					// skip 200 bytes and copy the next 50; a shorter entry makes readFully throw
					// and the method returns null.
					dis.skipBytes(media.Start);
					
					dis.readFully(mediaBuffer, 0, media.Length);
					
					dis.close();
					
					return mediaBuffer;
					
				}
				
			} catch (IOException e) {
				DataUtils.closeQuietly(dis);
			}
		}

		return null;
	}
	
	/**
	 * The dup gives the caller its own descriptor covering the entry's offset plus Start, for
	 * Length bytes; the zip's own descriptor is closed. The player's listeners close the dup.
	 */
	public AssetFileDescriptor getResourceDescriptor(String type, int offset) {
		File file = openRecord();

		if(file.canRead()) {

			try {

				MediaEntity media = resources.findByTypeAndNumber(type, offset);
				
				if(media != null) {
					
					ZipResourceFile rf = new ZipResourceFile(DataUtils.getResourceLocation(mContext));
					AssetFileDescriptor afd = rf.getAssetFileDescriptor(entry.getFile() + ".edf");
					FileDescriptor fd = afd.getFileDescriptor();
					ParcelFileDescriptor dup = ParcelFileDescriptor.dup(fd);
					// getStartOffset is where the entry begins in the zip file, so an entry at
					// 1000 with Start 200 gives a descriptor beginning at 1200 for Length bytes.
					AssetFileDescriptor adup = new AssetFileDescriptor(dup, afd.getStartOffset() + media.Start, media.Length);
					afd.close();
					
					return adup;
					
				}
				
			} catch (IOException e) { }
		}
		
		// Null means the archive can't be read, no item matches, or opening or duplicating the
		// descriptor failed.
		return null;
	}
	
	/**
	 * Matches Type without regard to case and keeps index order; returns an empty list when
	 * nothing matches.
	 */
	public List getResources(String type) {
		List list = new ArrayList();
		for(int i=0;i<resources.size();i++) {
			if(((MediaEntity) resources.get(i)).Type.equalsIgnoreCase(type))
				list.add((MediaEntity) resources.get(i));
		}
		return list;
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure means this cast is never checked, so the original exception propagates
		// unchanged; callers put throw in front so the compiler sees their code end here.
		throw (T) thrown;
	}
	
}
