/*
 * Tests three helpers of Utils: copying an iterator into a list in order, building an id from a
 * prefix, a timestamp and a suffix, and making timestamps from several threads at once. Each
 * timestamp is parsed back with the pattern yyyy_MM_dd_HH_mm_ss_SSS. It must then lie between
 * clock readings taken just before and just after the call.
 */
package org.cytato.data.harmonization.occurrence.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void iteratorToArrayListKeepsTheOrder() {
		List<String> values = Arrays.asList("b", "a", "c");
		assertEquals(values, Utils.iteratorToArrayList(values.iterator()));
		// An empty iterator must give an empty list, not null.
		assertTrue(Utils.iteratorToArrayList(Collections.emptyIterator()).isEmpty());
	}

	@Test
	public void generateIdPutsTheTimeStampBetweenPrefixAndSuffix() throws Exception {
		long before = System.currentTimeMillis();
		String id = Utils.generateId("merge_", "_obis");
		long after = System.currentTimeMillis();

		// The id is passed as the assertion message, so a failed match prints it.
		assertTrue(id, id.matches("merge_\\d{4}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{3}_obis"));
		// The known prefix and suffix are cut off by length, leaving only the stamp.
		String stamp = id.substring("merge_".length(), id.length() - "_obis".length());
		long time = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS").parse(stamp).getTime();
		// The stamp has millisecond precision, so its parsed time can be compared directly with
		// currentTimeMillis.
		assertTrue(before <= time && time <= after);
	}

	@Test
	public void timeStampsMadeBySeveralThreadsAtOnceStayTrue() throws Exception {
		// Four threads each make 100000 stamps to give concurrent calls of getTimeStamp a chance
		// to collide.
		ExecutorService threads = Executors.newFixedThreadPool(4);
		List<Future<String>> wrong = new ArrayList<Future<String>>();
		for (int i = 0; i < 4; i++)
			wrong.add(threads.submit(new Callable<String>() {
				public String call() throws Exception {
					// Each thread parses with its own SimpleDateFormat, since that class is not
					// thread-safe; only Utils.getTimeStamp is shared among the threads.
					SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
					for (int n = 0; n < 100000; n++) {
						long before = System.currentTimeMillis();
						String stamp = Utils.getTimeStamp();
						long after = System.currentTimeMillis();
						long time = format.parse(stamp).getTime();
						// The first stamp outside its window is returned so the assertion shows
						// it; null means all of that thread's stamps were right.
						if (time < before || time > after)
							return stamp;
					}
					return null;
				}
			}));
		threads.shutdown();
		// get waits for each thread to finish and rethrows any exception it threw, wrapped in
		// ExecutionException.
		for (Future<String> result : wrong)
			assertNull(result.get());
	}
}
