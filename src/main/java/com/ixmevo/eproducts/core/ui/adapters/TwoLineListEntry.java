/*
 * Holds one row's data; TwoLineArrayAdapter reads text1 and text2 for the two lines.
 */
package com.ixmevo.eproducts.core.ui.adapters;

/**
 * One row of a two-line list: the entity it stands for, and the text of its two lines.
 */
public class TwoLineListEntry {
	public enum ListEntryType { MYLIST }

	/**
	 * Package-private so that adapters in this package read the fields directly.
	 */
	int id;
	String name;
	ListEntryType type;
	String text1;
	String text2;

	public TwoLineListEntry(int id, String name, ListEntryType type, String text1, String text2) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.text1 = text1;
		this.text2 = text2;
	}
}
