/*
 * Declares persistence operations for storing, looking up by id or query string, merging and
 * removing objects.
 */
package org.cytato.data.analysis.tabulardata.metadata;

import java.util.List;

public interface DataHolder {

	public void store(Object obj);
	
	public <T> T retrieve(Class<T> clazz, Object id);
	
	public <T> T update(T obj); 
	
	public void remove(Object obj); 
	
	public <T> List<T> retrieveByQuery(Class<T> clazz, String query);
	
}
