package com.ixmevo.eproducts.downloader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This object is used for storing download progress information.
 * It is sent inside messages, so it implements parcelable.
 */
public class DownloadProgressInfo implements Parcelable {
	public long overallTotal;
	public long overallProgress;
	public long timeRemaining;
	public float currentSpeed;

	public DownloadProgressInfo(long total, long progress, long timeRemain,
			float speed) {
		overallTotal = total;
		overallProgress = progress;
		timeRemaining = timeRemain;
		currentSpeed = speed;
	}

	/**
	 * Reads the fields in the same order writeToParcel writes them: three longs, then a float.
	 * Changing one side without the other corrupts every field after it.
	 */
	public DownloadProgressInfo(Parcel in) {
		overallTotal = in.readLong();
		overallProgress = in.readLong();
		timeRemaining = in.readLong();
		currentSpeed = in.readFloat();
	}

	/** for parcelable support */
	public static final Parcelable.Creator<DownloadProgressInfo> CREATOR = new DownloadProgressInfoCreator();

	/** for parcelable support */
	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no content flags.
		return 0;
	}

	/** for parcelable support */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(overallTotal);
		parcel.writeLong(overallProgress);
		parcel.writeLong(timeRemaining);
		parcel.writeFloat(currentSpeed);
	}
}
