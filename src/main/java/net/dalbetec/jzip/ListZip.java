/*
 * Prints every entry of the zip archive named by args[0] as one tab-separated line of ZipEntryData
 * fields.
 */
package net.dalbetec.jzip;

import java.io.IOException;
import java.util.Enumeration;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

public class ListZip {
	public static void main(String[] args) throws IOException {
		// With no argument this throws ArrayIndexOutOfBoundsException before any file is opened.
		ZipFile zipFile = new ZipFile(args[0]);
		try {
			Enumeration<ZipEntry> entries = zipFile.getEntries();
			while (entries.hasMoreElements()) {
				ZipEntryData data = new ZipEntryData(entries.nextElement());
				System.out.println(String.join("\t", data.getStrings()));
			}
		} finally {
			zipFile.close();
		}
	}
}
