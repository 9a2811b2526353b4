/*
 * Interface for operations that all take a string id: get a result link, get a status, remove a
 * job, and getByChilds.
 */
package org.cytato.data.spd.client.proxies;

import org.cytato.data.spd.plugin.fwk.exceptions.IdNotValidException;
import org.cytato.data.spd.stubs.StatusResponse;

public interface DWCACreator {

	public String getResultLink(String id) throws IdNotValidException, Exception;
	
	/**
	 * This is the only method here that declares no checked exceptions, so implementations cannot
	 * throw IdNotValidException from it.
	 */
	public String getByChilds(String id);
	
	public StatusResponse getStatus(String id) throws IdNotValidException, Exception;
	
	public void removeJob(String id) throws IdNotValidException, Exception;
}
