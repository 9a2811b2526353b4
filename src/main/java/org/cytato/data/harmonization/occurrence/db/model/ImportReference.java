/*
 * Stores one import operation as an ORMLite table row and drives the state of the merges that
 * depend on it. The request constructor sets the state to READY and records the type. For a
 * MANUAL_UPLOAD it copies the located stream into a local temp file and keeps that file's path,
 * then inserts the row. updateStatus stamps the time, saves the row and, on COMPLETED, promotes
 * each linked NEW merge to READY once every import linked to that merge is COMPLETED. Links to
 * merges go through ToMergeImported rows.
 */
package org.cytato.data.harmonization.occurrence.db.model;

import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URI;

import org.apache.commons.io.IOUtils;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.data.harmonization.occurrence.services.ServiceContext;
import org.cytato.data.harmonization.occurrence.stubs.ImportType;
import org.cytato.data.harmonization.occurrence.stubs.utils.RSWrapper;

@DatabaseTable()
public class ImportReference extends ExecutionReference {


	/**
	 * Column names shared by the field annotations below and usable in queries.
	 */
	public static final String STREAM_FIELD="stream", PERSISTENCE_FIELD= "persistence", TO_MERGE_FIELD="merge_id", IMPORT_TYPE_FILED="type";


	/**
	 * Required column; for MANUAL_UPLOAD it holds the absolute path of the local temp copy.
	 */
	@DatabaseField(canBeNull=false, dataType=DataType.STRING_BYTES, columnName=STREAM_FIELD)
	private String streamUri;

	@DatabaseField(dataType=DataType.STRING_BYTES,columnName=PERSISTENCE_FIELD)
	private String persistenceUri;

	/**
	 * Lazy collection of ToMergeImported rows, which ORMLite fills when the row is read through a
	 * dao.
	 */
	@ForeignCollectionField(eager = false, columnName=TO_MERGE_FIELD)
	private ForeignCollection<ToMergeImported> toMergeImportedReferences;


	/*
	 * Type of the import operation, see {@link ImportType} for possible types
	 */
	@DatabaseField(canBeNull=false,columnName=IMPORT_TYPE_FILED,dataType=DataType.SERIALIZABLE)
	private ImportType type;


	/**
	 * Carries the stream locator and import type from the caller into the ImportReference
	 * constructor.
	 */
	public static class ImportRequest extends ExecutionRequest{

		private String toReadStream;

		private ImportType type;

		public ImportRequest(CYTATOScope scope, String author,
				String toReadStream, ImportType type) {
			super(scope, author);	
			this.toReadStream = toReadStream;
			this.type = type;
		}

		public String getToReadStream() {
			return toReadStream;
		}

		public ImportType getType() {
			return type;
		}

	}

	/**
	 * The row is inserted only after the copy step succeeds, so a failed copy leaves nothing in
	 * the table.
	 */
	public ImportReference(ImportRequest request) throws Exception{
		super(request);
		setState(ExecutionState.READY);
		setType(request.getType());

		//do initializations based on type (ie copy from RS)

		if (getType().equals(ImportType.MANUAL_UPLOAD)){
			FileOutputStream fos = null;
			FileInputStream fis = null;
			try {
				File localFile = File.createTempFile("manual", "");
				fos = new FileOutputStream(localFile);
				// The locator string is parsed as a URI and resolved through RSWrapper, and the
				// result is read as a local file.
				fis = new FileInputStream(RSWrapper.getStreamFromLocator(new URI(request.getToReadStream())));
				IOUtils.copy(fis, fos);
				setStreamUri(localFile.getAbsolutePath());
			}catch(Exception e){
				logger.error("Unexpected error while copying data from RS, uri was "+request.getToReadStream(), e);
				// The cause is only logged; callers get a fixed message.
				throw new Exception("Unable to copy data");
			}finally{
				if (fos!=null) IOUtils.closeQuietly(fos);
				if (fis!=null) IOUtils.closeQuietly(fis);
			}
		}


		logger.debug("Going to insert " + this);

		ServiceContext.getContext().getImportDao().create(this);  
	}

	/**
	 * No-arg constructor used by ORMLite to build instances from rows; it does no copy and no
	 * insert.
	 */
	public ImportReference(){

	}

	public ForeignCollection<ToMergeImported> getToMergeImportedReferences() {
		return toMergeImportedReferences;
	}

	public void setToMergeImportedReferences(
			ForeignCollection<ToMergeImported> toMergeImportedReferences) {
		this.toMergeImportedReferences = toMergeImportedReferences;
	}

