package com.ixmevo.eproducts.core.util;

import com.ixmevo.eproducts.core.data.MediaEntity;

import java.util.Vector;

public class MediaVector extends Vector {
	private static final long serialVersionUID = -3879312140692165434L;

	/**
	 * Returns the next (or as specified by the index) media entity by type.
	 * @param type the media item type to return.
	 * @param index the index of the media item to return
	 * @return the media entity with the specified type and index
	 */
	public MediaEntity findByTypeAndNumber(String type, int index) {
		// Returns the index-th entry of that type (case-insensitive), or null if there is none.
		// Index 0 gives the first match.
		for (int i = 0; i < size(); i++) {
			if (((MediaEntity)get(i)).Type.equalsIgnoreCase(type) && index-- == 0) {
				return (MediaEntity)get(i);
			}
		}
		return null;
	}
}
