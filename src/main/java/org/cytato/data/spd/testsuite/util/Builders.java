/*
 * Writes a stream of names as a one-entry zip resource under src/main/resources, a path relative
 * to the working directory. Both build paths first collapse the input with uniqueSorted;
 * buildUnique then writes every value, while buildUniqueSized keeps every delta-th one. The
 * ProviderSet overloads take the file name from the set's resource name and derive the entry name
 * from it.
 */
package org.cytato.data.spd.testsuite.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.common.ProviderSet;

public class Builders {	
	/**
	 * DELTA treats size as the step between kept values; SIZE treats it as an approximate count of
	 * values to keep.
	 */
	public static enum SizeType { DELTA, SIZE };

	public static void buildUnique(CloseableIterator<String> values, ProviderSet set)
		throws IOException {
		
		String outputFileName = set.getResourceName();
		// Every ".zip" occurrence is removed, so a resource "set.zip" gets the entry "set".
		String zipEntryName = outputFileName.replace(".zip", "");
		buildUnique(values, outputFileName, zipEntryName);
	}
	
	public static void buildUnique(CloseableIterator<String> values, String outputFileName, String zipEntryName)
			throws IOException {
		List<String> sortedUniqueValues = uniqueSorted(values);
		ZipOutputStream zos = new ZipOutputStream(
				new FileOutputStream(new StringBuilder("src/main/resources/")
						.append(outputFileName).toString()));
		zos.putNextEntry(new ZipEntry(zipEntryName));
		Writer writer = new OutputStreamWriter(zos);
		
		for (String value : sortedUniqueValues) {
			writer.append(value);
			writer.append('\n');
		}
		
		// The writer encodes with the platform default charset, and closing it also closes the zip
		// stream, which writes the zip directory; without this close the file is left incomplete.
		writer.close();
	}
	
	public static void buildUniqueSized(CloseableIterator<String> values, ProviderSet set, SizeType sizeType, int size)
			throws IOException {
		
		String outputFileName = set.getResourceName();
		String zipEntryName = outputFileName.replace(".zip", "");
		buildUniqueSized(values, outputFileName, zipEntryName, sizeType, size);
	}
	
	public static void buildUniqueSized(CloseableIterator<String> values, String outputFileName, String zipEntryName, SizeType sizeType, int size)
			throws IOException {
		List<String> sortedUniqueValues = uniqueSorted(values);
		ZipOutputStream zos = new ZipOutputStream(
				new FileOutputStream(new StringBuilder("src/main/resources/")
						.append(outputFileName).toString()));
		zos.putNextEntry(new ZipEntry(zipEntryName));
		Writer writer = new OutputStreamWriter(zos);
		
		int total = sortedUniqueValues.size();
		System.out.println(new StringBuilder().append(total).append(" sorted values").toString());
		
		int i = 0, generated = 0;
		// keep every value when there are fewer values than the requested size
		int delta = sizeType==SizeType.DELTA?size:sizeType==SizeType.SIZE? Math.max(1, total/size):1;

		for (String value : sortedUniqueValues) {
			// Index 0 always passes, so any non-empty input keeps at least its first value.
			if (i % delta == 0) {
				writer.append(value);
				writer.append('\n');
				generated++;
			}
			i++;
		}
		System.out.println(new StringBuilder().append(generated).append(" generated values").toString());
		writer.close();
	}
	
	/**
	 * Drops empty strings and duplicates, then sorts in natural String order. The iterator is read
	 * to the end and closed.
	 */
	protected static List<String> uniqueSorted(CloseableIterator<String> values) throws IOException {
		Set<String> uniqueValues = new HashSet<String>();
		for(; values.hasNext(); ) {
			String value = values.next();
			if (!value.isEmpty())
				uniqueValues.add(value);
		}
		values.close();
		List<String> sortedUniqueValues = new ArrayList<String>(uniqueValues);
		// String natural order compares UTF-16 code units, so uppercase names sort before
		// lowercase ones.
		Collections.sort(sortedUniqueValues);
		
		return sortedUniqueValues;
	}
}
