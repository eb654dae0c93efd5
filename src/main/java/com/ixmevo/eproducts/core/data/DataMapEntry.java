/*
 * Records where an entity's record lies: the number of its .edf entry and the byte offset inside
 * that entry.
 */
package com.ixmevo.eproducts.core.data;

public class DataMapEntry {
	private int _file;
	private int _offset;

	public DataMapEntry(int file, int offset) {
		_file = file;
		_offset = offset;
	}

	public int getFile() {
		return _file;
	}

	public int getOffset() {
		return _offset;
	}
}
