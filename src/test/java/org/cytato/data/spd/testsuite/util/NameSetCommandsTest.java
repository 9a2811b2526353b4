/*
 * Each test calls a command's main, which writes a zip under src/main/resources. The test then
 * builds the expected list from classpath zips: their lines are merged, sorted, stripped of
 * duplicates and blanks, and sampled every nth name. For each zip a command wrote, the test also
 * checks that it holds one entry with the expected name. The last test calls
 * Builders.buildUniqueSized directly with a size of 10.
 */
package org.cytato.data.spd.testsuite.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.cytato.data.spd.testsuite.provider.sn.ScientificNameSet;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs each name-set command in the tests' working folder and reads back the zip it wrote there,
 * against the sets it reads from the classpath.
 */
public class NameSetCommandsTest {

	/**
	 * The four classpath zips that the unique scientific-name set is expected to merge.
	 */
	private static final String[] SN_SOURCES = { "flora_scientific_names.zip", "irmng_scientific_names.zip",
			"itis_scientific_names.zip", "obis_scientific_names.zip" };

	@BeforeClass
	public static void makeOutputFolder() {
		// The commands write into this path relative to the working folder, so it must exist
		// before any test runs. mkdirs does nothing when it already exists.
		new File("src/main/resources").mkdirs();
	}

	@Test
	public void buildSNUniqueSetMergesTheSourceSets() throws IOException {
		BuildSNUniqueSet.main(new String[0]);
		// The expected unique set is the union of the four sources, sorted, with duplicate and
		// blank lines dropped.
		assertEquals(sortedUnique(SN_SOURCES), written("unique_scientific_names.zip", "unique_scientific_names"));
	}

	@Test
	public void buildSNSizedSetSamplesTheUniqueSet() throws IOException {
		BuildSNSizedSet.main(new String[0]);
		assertSampledFromUnique("scientific_names");
	}

	@Test
	public void buildSNShortSetSamplesAboutTenNames() throws IOException {
		BuildSNShortSet.main(new String[0]);
		List<String> names = sortedUnique(SN_SOURCES[0], SN_SOURCES[1], SN_SOURCES[2], SN_SOURCES[3],
				"debug_scientific_names.zip", "medium_scientific_names.zip");
		// The short command samples the four sources together with the debug and medium sets,
		// taking every (size / 10)th name. For example, 95 names give a step of 9 and picks at 0,
		// 9, …, 90: eleven names.
		assertEquals(everyNth(names, names.size() / 10), written("short_scientific_names.zip", "shortScientificNames"));
	}

	@Test
	public void buildCNUniqueSetDropsDuplicatesAndBlanks() throws IOException {
		BuildCNUniqueSet.main(new String[0]);
		// The common-name unique set has a single source, so this checks only deduplication, blank
		// removal and sorting.
		assertEquals(sortedUnique("ncbi_common_names.zip"), written("unique_common_names.zip", "unique_common_names"));
	}

	@Test
	public void buildCNSizedSetSamplesTheUniqueSet() throws IOException {
		BuildCNSizedSet.main(new String[0]);
		assertSampledFromUnique("common_names");
	}

	@Test
	public void buildCNShortSetSamplesAboutTenNames() throws IOException {
		BuildCNShortSet.main(new String[0]);
		List<String> names = sortedUnique("ncbi_common_names.zip", "debug_common_names.zip", "medium_common_names.zip");
		assertEquals(everyNth(names, names.size() / 10), written("short_common_names.zip", "shortCommonNames"));
	}

	@Test
	public void aSizedSetSmallerThanTheSizeKeepsEveryName() throws IOException {
		// The medium set is sampled with SizeType.SIZE and a size of 10 into the entry "tiny".
		Builders.buildUniqueSized(ScientificNameSet.MEDIUM.getScientificNames(), "tiny.zip", "tiny",
				Builders.SizeType.SIZE, 10);
		// The medium names must come back whole, sorted and deduplicated, with nothing dropped by
		// sampling.
		assertEquals(sortedUnique("medium_scientific_names.zip"), written("tiny.zip", "tiny"));
	}

	/** The DEBUG, SHORT and MEDIUM sets that the Sized commands sample from UNIQUE. */
	private static void assertSampledFromUnique(String names) throws IOException {
		// All three sized sets are expected to be drawn from the sorted unique set.
		List<String> unique = sortedUnique("unique_" + names + ".zip");
		// DEBUG takes about ten names, SHORT every 1000th and MEDIUM every 100th. For example,
		// 25000 unique names give 10, 25 and 250 names.
		assertEquals(everyNth(unique, unique.size() / 10), written("debug_" + names + ".zip", "debug_" + names));
		assertEquals(everyNth(unique, 1000), written("short_" + names + ".zip", "short_" + names));
		assertEquals(everyNth(unique, 100), written("medium_" + names + ".zip", "medium_" + names));
	}

	/** The names of the given classpath sets, sorted, each once, with no blank. */
	private static List<String> sortedUnique(String... resources) throws IOException {
		// A TreeSet keeps names in natural String order and once each, which is the form the
		// written sets are compared against.
		TreeSet<String> names = new TreeSet<String>();
		for (String resource : resources)
			for (String line : lines(NameSetCommandsTest.class.getClassLoader().getResourceAsStream(resource), null))
				if (!line.isEmpty())
					names.add(line);
		return new ArrayList<String>(names);
	}

	private static List<String> everyNth(List<String> names, int step) {
		List<String> picked = new ArrayList<String>();
		// Math.max keeps the step at least 1, so when a list has under ten names and size / 10 is
		// 0, every name is kept and the loop still advances.
		for (int i = 0; i < names.size(); i += Math.max(1, step))
			picked.add(names.get(i));
		return picked;
	}

	/** The lines of the zip that a command wrote, which holds the one entry named entryName. */
	private static List<String> written(String fileName, String entryName) throws IOException {
		// The path is relative, so the test must run from the project folder, where the commands
		// write.
		return lines(new FileInputStream("src/main/resources/" + fileName), entryName);
	}

	/**
	 * Reads the lines of the first entry only, in the platform default charset. With an entryName,
	 * it also checks the entry's name and that no second entry follows.
	 */
	private static List<String> lines(InputStream stream, String entryName) throws IOException {
		ZipInputStream zip = new ZipInputStream(stream);
		try {
			ZipEntry entry = zip.getNextEntry();
			// Classpath sources pass null, so their entry name and any further entries go
			// unchecked.
			if (entryName != null)
				assertEquals(entryName, entry.getName());
			List<String> lines = new ArrayList<String>();
			BufferedReader reader = new BufferedReader(new InputStreamReader(zip));
			for (String line = reader.readLine(); line != null; line = reader.readLine())
				lines.add(line);
			if (entryName != null)
				assertNull(zip.getNextEntry());
			return lines;
		} finally {
			// Closing the zip stream also closes the underlying stream, whether it came from the
			// classpath or from a file.
			zip.close();
		}
	}
}
