/*
 * Opens a zip from the classpath and yields the lines of its first entry. It keeps one line read
 * ahead, so hasNext needs no I/O and an entry with no lines is seen at once. Lines are decoded
 * with the platform default charset, and any entries after the first are ignored.
 */
package org.cytato.data.spd.testsuite.provider.common;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.NoSuchElementException;
import java.util.zip.ZipInputStream;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;

/**
 * Gives the lines of the first entry of a zip resource on the classpath, read in the platform
 * default charset as the Builders write them.
 */
public class ZipResourceIterator implements CloseableIterator<String> {

	protected BufferedReader reader;
	protected String nextLine;

	public ZipResourceIterator(String resourceName) throws IOException {
		// The resource is looked up through this class's class loader. A null stream means it is
		// absent, which is reported as FileNotFoundException.
		InputStream stream = ZipResourceIterator.class.getClassLoader().getResourceAsStream(resourceName);
		if (stream == null)
			throw new FileNotFoundException(new StringBuilder("Resource not found: ").append(resourceName).toString());
		ZipInputStream zis = new ZipInputStream(stream);
		reader = new BufferedReader(new InputStreamReader(zis));
		// getNextEntry positions the zip stream at the first entry's data, so it must run before
		// the first readLine. A zip with no entries is closed and rejected.
		if (zis.getNextEntry() == null) {
			reader.close();
			throw new IOException(new StringBuilder("Empty zip resource: ").append(resourceName).toString());
		}
		// Reading ahead here makes hasNext false from the start for an empty entry.
		nextLine = reader.readLine();
	}

	@Override
	public boolean hasNext() {
		return nextLine != null;
	}

	@Override
	public String next() {
		if (nextLine == null)
			throw new NoSuchElementException();
		String line = nextLine;
		try {
			// Fetches the following line before returning the current one. Iterator.next can't
			// throw IOException, so a read error comes out as UncheckedIOException.
			nextLine = reader.readLine();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return line;
	}

	@Override
	public void close() throws IOException {
		reader.close();
	}
}
