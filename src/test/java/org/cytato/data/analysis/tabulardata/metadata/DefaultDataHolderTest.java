/*
 * Tests DefaultDataHolder against the metadata-test persistence unit, with a new
 * EntityManagerFactory for every test. Writes go through one holder and every check reads through
 * another. One test walks store, retrieve, update, query and remove. The other passes remove an
 * equal but unmanaged object and expects the row to stay.
 */
package org.cytato.data.analysis.tabulardata.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DefaultDataHolderTest {

	private EntityManagerFactory factory;

	@Before
	public void openDatabase() {
		// Opened before every test and closed after it, so each test starts from a new factory.
		factory = Persistence.createEntityManagerFactory("metadata-test");
	}

	@After
	public void closeDatabase() {
		factory.close();
	}

	/** A holder over an EntityManager of its own, so that it sees only what reached the database. */
	private DataHolder newHolder() {
		return new DefaultDataHolder(factory.createEntityManager());
	}

	@Test
	public void storesRetrievesUpdatesQueriesAndRemoves() {
		DataHolder holder = newHolder();
		StoredTable table = new StoredTable(1, "catches");
		holder.store(table);
		holder.store(new StoredTable(2, "landings"));
		// Retrieval is by primary key, so the id must be given as a long, 1L.
		assertEquals("catches", newHolder().retrieve(StoredTable.class, 1L).name);

		table.name = "catches 2020";
		// The entity's field is changed first, and update is expected to carry that change to the
		// database.
		holder.update(table);
		assertEquals("catches 2020", newHolder().retrieve(StoredTable.class, 1L).name);

		// The JPQL pattern "catches%" matches "catches 2020" but not "landings", so exactly one
		// table is expected, with id 1.
		List<StoredTable> found = newHolder().retrieveByQuery(StoredTable.class,
				"select t from StoredTable t where t.name like 'catches%'");
		assertEquals(1, found.size());
		assertEquals(1L, found.get(0).id);

		holder.remove(table);
		// Only the removed row disappears; row 2, stored through the same holder, must still be
		// found.
		assertNull(newHolder().retrieve(StoredTable.class, 1L));
		assertNotNull(newHolder().retrieve(StoredTable.class, 2L));
	}

	@Test
	public void removeLeavesAnObjectThatTheHolderDoesNotManage() {
		newHolder().store(new StoredTable(3, "effort"));
		DataHolder other = newHolder();
		// This instance has the same id but was never loaded by other, and the assert below
		// expects remove to leave the stored row in place.
		other.remove(new StoredTable(3, "effort"));
		assertNotNull(newHolder().retrieve(StoredTable.class, 3L));
	}
}
