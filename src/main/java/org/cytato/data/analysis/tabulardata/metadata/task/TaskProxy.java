/*
 * Wraps a StorableTask so that each change is saved at once. Getters read straight from the
 * delegate. Each setter changes the delegate, passes it to DataHolder.update and keeps the
 * returned instance as the new delegate. Later reads and writes therefore act on the object the
 * persistence layer is tracking.
 */
package org.cytato.data.analysis.tabulardata.metadata.task;

import java.util.Calendar;

import org.cytato.data.analysis.tabulardata.commons.webservice.types.TaskInfo;
import org.cytato.data.analysis.tabulardata.metadata.DataHolder;
import org.cytato.data.analysis.tabulardata.task.TaskContext;

public class TaskProxy implements Task {

	private StorableTask delegate;
	private DataHolder dataHolder;

	public TaskProxy(StorableTask delegate, DataHolder dataHolder) {
		this.dataHolder = dataHolder;
		this.delegate = delegate;
	}

	@Override
	public String getIdentifier() {
		return delegate.getIdentifier();
	}

	@Override
	public void setIdentifier(String identifier) {
		delegate.setIdentifier(identifier);
		// Replacing the delegate with update's result means the next setter changes the managed
		// instance, not the copy that was passed in.
		delegate = dataHolder.update(delegate);
	}

	@Override
	public Calendar getStartTime() {
		return delegate.getStartTime();
	}

	@Override
	public void setStartTime(Calendar startTime) {
		delegate.setStartTime(startTime);
		delegate = dataHolder.update(delegate);

	}

	@Override
	public Calendar getEndTime() {
		return delegate.getEndTime();
	}

	@Override
	public void setEndTime(Calendar endTime) {
		delegate.setEndTime(endTime);
		delegate = dataHolder.update(delegate);

	}

	@Override
	public TaskInfo getStoredTask() {
		return delegate.getStoredTask();
	}

	@Override
	public void setStoredTask(TaskInfo storedTask) {
		delegate.setStoredTask(storedTask);
		delegate = dataHolder.update(delegate);

	}

	@Override
	public TaskInfo.TaskType getTaskType() {
		return delegate.getTaskType();
	}

	/**
	 * After any setter this is the object returned by the last update, which may not be the
	 * instance given to the constructor.
	 */
	public StorableTask getDelegate() {
		return delegate;
	}

	@Override
	public void setTaskContext(TaskContext taskContext) {
		delegate.setTaskContext(taskContext);
		delegate = dataHolder.update(delegate);
	}

	@Override
	public TaskContext getTaskContext() {
		return delegate.getTaskContext();
	}

}
