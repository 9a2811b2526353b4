/*
 * Pairs a column name with an OrderingDirection as one sort key; both fields stay mutable and
 * neither is checked for null.
 */
package org.cytato.data.analysis.tabulardata.query.params;

public class Ordering {
	String orderingColumnName;
	OrderingDirection orderingDirection;
	
	
	public Ordering(String orderingColumnName,
			OrderingDirection orderingDirection) {
		super();
		this.orderingColumnName = orderingColumnName;
		this.orderingDirection = orderingDirection;
	}
	
	
	public String getOrderingColumnName() {
		return orderingColumnName;
	}
	
	
	/**
	 * Replaces the column in place, so every holder of this object sees the change.
	 */
	public void setOrderingColumnName(String orderingColumnName) {
		this.orderingColumnName = orderingColumnName;
	}
	
	
	public OrderingDirection getOrderingDirection() {
		return orderingDirection;
	}
	
	
	public void setOrderingDirection(OrderingDirection orderingDirection) {
		this.orderingDirection = orderingDirection;
	}
	
	
}