	public ImportType getType() {
		return type;
	}

	public void setType(ImportType type) {
		this.type = type;
	}


	public String getStreamUri() {
		return streamUri;
	}

	public void setStreamUri(String streamUri) {
		this.streamUri = streamUri;
	}

	public String getPersistenceUri() {
		return persistenceUri;
	}

	public void setPersistenceUri(String persistenceUri) {
		this.persistenceUri = persistenceUri;
	}


	/**
	 * Equality and hashing are delegated to ExecutionReference.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ImportReference [streamUri=");
		builder.append(streamUri);
		builder.append(", persistenceUri=");
		builder.append(persistenceUri);
		builder.append(", getId()=");
		builder.append(getId());
		builder.append(", getSubmissionTime()=");
		builder.append(getSubmissionTime());
		builder.append(", getStartTime()=");
		builder.append(getStartTime());
		builder.append(", getCompletionTime()=");
		builder.append(getCompletionTime());
		builder.append(", getAuthor()=");
		builder.append(getAuthor());
		builder.append(", getState()=");
		builder.append(getState());
		builder.append(", getScope()=");
		builder.append(getScope());
		builder.append(", getProgress()=");
		builder.append(getProgress());
		builder.append("]");
		return builder.toString();
	}

	@Override
	public void updateStatus(ExecutionState toSet) throws Exception {
		setState(toSet);

		// STARTED stamps the start time; COMPLETED and ERROR stamp the completion time; other
		// states stamp nothing.
		if (toSet.equals(ExecutionState.STARTED))
			setStartTime(System.currentTimeMillis());
		else if (toSet.equals(ExecutionState.COMPLETED) || toSet.equals(ExecutionState.ERROR))
			setCompletionTime(System.currentTimeMillis());

		// Saved before the merges are checked, so the import-per-merge query below already sees
		// this import's new state. Example: a merge links A (COMPLETED) and B; when B completes, B
		// is saved first, both read COMPLETED, and the merge becomes READY.
		ServiceContext.getContext().getImportDao().update(this);

		//check for merges to update
		if ((toSet.equals(ExecutionState.COMPLETED) || toSet.equals(ExecutionState.ERROR))){

			logger.debug("Status setted was "+toSet+", notifying related mergeReference");

			// COMPLETED maps to READY and ERROR maps to ERROR, but the loop below acts only when
			// the result is READY.
			ExecutionState mergeState = (toSet.equals(ExecutionState.COMPLETED))?ExecutionState.READY:ExecutionState.ERROR;

			PreparedQuery<MergeReference> mergeQuery = null;
			CloseableWrappedIterable<MergeReference> mergeIterator = null; 
			try{

				mergeQuery =  ToMergeImported.getMergePerImportPreparedQuery();
				// Argument 0 of the merge-per-import query is bound to this import.
				mergeQuery.setArgumentHolderValue(0, this);
				mergeIterator = ServiceContext.getContext().getMergeDao().getWrappedIterable(mergeQuery);

				// One prepared query is reused for every merge by rebinding argument 0 inside the
				// loop.
				PreparedQuery<ImportReference> importQuery = ToMergeImported.getImportPerMergePreparedQuery();
				CloseableWrappedIterable<ImportReference> importIterator = null;

				for (MergeReference merge:mergeIterator){
					//if the merge is new, check whether all its imports are completed
					if (merge.getState().equals(ExecutionState.NEW) && mergeState.equals(ExecutionState.READY)){

						try{
							boolean ready = true;

							importQuery.setArgumentHolderValue(0, merge);
							importIterator = ServiceContext.getContext().getImportDao().getWrappedIterable(importQuery);

							for (ImportReference importRef:importIterator){
								// Stops at the first import that is not COMPLETED; a merge with no
								// linked imports stays ready.
								if (!importRef.getState().equals(ExecutionState.COMPLETED)){
									ready=false;
									break;
								}
							}

							if (ready){ merge.updateStatus(mergeState);}
						}catch(Exception e){
							// Any failure while checking marks that merge ERROR before rethrowing,
							// which ends the loop over the remaining merges.
							merge.updateStatus(ExecutionState.ERROR);
							throw e;
						}finally{if (importIterator!=null) importIterator.close();}
					}
				}
			}catch(Exception e){
				throw e;
			}finally{
				// The iterators hold open database cursors, so both are closed in finally blocks.
				if (mergeIterator!=null) mergeIterator.close();
			}
		}
	}
}
