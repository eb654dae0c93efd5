package com.ixmevo.eproducts.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class GraphicsUtils {
	/**
	 * Decompresses a bitmap using a sample size derived from the ratio between the target size
	 * and the largest image dimension.
	 * @param buffer bitmap in byte array format
	 * @param sizeTarget the maximum length in pixels to which the bitmp needs to be shrunk.
	 * @return decompressed bitmap, or null if decoding failed
	 */
	public static Bitmap DecodeBitmap(byte[] buffer, int sizeTarget) {
		try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions into o, without allocating pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(buffer, 0, buffer.length, o);

            // Derive the sample size from the scale ratio.
            double scale = sizeTarget / (double)Math.max(o.outHeight, o.outWidth);
            // For a target of 200 and a largest side of 1000, scale is 0.2, and log(0.2)/log(0.8)
            // is about 7.2, which rounds up to 8.
            int scaleValue = (int)Math.ceil(Math.log(scale) / Math.log(0.8));
            // 1.25 to that power undoes the scale: 1.25^8 is about 6, taken as 5, and the decoder
            // rounds that down to 4, giving 250. An image that already fits gives 1 or less, and
            // is not sampled.
            scaleValue = (int)Math.pow(1 / 0.8, scaleValue);

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scaleValue;
            o2.inDither = false;
            o2.inPurgeable = true;
            o2.inInputShareable = true;
            o2.inTempStorage = new byte[16 * 1024];
            return BitmapFactory.decodeByteArray(buffer, 0, buffer.length, o2);
        } catch (Exception e) {
            return null;
        }
	}

	/**
	 * Converts a value to pixels, rounded to nearest: 11 at density 1.5 gives 16.5 + 0.5, which is
	 * 17.
	 */
	public static int dip(float densityFactor, int value) {
		return (int)((float)value * densityFactor + 0.5f);
	}
	
	/**
	 * Decodes the bitmap scaled down towards the specified width.
	 * @param bitmap the image in byte array format.
	 * @param imageHeight height of the image (not used)
	 * @param imageWidth width of the image (not used)
	 * @param maxWidth the width to scale the image to.
	 */
	public static Bitmap scaleBitmapOnWidth(byte[] bitmap, int imageHeight, int imageWidth, int maxWidth) {
		// imageHeight and imageWidth are ignored; only maxWidth is passed on.
		return DecodeBitmap(bitmap, maxWidth);
	}
	
	/**
	 * Converts the bitmap to a bitmap after it has been scaled.
	 * @param bytes original bitmap in bytes
	 * @param maxWidth the width it ought to be
	 */
	public static Bitmap scaleBitmapOnWidthNoDecode(byte[] bytes, int maxWidth) {
		// Undecodable bytes make decodeByteArray return null, and the next line then throws
		// NullPointerException.
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		int width = bitmap.getWidth(); 
		int height = bitmap.getHeight(); 
		// Float division, applied to both axes so the aspect ratio is kept. A width of 800 with
		// maxWidth 200 gives 0.25.
		float scale = (float) maxWidth / width;
		
		Matrix matrix = new Matrix(); 
		matrix.postScale(scale, scale); 
		// recreate the new Bitmap 
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, 
		   width, height, matrix, true);

		return resizedBitmap;
	}
}
