/*
 * Builds expansion file names and paths and checks whether a file of the expected size is already
 * on disk.
 */
package com.ixmevo.eproducts.downloader;

import android.content.Context;

import java.io.File;

/**
 * Names and places of the expansion files: main.<version>.<package>.obb under
 * <root>/Android/obb/<package>/.
 */
public class DownloadFiles {
	public static String getFileName(Context c, boolean mainFile, int versionCode) {
		// A main file with versionCode 12 is named main.12.<package>.obb; anything else starts
		// with patch.
		return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
	}

	public static String getFilePath(Context c, String root, String fileName) {
		// ObbPaths.obbPath is placed between the root and the package directory, so it supplies
		// the separators on both sides.
		return root + ObbPaths.obbPath + c.getPackageName() + File.separator + fileName;
	}

	/**
	 * True when the file is under this root with exactly this size; a file of another size is
	 * deleted when deleteFileOnMismatch is set. A null root holds nothing.
	 */
	public static boolean doesFileExist(Context c, String root, String fileName, long fileSize, boolean deleteFileOnMismatch) {
		if (root == null)
			return false;
		File file = new File(getFilePath(c, root, fileName));
		if (file.exists()) {
			// The size must match exactly; a partial or larger file counts as absent.
			if (file.length() == fileSize)
				return true;
			if (deleteFileOnMismatch)
				file.delete();
		}
		return false;
	}
}
