package org.cytato.data.spd.testsuite.provider;

import java.io.Closeable;
import java.util.Iterator;

/**
 * An iterator over values read from a source that is closed once the values are read.
 */
public interface CloseableIterator<T> extends Iterator<T>, Closeable {

}
