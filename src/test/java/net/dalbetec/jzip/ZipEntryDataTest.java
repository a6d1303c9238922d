/*
 * Checks ZipEntryData's size and time formatting directly, then writes a small archive to a
 * temporary folder and compares each entry's row of strings. Locale and time zone are fixed once
 * for the class because the expected time text depends on both.
 */
package net.dalbetec.jzip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipEntryDataTest {
	// 2020-01-02 03:04:06 UTC; zip times keep even seconds
	private static final long TIME = 1577934246000L;
	/**
	 * Matches TIME only under the US locale and UTC zone set in setDefaults.
	 */
	private static final String TIME_STRING = "January 2, 2020 at 3:04:06 AM UTC";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void setDefaults() {
		Locale.setDefault(Locale.US);
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
	}

	@Test
	public void sizeString() {
		// Below 1024 the count stays whole bytes; from 1024 up it is divided by the unit, e.g.
		// 1100 / 1024 = 1.074 shown as 1.07, and trailing zeros are dropped as in 1 KB or 5.5 GB.
		assertEquals("1023 바이트", ZipEntryData.getSizeString(1023));
		assertEquals("1 KB", ZipEntryData.getSizeString(1024));
		assertEquals("1.07 KB", ZipEntryData.getSizeString(1100));
		assertEquals("1 MB", ZipEntryData.getSizeString(1048576));
		assertEquals("1 GB", ZipEntryData.getSizeString(1073741824));
		assertEquals("5.5 GB", ZipEntryData.getSizeString(5905580032L));
	}

	@Test
	public void timeString() {
		assertEquals(TIME_STRING, ZipEntryData.getTimeString(TIME));
		assertEquals("알 수 없음", ZipEntryData.getTimeString(-1L));
	}

	@Test
	public void rowsOfArchive() throws Exception {
		File archive = folder.newFile("test.zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive));
		String[] names = { "docs/", "docs/a.txt", "b.txt" };
		for (String name : names) {
			ZipEntry entry = new ZipEntry(name);
			entry.setTime(TIME);
			out.putNextEntry(entry);
			if (!entry.isDirectory())
				out.write(new byte[name.length() * 300]);
			out.closeEntry();
		}
		out.close();

		// Sizes trace as 10 * 300 = 3000 bytes, 3000 / 1024 = 2.93 for docs/a.txt, and 5 * 300 =
		// 1500, 1500 / 1024 = 1.46 for b.txt; each name loses its parent path and any trailing
		// slash, and the parent goes to the last column.
		String[][] rows = {
				{ "docs", "0 바이트", "디렉토리", TIME_STRING, "/" },
				{ "a.txt", "2.93 KB", "파일", TIME_STRING, "/docs" },
				{ "b.txt", "1.46 KB", "파일", TIME_STRING, "/" } };
		ZipFile zipFile = new ZipFile(archive);
		Enumeration<ZipEntry> entries = zipFile.getEntries();
		// Entries are expected back in the order they were written.
		for (String[] row : rows)
			assertArrayEquals(row, new ZipEntryData(entries.nextElement()).getStrings());
		assertEquals(false, entries.hasMoreElements());
		zipFile.close();
	}
}
