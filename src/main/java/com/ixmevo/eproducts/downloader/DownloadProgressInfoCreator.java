package com.ixmevo.eproducts.downloader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * For Parcelable support. This class creates a new DownloadProgressInfo
 */
class DownloadProgressInfoCreator implements
		Parcelable.Creator<DownloadProgressInfo> {
	/**
	 * createFromParcel and newArray only delegate here. The parcel must hold data written by
	 * DownloadProgressInfo.writeToParcel.
	 */
	public DownloadProgressInfo newInfo(Parcel in) {
		return new DownloadProgressInfo(in);
	}

	public DownloadProgressInfo[] newInfoArray(int size) {
		return new DownloadProgressInfo[size];
	}

	/** for Parcelable support */
	@Override
	public DownloadProgressInfo createFromParcel(Parcel source) {
		return newInfo(source);
	}

	/** for Parcelable support */
	@Override
	public DownloadProgressInfo[] newArray(int size) {
		return newInfoArray(size);
	}
}
