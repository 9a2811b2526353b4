/*
 * Stores and reads one user's history of statistical computations through Hibernate. Every public
 * method that touches the store opens its own session and closes it in finally. Each write method
 * runs in one transaction, rolls it back on any exception and rethrows an
 * SMDataPersistenceException. addComputation creates a Computation linked to the user and returns
 * its id. Later calls then use that id to set status, infrastructure and one kind of output, or to
 * delete the computation. The read methods turn stored rows into service-side ItemHistory and
 * ComputationOutput objects through buildItemHistory and convertOutputToComputationOutput.
 */
package org.cytato.data.analysis.statisticalmanager.persistence;

import java.util.Calendar;

import org.cytato.common.core.utils.logging.CYTATOLog;
import org.cytato.data.analysis.statisticalmanager.operation.OperationStatus;
import org.cytato.data.analysis.statisticalmanager.operation.exception.SMFileManagerException;
import org.cytato.data.analysis.statisticalmanager.persistence.data.Computation;
import org.cytato.data.analysis.statisticalmanager.persistence.data.FileOutput;
import org.cytato.data.analysis.statisticalmanager.persistence.data.ObjectOutput;
import org.cytato.data.analysis.statisticalmanager.persistence.data.Output;
import org.cytato.data.analysis.statisticalmanager.persistence.data.TabularOutput;
import org.cytato.data.analysis.statisticalmanager.persistence.data.User;
import org.cytato.data.analysis.statisticalmanager.persistence.exception.SMDataPersistenceException;
import org.cytato.data.analysis.statisticalmanager.persistence.exception.SMDataPersistenceNotExists;
import org.cytato.dataanalysis.ecoengine.configuration.INFRASTRUCTURE;
import org.cytato.dataanalysis.ecoengine.datatypes.enumtypes.PrimitiveTypes;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.ComputationConfig;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.ComputationOutput;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.ComputationStatus;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.ComputationalAgentClass;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.ItemHistory;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.ItemHistoryList;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.SMComputation;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.SMHistoryRequest;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.SMTypeParameter;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.StatisticalServiceType;
import org.cytato_system.namespaces.data.analysis.statisticalmanager.types.StringValues;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class UserHistoryManager {

	CYTATOLog logger = new CYTATOLog(UserHistoryManager.class);
	/**
	 * Login passed to session.load as the User key and bound as u.username in the history queries,
	 * so the same value serves as both.
	 */
	private String userLogin;

	
	public UserHistoryManager(String userLogin){
		this.userLogin =userLogin;
		
	}
	
	/**
	 * Builds a Computation from the config's category, algorithm and description, starting now,
	 * and adds it to the user's computations. Returns the generated id once the transaction
	 * commits. session.load returns a proxy, so a login with no User row fails only when the
	 * collection is touched. That failure is rolled back like any other. The original exception is
	 * logged and only a generic message is rethrown.
	 */
	public  long addComputation(ComputationConfig config) throws SMDataPersistenceException {	
		Session session = PersistentHibernateManager.getSessionFactory().openSession();		
		Transaction t=null;
		long computationId=0;
		try {
			t=session.beginTransaction();
			
			logger.debug("create Computation");
			Computation comp = new Computation(config.getComputation().getCategory().getValue(),config.getComputation().getAlgorithm(),config.getComputation().getDescription(),new java.util.Date());
				
			// Saving first gives comp its generated identifier before it is put into the user's
			// collection.
			session.save(comp);
			User user = (User) session.load(User.class, this.userLogin);
			user.getComputations().add(comp);
			session.update(user); 
			t.commit();
			computationId= comp.getComputationId();
			
		} catch (Exception e) {		
			logger.error("Error in create computation ",e);
			if (t!=null){
				t.rollback();
			}
			throw new SMDataPersistenceException("Computation is not saved");
			
		}
		finally{
			PersistentHibernateManager.closeSession(session);
		}
		
		return computationId;
	}
	
	/**
	 * The conversion runs before the session closes, so the output reachable from the loaded
	 * computation can still be fetched. A missing computation or one with no output makes the
	 * conversion throw. Both cases surface as "Computation output not found".
	 */
	public  ComputationOutput getComputationOutput(long computationId) throws SMDataPersistenceException {	
		Session session = PersistentHibernateManager.getSessionFactory().openSession();
		
		try {
			Computation computation = (Computation) session.load(Computation.class, computationId);
			Output output =computation.getOutput();	
			return convertOutputToComputationOutput(output);			
		} catch (Exception e) {			
			throw new SMDataPersistenceException("Computation output not found" );			
		}
		finally{
			PersistentHibernateManager.closeSession(session);
		}
	}
	
	/**
	 * The end date is stamped with the current time on every call, whatever status is passed. A
	 * non-final status therefore also gets an end date.
	 */
	public  void setStatusComputation(long computationId, OperationStatus status) throws SMDataPersistenceException {	
		Session session = PersistentHibernateManager.getSessionFactory().openSession();
		Transaction t=null;
		try {
			t=session.beginTransaction();	
			Computation comp = (Computation) session.load(Computation.class, computationId);
			comp.setStatus(status);
			comp.setEndDate(new java.util.Date());
			session.saveOrUpdate(comp);
			t.commit();			
		} catch (Exception e) {			
			if (t!=null){
				t.rollback();
			}		
			throw new SMDataPersistenceException("Statut is not set");
		}
		finally{
			PersistentHibernateManager.closeSession(session);
		}
	}
	
	/**
	 * Only the infrastructure field changes; dates and status are left as they are.
	 */
	public  void setComputationalInfrastructure(long computationId, INFRASTRUCTURE infrastructure) throws SMDataPersistenceException {	
		Session session = PersistentHibernateManager.getSessionFactory().openSession();
		Transaction t=null;
		try {
			
			t=session.beginTransaction();	
			Computation comp = (Computation) session.load(Computation.class, computationId);
			comp.setInfrastructure(infrastructure);
			session.saveOrUpdate(comp);
			t.commit();			
		} catch (Exception e) {			
			if (t!=null){
				t.rollback();
			}			
			throw new SMDataPersistenceException("Set conputational infrastructure failed");
		}
		finally{
			PersistentHibernateManager.closeSession(session);
		}
	}
	
	
	/**
	 * The ObjectOutput replaces whatever output the computation referenced. Both sides of the link
	 * are set before saving so the association is consistent in memory and in the flush.
	 */
	public  void setComputationObjectOutput(long computationId, String fileName, PrimitiveTypes objectType) throws SMDataPersistenceException {	
		Session session = PersistentHibernateManager.getSessionFactory().openSession();		
		Transaction t=null;
		try {
			t=session.beginTransaction();	
			Computation comp = (Computation) session.load(Computation.class, computationId);
			Output output = new ObjectOutput(fileName, objectType);			
			comp.setOutput(output);
			output.setComputation(comp);
			session.save(output);
			session.update(comp);								
			t.commit();			
			
		} catch (Exception e) {			
			if (t!=null){
				t.rollback();
			}	
			logger.error("Output not set",e);
			throw new SMDataPersistenceException("Outuput is not set ");
		}
		finally{
			PersistentHibernateManager.closeSession(session);			
		}
	}
	
	
/**
 * Same steps as the object variant but stores a FileOutput with a URL and file name. Unlike that
 * variant, the caught exception is not logged.
 */
public  void setComputationFileOutput(long computationId, String url, String fileName) throws SMDataPersistenceException {	
		
		Session session = PersistentHibernateManager.getSessionFactory().openSession();		
		Transaction t=null;
		try {
			t=session.beginTransaction();	
			Computation comp = (Computation) session.load(Computation.class, computationId);
			Output output = new FileOutput(url, fileName);			
			comp.setOutput(output);
			output.setComputation(comp);
			session.save(output);
			session.update(comp);								
			t.commit();			
			
		} catch (Exception e) {			
			if (t!=null){
				t.rollback();
			}			
			throw new SMDataPersistenceException("Outuput is not set ");
		}
		finally{
			PersistentHibernateManager.closeSession(session);			
		}
}

	
/**
 * Same steps again with a TabularOutput built from a table id and table name. The caught exception
 * is not logged.
 */
public void setComputationTabularOutput(long computationId, String tableId, String tableName) throws SMDataPersistenceException {	
		
		Session session = PersistentHibernateManager.getSessionFactory().openSession();		
		Transaction t=null;
		try {
			t=session.beginTransaction();	
			Computation comp = (Computation) session.load(Computation.class, computationId);
			Output output = new TabularOutput(tableId, tableName);			
			comp.setOutput(output);
			output.setComputation(comp);
			session.save(output);
			session.update(comp);								
			t.commit();			
			
		} catch (Exception e) {			
			if (t!=null){
				t.rollback();
			}			
			throw new SMDataPersistenceException("Outuput is not set ");
		}
		finally{
			PersistentHibernateManager.closeSession(session);			
		}
}



	/**
	 * Maps a stored output onto the service type by its kind. For TABULAR, the table name becomes
	 * the value and the table template becomes both alias and the single type value. For FILE, the
	 * URL becomes the value and the file name the alias, with no type value. For OBJECT, the
	 * object file name becomes the value with type PRIMITIVE and the primitive type name as the
	 * single type value. A kind not matched by any case leaves value and alias unset, though the
	 * empty type parameter is still attached.
	 */
	public ComputationOutput convertOutputToComputationOutput(Output output) throws SMFileManagerException{
		ComputationOutput out = new ComputationOutput();
		SMTypeParameter type = new SMTypeParameter();		
		switch (output.getType()) {
			case TABULAR:			
				TabularOutput tabularOutput = (TabularOutput) output;		
				out.setValue(tabularOutput.getTableName());
				// The service type name is looked up from the output type's string form, so the
				// two enums' names must line up.
				type.setName(StatisticalServiceType.fromString(output.getType().toString()));
				String[] templates ={tabularOutput.getTableTemplate()};		
				StringValues values = new StringValues(templates);
				type.setValue(values);
				out.setAlias(tabularOutput.getTableTemplate());
				break;			
			case FILE:			
				out.setValue(((FileOutput)output).getUrl());				
				type.setName(StatisticalServiceType.fromString(output.getType().toString()));
				out.setAlias(((FileOutput)output).getFileName());
				break;	
			case OBJECT:			
				ObjectOutput objectOutput = (ObjectOutput) output;		
				out.setValue(objectOutput.getObjectFileName());
				type.setName(StatisticalServiceType.PRIMITIVE);
				String[] primitiveType ={objectOutput.getObjectType().toString()};		
				StringValues stringValue = new StringValues(primitiveType);
				type.setValue(stringValue);
				break;	
		}			
		out.setType(type);
		return out;
	}
	
	
	/**
	 * Produces one ItemHistory per list element, in list order, in an array sized up front. Every
	 * element is cast to Computation, so the query must return only computations. Start date is
	 * always copied. End date, infrastructure and output are set only when present, so unfinished
	 * computations leave those fields empty.
	 */
	private ItemHistory[] buildItemHistory(java.util.List<?> objects) throws SMFileManagerException{
		ItemHistory[] items = new ItemHistory[objects.size()];
		int i=0;
		for (Object obj : objects) {
			Computation computation = (Computation) obj;
			SMComputation smComp = new SMComputation(computation.getAlgorithm(), 
					 ComputationalAgentClass.fromString(computation.getCategory()),computation.getDescription());
			items[i] = new ItemHistory();
			items[i].setComputationId(computation.getComputationId());
			Calendar startDate = Calendar.getInstance();
			startDate.setTime(computation.getStartDate());
			items[i].setStartDate(startDate);
			if (computation.getEndDate()!=null){
				Calendar endDate = Calendar.getInstance();
				endDate.setTime(computation.getEndDate());
				items[i].setEndDate(endDate);
			}
			items[i].setComputation(smComp);
			// The status is converted through its string form; a computation saved without a
			// status would fail here on toString.
			items[i].setComputationStatus(ComputationStatus.fromString(computation.getStatus().toString()));
			if (computation.getInfrastructure()!=null){
				items[i].setInfrastructure(computation.getInfrastructure().toString());
			}
			Output output = computation.getOutput();	
			if (output !=null){
				ComputationOutput compOut = convertOutputToComputationOutput(output);
				items[i].setOutput(compOut);
			}
			i++;
		}
		return items;
	}

	/**
	 * Joins the user's computations collection back to Computation by id and keeps the rows whose
	 * user has the stored login. Rows are converted while the session is still open so fields
	 * fetched on access can load. A user with no computations yields an empty array, not null.
	 */
	public  ItemHistoryList getUserHistory() throws  SMDataPersistenceException{

		Session session = PersistentHibernateManager.getSessionFactory().openSession();		
		java.util.List<?> objects = null;
		ItemHistory[] items=null;
		try {
			Query query = session.createQuery("select c from User u join u.computations usercomputation, Computation c where u.username = :name and c.computationId = usercomputation.computationId ");			
			query.setParameter("name", this.userLogin);			
			objects = query.list();
			items= buildItemHistory(objects);
		}
		catch(Exception e) {
			logger.error("-------- Exception "+e);
			throw new SMDataPersistenceException("User computations list not found "+e.getMessage());
		}
		finally{
			PersistentHibernateManager.closeSession(session);
		}

		return new ItemHistoryList(items);
	}



	public OperationStatus getComputationStatus(long computationId) throws SMDataPersistenceException {
		Session session = PersistentHibernateManager.getSessionFactory().openSession();
		try {
			// get returns null for an unknown id, unlike load, which lets the missing case be
			// detected here.
			Computation computation = (Computation) session.get(Computation.class, computationId);
			if (computation==null){
				// The catch below rewraps this too, keeping only the message. Id 42, for example,
				// reports "computation with id42".
				throw new SMDataPersistenceNotExists("computation with id"+computationId);
			}
			else{
				return computation.getStatus();
			}
		} catch (Exception e) {
			throw new SMDataPersistenceException(e.getMessage());
		}
		finally{
			PersistentHibernateManager.closeSession(session);
		}
	}

	/**
	 * Returns the status the computation had just before deletion. Output, unlinking and
	 * computation delete all share one transaction. If the computation is missing, the already
	 * issued output delete is rolled back as well.
	 */
	public OperationStatus deleteComputation(long computationId) throws SMDataPersistenceException {
		OperationStatus status;
		Session session = PersistentHibernateManager.getSessionFactory().openSession();
		Transaction t=null;
		try {
			t=session.beginTransaction();	
			User user = (User) session.load(User.class, this.userLogin);
			//first delete output
			Output output = (Output) session.get(Output.class, computationId);
			if (output!=null){
				session.delete(output);
			}			
			Computation computation = (Computation) session.get(Computation.class, computationId);
			if (computation==null){
				throw new SMDataPersistenceNotExists("computation with id"+computationId);
			}
			status= computation.getStatus();
			//remove computation from user's list
			user.getComputations().remove(computation);				
			session.delete(computation);
			t.commit();
			
		}
		catch (Exception e) {
			if (t!=null){
				t.rollback();
			}
			throw new SMDataPersistenceException(e.getMessage());
		}
		finally{
			PersistentHibernateManager.closeSession(session);
		}
		return status;
	}

	/**
	 * Same history query as the no-argument version but with a right join, optionally narrowed by
	 * category and algorithm. For example, a request with only a category ends the query with "and
	 * c.category = :category" and binds just that extra parameter.
	 */
	public  ItemHistoryList getUserHistory(SMHistoryRequest request) throws SMDataPersistenceException {
		Session session = PersistentHibernateManager.getSessionFactory().openSession();
		java.util.List<?> objects = null;
		ItemHistory[] items=null;
		try {
			String hql = "select c from User u right join u.computations usercomputation, Computation c"+
					" where u.username = :name and c.computationId = usercomputation.computationId";

			// Each clause is appended only when its field is non-null. The binds below test the
			// same conditions, so the two checks must change together or a named parameter goes
			// unbound or unknown.
			if (request.getCategory()!=null){
				hql +=" and c.category = :category";			
			}
			if (request.getAlgorithm()!=null){
				hql +=" and c.algorithm = :algorithm";
			}
			Query query = session.createQuery(hql);
			query.setParameter("name", this.userLogin);
			if (request.getCategory()!=null){				
				query.setParameter("category",request.getCategory());
			}
			if (request.getAlgorithm() !=null){
				query.setParameter("algorithm",request.getAlgorithm());
			}
			objects = query.list();
			items= buildItemHistory(objects);
			
		}
		catch(Exception e) {
			logger.error("-------- Exception "+e);
			throw new SMDataPersistenceException("User computations list not found "+e.getMessage());
		}
		finally{
			PersistentHibernateManager.closeSession(session);
		}
		return new ItemHistoryList(items);
	}
	
	
	
	
	
}
