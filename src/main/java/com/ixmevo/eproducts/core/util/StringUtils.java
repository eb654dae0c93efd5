/*
 * Stateless static helpers for turning values into display or SQL strings: license error messages,
 * byte sizes, zero-padded yyyy-MM-dd dates and their parsing, STRFTIME expressions that follow the
 * device's date order, and list joining. Also included are reading length-prefixed strings from a
 * stream, removing an int from an array, escaping quotes, and comparing a numeric string resource
 * with an expected CRC.
 */
package com.ixmevo.eproducts.core.util;

import android.content.Context;
import android.text.format.DateFormat;

import com.ixmevo.eproducts.core.lvi.dlcc;

import java.io.DataInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public class StringUtils {

	public static ArrayList getArray( String... data ){
		ArrayList list = new ArrayList();
		for( int i = 0; i < data.length; i++ ){
			list.add( data[i] );
		}
		return list;
	}

	public static String getLicenseErrorMessage(dlcc.ApplicationErrorCode code){
		String message;
		// Any code not listed falls to "Unknown Error.".
		switch (code){
			case INVALID_PACKAGE_NAME:
				message = "Invalid package name.";
				break;
			case NON_MATCHING_UID:
				message = "Invalid UID.";
				break;
			case NOT_MARKET_MANAGED:
				message = "Application is not managed by Android Market.";
				break;
			case CHECK_IN_PROGRESS:
				message = "A license verification is already in progress.";
				break;
			case INVALID_PUBLIC_KEY:
				message = "Invalid public key.";
				break;
			case MISSING_PERMISSION:
				message = "Missing permission.";
				break;
			case INTERCEPTED_TRANSACTION:
				message = "Application is not the valid Android Market version. Please contact ExampleSoft on support@examplesoft.example to resolve.";
				break;
			default:
				message = "Unknown Error.";
				break;
		}
		return message;
	}
	
	/**
	 * Values are truncated, so 3,500,000 gives "3MB", exactly 1048576 is not larger and gives
	 * "1024KB", and anything under 1024 gives "0KB".
	 */
	public static String getSizeFromBytes(long size) {
		if (size > 1048576) return ((int) (size / 1048576)) + "MB";
		else
			return ((int) (size / 1024)) + "KB";

	}

	public static String getSqlDate(int year, int month, int day){
		// Month and day are padded as passed, so month 3 and day 7 become "03" and "07", while the
		// year is not padded.
		return year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
	}
	
	public static Calendar getSqlDateCalendar(String sqlDate) {
		Calendar date = Calendar.getInstance();
		try {
			// A successful parse gives local midnight of that day; on failure the calendar keeps
			// the current date and time.
			date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(sqlDate));
		} catch (Exception e) {
			// keep the current date
		}
		return date;
	}
	
	public static String getSqlDateFormatFromLocale(Context ctx, String column){

		// For an order of d, M, y and a column named c, the result is "STRFTIME('%d/%m/%Y', c) AS
		// c".
		char[] order = DateFormat.getDateFormatOrder(ctx);
		
		ArrayList f = new ArrayList();
		
		for( char c : order )
			f.add(getSqlDateFormatPart(String.valueOf(c)));
		
		return "STRFTIME('" + join(f, "/")  + "', " + column + ") AS " + column + "";
	}
	
	private static String getSqlDateFormatPart(String dateTimeFormatPart){
		// Any character other than d, m or y maps to "?".
		String res = "?";
		if( dateTimeFormatPart.equalsIgnoreCase("d") )
			res = "%d";
		else if( dateTimeFormatPart.equalsIgnoreCase("m") )
			res = "%m";
		else if( dateTimeFormatPart.equalsIgnoreCase("y") )
			res = "%Y";
		return res;
	}
	
    public static String join(Collection s, String delimiter) {
        StringBuffer buffer = new StringBuffer();
        Iterator iter = s.iterator();
        while (iter.hasNext()) {
            buffer.append(iter.next());
            // The delimiter goes only between elements, so an empty collection gives "".
            if (iter.hasNext()) {
                buffer.append(delimiter);
            }
        }
        return buffer.toString();
    }
	
	public static String readResourceString(DataInputStream stream) throws IOException{
		// Reads a four-byte big-endian length followed by exactly that many bytes, decoded with
		// the platform default charset; readFully throws if the stream ends early.
		int size = stream.readInt();
		byte[] buffer = new byte[size];
		stream.readFully(buffer);
		return new String(buffer).trim();
	}

	public static int[] removeIntElementFromArray( int[] source, int toRemove ){
		ArrayList list = new ArrayList();
		for( int element : source ){
			// Drops every occurrence and keeps the order of the rest in a new array.
			if( element != toRemove )
				list.add(element);
		}
		int[] s = new int[list.size()];
		for( int i = 0; i < list.size(); i++ ){
			s[i] = ((Integer)list.get(i)).intValue();
		}
		return s;
	}

	public static String replaceInvalidSqlChars(String str) {
		// Doubling single quotes lets the text sit inside a quoted SQL literal.
		return str.replaceAll("'", "''");
	}

    public static boolean verifyDexCrc(Context applicationContext, int resource, long expectedCrc) {
        String crcStr = applicationContext.getResources().getString(resource);
        // The resource string must parse as a long, or NumberFormatException is thrown.
        long crc = Long.parseLong(crcStr);
        return expectedCrc == crc;
    }
}
