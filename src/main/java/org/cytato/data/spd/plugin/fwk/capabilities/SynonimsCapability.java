package org.cytato.data.spd.plugin.fwk.capabilities;

import org.cytato.data.spd.plugin.fwk.PropertySupport;
import org.cytato.data.spd.plugin.fwk.model.ResultItem;
import org.cytato.data.spd.plugin.fwk.writers.ObjectWriter;

/**
 * Implementations write ResultItem results for the given ids into the supplied ObjectWriter.
 */
public interface SynonimsCapability extends PropertySupport{

	/**
	 * 
	 * @param writer an object to handle the produced elements
	 * @param ids identifiers
	 */
	public void getSynonimnsByIds(ObjectWriter<ResultItem> writer, String ... ids);

}
