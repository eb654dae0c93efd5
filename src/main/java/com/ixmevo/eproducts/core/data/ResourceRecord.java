/*
 * Pairs a resource name with an integer size, both fixed at construction.
 */
package com.ixmevo.eproducts.core.data;

public class ResourceRecord {
    private String _name;
    private int _size;

    public ResourceRecord(String resource, int size) {
	_name = resource;
	_size = size;
    }

    public String getName() {
	return _name;
    }

    public int getSize() {
	return _size;
    }
}
