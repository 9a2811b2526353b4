package org.cytato.data.harmonization.occurrence.operating;

import com.j256.ormlite.dao.Dao;

import org.cytato.data.harmonization.occurrence.db.model.ExecutionReference;
import org.cytato.data.harmonization.occurrence.queue.QueueReceiver;

/**
 * 
 * Bean that contains all configuration needed for an operating module
 *
 */
public class OperatingModuleConfiguration<U extends ExecutionReference,T extends QueueReceiver> {

	//the number of concurrent thread that will handle queue messages
	private int maxWorkerThreads = 1;
	
	//the dao for the model reference
	private Dao<U, String> dao;
	
	//the handler class that will back the queue
	private Class<T> hanlderClass;
	
	//the queue host
	private String queueConnectionHost;
	
	//the routing key of the queue messages
	private String messageRoutingKey;
	
	public int getMaxWorkerThreads() {
		return maxWorkerThreads;
	}
	public void setMaxWorkerThreads(int maxWorkerThreads) {
		this.maxWorkerThreads = maxWorkerThreads;
	}
	public Dao<U, String> getDao() {
		return dao;
	}
	public void setDao(Dao<U, String> dao) {
		this.dao = dao;
	}
	public Class<T> getHanlderClass() {
		return hanlderClass;
	}
	public void setHanlderClass(Class<T> hanlderClass) {
		this.hanlderClass = hanlderClass;
	}
	public String getQueueConnectionHost() {
		return queueConnectionHost;
	}
	public void setQueueConnectionHost(String queueConnectionHost) {
		this.queueConnectionHost = queueConnectionHost;
	}
	public String getMessageRoutingKey() {
		return messageRoutingKey;
	}
	public void setMessageRoutingKey(String messageRoutingKey) {
		this.messageRoutingKey = messageRoutingKey;
	}
}
