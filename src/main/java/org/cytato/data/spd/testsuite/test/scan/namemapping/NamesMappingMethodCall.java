/*
 * Ties each direction of name mapping to a constant, so the scan test can invoke either one with a
 * single word and get the mapped names back as a set. getMethodName provides the label used in
 * failure logs.
 */
package org.cytato.data.spd.testsuite.test.scan.namemapping;

import java.util.Set;

import org.cytato.data.spd.model.exceptions.ExternalRepositoryException;
import org.cytato.data.spd.plugin.fwk.capabilities.NamesMappingCapability;

public enum NamesMappingMethodCall {

	SCIENTIFIC_NAME("scientificNameToCommonNamesMapping") {
		
		@Override
		public Set<String> call(NamesMappingCapability namesMapping, String word)
				throws ExternalRepositoryException {
			return namesMapping.scientificNameToCommonNamesMapping(word);
		}
	},
	
	COMMON_NAME("commonNameToScientificNamesMapping"){

		@Override
		public Set<String> call(NamesMappingCapability namesMapping, String word)
				throws ExternalRepositoryException {
			return namesMapping.commonNameToScientificNamesMapping(word);
		}
		
		
	};
	
	/**
	 * Capability method name for messages only; call does not use it, so it must be kept in step
	 * with the method each constant actually invokes.
	 */
	protected String methodName;
	
	private NamesMappingMethodCall(String methodName) {
		this.methodName=methodName;
	}
	
	public abstract Set<String> call(NamesMappingCapability namesMapping,String word) throws ExternalRepositoryException;

	public String getMethodName() {
		return methodName;
	}
	
}
