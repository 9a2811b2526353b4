/*
 * Runs the DataHolder operations on one injected EntityManager. Every method is synchronized on
 * the instance, so callers use the shared manager one at a time. The three writing methods begin a
 * transaction only when none is active, make their change and then commit. A transaction a caller
 * has already opened is therefore committed by them as well.
 */
package org.cytato.data.analysis.tabulardata.metadata;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;

import org.cytato.data.analysis.tabulardata.utils.TimeSeriesMetadata;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDataHolder implements DataHolder {

	private Logger logger = LoggerFactory.getLogger(DefaultDataHolder.class);


	private EntityManager em;
	
	@Inject
	public DefaultDataHolder(@TimeSeriesMetadata EntityManager em) {
		// Rejecting null here lets every later method use em without checking it.
		if (em==null)
			throw new IllegalArgumentException("entityManager cannot be null");
		this.em = em;
	}

	@Override
	public synchronized void store(Object obj) {
		logger.debug("storing object {} ", obj.getClass());
		if (!em.getTransaction().isActive())
			em.getTransaction().begin();
		// An object the manager already holds is not persisted again, but the commit still writes
		// its pending changes.
		if (!em.contains(obj)) {
			em.persist(obj);		
			em.flush();			
		}
		em.getTransaction().commit();

	}
 
	@Override
	public synchronized <T> T retrieve(Class<T> clazz, Object id) {
		logger.debug("searching for object with id {}", id);
		return em.find(clazz, id);
	}

	@Override
	public synchronized <T> List<T> retrieveByQuery(Class<T> clazz, String query) {
		logger.debug("searching for object with query {}", query);
		return em.createQuery(query).getResultList();
	}

	@Override
	public synchronized <T> T update(T obj) {
		logger.debug("updating object");
		if (!em.getTransaction().isActive())
			em.getTransaction().begin();
		// merge returns the managed instance, which may not be the argument, so callers should
		// keep the returned object.
		T newObj = em.merge(obj);
		em.flush();
		em.getTransaction().commit();
		return newObj;

	}

	@Override
	public synchronized void remove(Object obj) {
		logger.debug("removing object");
		if (!em.getTransaction().isActive())
			em.getTransaction().begin();
		// Only a managed object can be removed; for any other object nothing is deleted, but the
		// transaction is still committed.
		if (em.contains(obj)) {
			em.remove(obj);
			em.flush();
		}
		em.getTransaction().commit();
	}

}
