/*
 * Names the fixed set of record bases; valueOf matches these names case-sensitively.
 */
package org.cytato.data.spd.model;

public enum BasisOfRecord {

	PreservedSpecimen,
	FossilSpecimen,
	LivingSpecimen,
	HumanObservation,
	MachineObservation,
	Observation,
	Literature,
	MaterialSample,
	/**
	 * Declared last, so Unknown's ordinal is 8.
	 */
	Unknown;	

}
