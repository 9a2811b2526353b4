/*
 * Binds each classification operation under test to a constant, so a scan test can invoke any of
 * them with one id string and get back a list of taxonomy items. getMethodName supplies the label
 * used in failure logs. The scan loop in ClassificationScanTest only checks whether call throws
 * and never inspects the returned list.
 */
package org.cytato.data.spd.testsuite.test.scan.classification;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.cytato.data.spd.model.TaxonomyItem;
import org.cytato.data.spd.model.exceptions.ExternalRepositoryException;
import org.cytato.data.spd.model.exceptions.IdNotValidException;
import org.cytato.data.spd.model.exceptions.MethodNotSupportedException;
import org.cytato.data.spd.plugin.fwk.capabilities.ClassificationCapability;
import org.cytato.data.spd.testsuite.test.common.ListObjectWriter;

public enum ClassificationMethodCall {

	TAXON_CHILDS("retrieveTaxonChildsByTaxonId"){

		@Override
		public List<TaxonomyItem> call(ClassificationCapability classification,
				String id) throws IdNotValidException {
			return classification.retrieveTaxonChildsByTaxonId(id);
		}
	},
	TAXON_BY_ID ("retrieveTaxonById"){

		@Override
		public List<TaxonomyItem> call(ClassificationCapability classification,
				String id) throws IdNotValidException, ExternalRepositoryException {
			// The single item is wrapped in a one-element list so this constant fits the
			// list-returning contract shared by the other constants.
			TaxonomyItem item = classification.retrieveTaxonById(id);
			return Collections.singletonList(item);
		}
	}, 
	TAXON_BY_IDS ("retrieveTaxonByIds") {

		@Override
		public List<TaxonomyItem> call(ClassificationCapability classification,
				String id) throws IdNotValidException,
				ExternalRepositoryException, MethodNotSupportedException {
			// The batch method reports its results through a writer rather than a return value, so
			// a list-collecting writer is passed in and its gathered elements are returned.
			ListObjectWriter<TaxonomyItem> writer = new ListObjectWriter<TaxonomyItem>();
			// A one-element iterator lets the batch method be exercised with the same single id
			// that the other constants receive.
			Iterator<String> ids = Collections.singletonList(id).iterator();			
			classification.retrieveTaxonByIds(ids,writer);
			return writer.getElements();
		}
		
	};
	
	/**
	 * Name of the capability method, used by the scan tests in their failure messages; call does
	 * not read it.
	 */
	protected String methodName;
	
	private ClassificationMethodCall(String methodName) {
		this.methodName=methodName;
	}
	
	public abstract List<TaxonomyItem> call(ClassificationCapability classification, String id) throws IdNotValidException, ExternalRepositoryException, MethodNotSupportedException;

	public String getMethodName() {
		return methodName;
	} 
}
