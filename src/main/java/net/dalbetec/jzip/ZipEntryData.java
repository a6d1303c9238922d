/*
 * Wraps one ZIP entry and turns its name, size, type, modification time and parent path into
 * display strings, and getStrings returns them in that order as one array. The static formatters
 * scale sizes by powers of 1024 and format times in the default locale.
 */
package net.dalbetec.jzip;

import java.io.File;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

import org.apache.tools.zip.ZipEntry;

public class ZipEntryData {
	/**
	 * Divides by the largest unit the size reaches and keeps at most two fraction digits, so 1536
	 * gives 1.5 KB. Sizes below 1024, including negative ones, print as a whole count.
	 */
	public static String getSizeString(long size) {
		final int KB = 1024;
		final int MB = KB * KB;
		// 1073741824 still fits in an int.
		final int GB = MB * KB;

		double newSize = size;
		String sizeString = "";

		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(2);
		if (size >= GB) {
			newSize = newSize / GB;
			sizeString = nf.format(newSize) + " GB";
		} else if (size >= MB) {
			newSize = newSize / MB;
			sizeString = nf.format(newSize) + " MB";
		} else if (size >= KB) {
			newSize = newSize / KB;
			sizeString = nf.format(newSize) + " KB";
		} else {
			sizeString = size + " 바이트";
		}
		return sizeString;
	}

	public static String getTimeString(long time) {
		String timeString = null;
		// -1 marks an unknown modification time
		if (time != -1L) {
			Date date = new Date(time);
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
					DateFormat.LONG);
			timeString = df.format(date);
		} else {
			timeString = "알 수 없음";
		}
		return timeString;
	}

	private ZipEntry zipEntry;

	public ZipEntryData(ZipEntry entry) {
		setZipEntry(entry);
	}

	public String getEntryName() {
		return zipEntry.getName();
	}

	public String getName() {
		File file = new File(zipEntry.getName());
		return file.getName();
	}

	/**
	 * For the entry "a/b/c.txt" this returns "/a/b", and a top-level entry returns "/".
	 */
	public String getPath() {
		File file = new File(zipEntry.getName());
		String parent = file.getParent();
		if (parent != null)
			return "/" + parent;
		else
			return "/";
	}

	public long getSize() {
		return zipEntry.getSize();
	}

	public String[] getStrings() {
		String name = getName();
		String size = getSizeString(getSize());
		String type = getType();
		String time = getTimeString(getTime());
		String path = getPath();
		final String[] strings = { name, size, type, time, path };
		return strings;
	}

	public long getTime() {
		return zipEntry.getTime();
	}

	public String getType() {
		String type = null;
		if (zipEntry.isDirectory()) {
			type = "디렉토리";
		} else {
			type = "파일";
		}
		return type;
	}

	public ZipEntry getZipEntry() {
		return zipEntry;
	}

	public void setZipEntry(ZipEntry zipEntry) {
		this.zipEntry = zipEntry;
	}

}
