/*
 * Chains a list of closeable iterators into one iterator, moving on to the next one as each runs
 * dry.
 */
package org.cytato.data.spd.testsuite.provider.common;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;

/**
 * Gives the values of each iterator in turn; closing it closes them all.
 */
public class MergedIterator<T> implements CloseableIterator<T> {

	protected List<CloseableIterator<T>> iterators;
	/**
	 * Index of the iterator being read. It only moves forward, past iterators found to be empty.
	 */
	protected int current = 0;

	public MergedIterator(List<CloseableIterator<T>> iterators) {
		this.iterators = iterators;
	}

	@Override
	public boolean hasNext() {
		// Advances current past exhausted iterators, so next reads from the first one that still
		// has a value. For example, with [a], [], [b], once a is read current moves from 0 to 2.
		for (; current < iterators.size(); current++)
			if (iterators.get(current).hasNext())
				return true;
		return false;
	}

	@Override
	public T next() {
		if (!hasNext())
			throw new NoSuchElementException();
		return iterators.get(current).next();
	}

	@Override
	public void close() throws IOException {
		// Closes every iterator in the list, including those already passed.
		for (CloseableIterator<T> iterator : iterators)
			iterator.close();
	}
}
