package com.android.vending.expansion.zipfile;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.zip.ZipFile;

/**
 * Stand-in for the expansion zip library's reader: opens a zip, streams an entry by name, and
 * gives a file descriptor over an entry stored without compression.
 */
public class ZipResourceFile {
	private final File file;
	private final ZipFile zip;
	private final HashMap<String, long[]> storedEntries = new HashMap<String, long[]>();

	public ZipResourceFile(String zipFileName) throws IOException {
		file = new File(zipFileName);
		zip = new ZipFile(file);
		// The end record below is read only from the fixed last 22 bytes, while the library's
		// reader searches back from the end for the record's signature, so this stub does not find
		// the record in a zip that carries an archive comment.
		RandomAccessFile raf = new RandomAccessFile(file, "r");
		try {
			// The end-of-central-directory record is the last 22 bytes when the zip has no comment.
			ByteBuffer end = read(raf, raf.length() - 22, 22);
			int count = end.getShort(10) & 0xffff;
			ByteBuffer dir = read(raf, end.getInt(16) & 0xffffffffL, end.getInt(12));
			for (int i = 0, at = 0; i < count; i++) {
				int method = dir.getShort(at + 10);
				long size = dir.getInt(at + 20) & 0xffffffffL;
				int nameLength = dir.getShort(at + 28) & 0xffff;
				int skip = (dir.getShort(at + 30) & 0xffff) + (dir.getShort(at + 32) & 0xffff);
				long header = dir.getInt(at + 42) & 0xffffffffL;
				byte[] name = new byte[nameLength];
				dir.position(at + 46);
				dir.get(name);
				if (method == 0) {
					ByteBuffer local = read(raf, header, 30);
					long start = header + 30 + (local.getShort(26) & 0xffff) + (local.getShort(28) & 0xffff);
					storedEntries.put(new String(name, "UTF-8"), new long[] { start, size });
				}
				at += 46 + nameLength + skip;
			}
		} finally {
			raf.close();
		}
	}

	private static ByteBuffer read(RandomAccessFile raf, long offset, int length) throws IOException {
		byte[] bytes = new byte[length];
		raf.seek(offset);
		raf.readFully(bytes);
		return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
	}

	public InputStream getInputStream(String assetPath) throws IOException {
		if (zip.getEntry(assetPath) == null)
			return null;
		return zip.getInputStream(zip.getEntry(assetPath));
	}

	public AssetFileDescriptor getAssetFileDescriptor(String assetPath) {
		long[] entry = storedEntries.get(assetPath);
		if (entry == null)
			return null;
		try {
			ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
			return new AssetFileDescriptor(pfd, entry[0], entry[1]);
		} catch (IOException ex) {
			return null;
		}
	}
}
