/*
 * Maps each kind of Searchable lookup to the search method it invokes, so a scan test picks the
 * lookup once and calls it the same way for every value. Each constant overrides call with its own
 * forwarding body and carries the method name that failure log messages report.
 */
package org.cytato.data.spd.testsuite.test.scan.searchable;

import org.cytato.data.spd.model.Property;
import org.cytato.data.spd.model.ResultElement;
import org.cytato.data.spd.plugin.fwk.Searchable;
import org.cytato.data.spd.plugin.fwk.writers.ObjectWriter;

public enum SearchableMethodCall {
	SCIENTIFIC_NAME("searchByScientificName") {
		@Override
		public <T extends ResultElement> void call(Searchable<T> searchable,
				String word, ObjectWriter<T> writer, Property... properties) {
			searchable.searchByScientificName(word, writer, properties);
		}
	},
	COMMON_NAME("searchByCommonName") {
		@Override
		public <T extends ResultElement> void call(Searchable<T> searchable,
				String word, ObjectWriter<T> writer, Property... properties) {
			searchable.searchByCommonName(word, writer, properties);
		}	
	};
	
	protected String methodName;
	
	private SearchableMethodCall(String methodName) {
		this.methodName = methodName;
	}
	
	/**
	 * The properties are optional; SearchableScanTest passes none, so the forwarded varargs array
	 * is empty.
	 */
	public abstract <T extends ResultElement> void call(
			Searchable<T> searchable, String word, ObjectWriter<T> writer, Property... properties);
	
	public String getMethodName() {
		return methodName;
	}
}
