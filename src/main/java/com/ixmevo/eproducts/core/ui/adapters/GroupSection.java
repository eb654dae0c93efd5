/*
 * One section of a grouped list: a name and start index fixed at construction, plus a row count
 * set once the section ends.
 */
package com.ixmevo.eproducts.core.ui.adapters;

public class GroupSection {
	int count, startIndex;
	String name;
	
	public GroupSection(String name, int startIndex) {
		this.name = name;
		this.startIndex = startIndex;
	}
	
	public int getCount() {
		return count;
	}

	public String getName() {
		return name;
	}
	
	public int getStartIndex() {
		return startIndex;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	@Override
	public String toString() {
		return name;
	}
}
