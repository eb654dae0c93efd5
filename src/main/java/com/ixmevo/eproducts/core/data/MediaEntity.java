/*
 * Describes one media item in a resource file: its name, its type, and the byte start and length
 * of its data.
 */
package com.ixmevo.eproducts.core.data;

public class MediaEntity {

	public int Length, Start;
	public String Name, Type;
	
	public MediaEntity(String name, String type, int start, int length) {
		Name = name;
		Type = type;
		Start = start;
		Length = length;
	}
	
	@Override
	public String toString() {
		return Name;
	}
	
}
