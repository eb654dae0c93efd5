package com.ixmevo.eproducts.downloader;

import java.io.File;

/**
 * The relative path of the common directory where OBB files are stored
 */
public class ObbPaths {
	/**
	 * Gives "/Android/obb/" with separators at both ends, so it can be appended to a root path
	 * directly.
	 */
	public static final String obbPath = File.separator + "Android" +
			File.separator + "obb" + File.separator;
}
