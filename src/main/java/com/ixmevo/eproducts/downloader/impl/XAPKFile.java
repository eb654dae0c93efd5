/*
 * Immutable description of one expansion file. startDownloadServiceIfRequired checks fileName and
 * fileSize against each root and stores url, name and size for the service.
 */
package com.ixmevo.eproducts.downloader.impl;

/**
 * One expansion file the app needs: its name, where to fetch it, whether it is the main file, its
 * version and its exact size.
 */
public class XAPKFile {
	public final String fileName;
	public final String url;
	public final boolean isMain;
	public final int fileVersion;
	public final long fileSize;

	public XAPKFile(String fileName, String url, boolean isMain, int fileVersion, long fileSize) {
		this.fileName = fileName;
		this.url = url;
		this.isMain = isMain;
		this.fileVersion = fileVersion;
		this.fileSize = fileSize;
	}
}
