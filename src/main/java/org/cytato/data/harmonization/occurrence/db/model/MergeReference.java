/*
 * Stores one merge operation and links it to the imports it combines. The request constructor
 * inserts the merge row, then one ToMergeImported row per requested import id, with each import
 * looked up by id. On an SQLException it deletes the link rows and the merge row and rethrows.
 * updateStatus only stamps times and saves; promotion from NEW to READY is triggered by
 * ImportReference.updateStatus.
 */
package org.cytato.data.harmonization.occurrence.db.model;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;

import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.data.harmonization.occurrence.services.ServiceContext;

@DatabaseTable
public class MergeReference extends ExecutionReference{

	/**
	 * Column names for the link collection and the merged table field.
	 */
	public static final String TO_MERGE_FIELD="to_merge", MERGED_TABLE="merged_table";

	public static class MergeRequest extends ExecutionRequest{

		private List<String> toMergeIds;

		public MergeRequest(CYTATOScope scope, String author,
				List<String> toMergeIds) {
			super(scope, author);
			this.toMergeIds = toMergeIds;
			
		}

		public List<String> getToMergeIds() {
			return toMergeIds;
		}

	}


	@ForeignCollectionField(eager = false, columnName=TO_MERGE_FIELD)
	private ForeignCollection<ToMergeImported> toMergeImportedReferences;

	@DatabaseField(columnName=MERGED_TABLE)
	private String mergedTable;

	public MergeReference(MergeRequest request) throws SQLException{

		super(request);

		// The merged table starts unset when the merge is created.
		setMergedTable(null);

		Dao<ImportReference, String> importDao = ServiceContext.getContext().getImportDao();
		Dao<ToMergeImported, Integer> relationDao = ServiceContext.getContext().getToMergeDao();
		Dao<MergeReference, String> mergeDao =ServiceContext.getContext().getMergeDao();

		try{
			logger.debug("Creating merge reference..");
			// The merge row is inserted first so that it has an id the link rows can reference.
			mergeDao.create(this);

			logger.debug("Creating relations for merge");

			// One link row is created per id in request order; a repeated id yields a repeated
			// link.
			for (String importId:request.getToMergeIds()){
				ToMergeImported relation = new ToMergeImported(importDao.queryForId(importId), this);
				relationDao.create(relation);
			}

			logger.debug("Merge Reference created");

		}catch(SQLException e){
			logger.error("Something went wrong, cleaning references..");
			// Cleanup first removes the link rows reachable through the foreign collection, then
			// the merge row if it was inserted, and then rethrows the original exception.
			if (getToMergeImportedReferences()!=null) 
				logger.debug("Deleted "+ relationDao.delete(getToMergeImportedReferences()) + " relation rows");
			if (mergeDao.idExists(getId()))
				mergeDao.deleteById(getId());
			throw e;
		}
	}

	public MergeReference() {
	}

	public ForeignCollection<ToMergeImported> getToMergeImportedReferences() {
		return toMergeImportedReferences;
	}

	public void setToMergeImportedReferences(
			ForeignCollection<ToMergeImported> toMergeImportedReferences) {
		this.toMergeImportedReferences = toMergeImportedReferences;
	}

	public String getMergedTable() {
		return mergedTable;
	}

	public void setMergedTable(String mergedTable) {
		this.mergedTable = mergedTable;
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public void updateStatus(ExecutionState toSet) throws Exception {
		setState(toSet);

		if (toSet.equals(ExecutionState.STARTED))
			setStartTime(System.currentTimeMillis());
		else if (toSet.equals(ExecutionState.COMPLETED) || toSet.equals(ExecutionState.ERROR))
			setCompletionTime(System.currentTimeMillis());

		ServiceContext.getContext().getMergeDao().update(this);
	}
}
