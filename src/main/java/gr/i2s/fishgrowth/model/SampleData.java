/*
 * Holds one row of sample values keyed to a model by simulModelId: a date range, opening and
 * closing weight and fish count, an average temperature, and the fcr, mortality, sfr and sgr
 * figures. It is a plain bean with one getter and one setter per field and only the default
 * constructor, so every field starts at 0 or null. Nothing checks that dateTo follows dateFrom or
 * that counts are non-negative, and toString lists the fields in declaration order.
 */
package gr.i2s.fishgrowth.model;

import java.util.Date;

/**
 * Data model used to hold sample data.
 */
public class SampleData {

	protected long id;
	protected long simulModelId;
	protected String uploadSource;
	/**
	 * Date is mutable and the accessors pass the same instance in and out, so changing a Date
	 * after setting it, or one returned by a getter, changes this object.
	 */
	protected Date dateFrom;
	protected Date dateTo;
	protected double openWeight;
	protected double closeWeight;
	/**
	 * An int, so a fractional temperature has to be converted by the caller before it is set.
	 */
	protected int avgTemperature;
	/**
	 * Fish counts are ints with no range check; a negative or reversed pair is stored as given.
	 */
	protected int openFishNo;
	protected int closeFishNo;
	/**
	 * These rates are stored as supplied; this class computes none of them from the weights,
	 * counts or dates beside them.
	 */
	protected double fcr;
	protected double mortalityRate;
	protected double sfr;
	protected double sgr;
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
		
	public long getSimulModelId() {
		return simulModelId;
	}


	public void setSimulModelId(long simulModelId) {
		this.simulModelId = simulModelId;
	}


	public String getUploadSource() {
		return uploadSource;
	}


	public void setUploadSource(String uploadSource) {
		this.uploadSource = uploadSource;
	}


	public Date getDateFrom() {
		return dateFrom;
	}


	public void setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
	}


	public Date getDateTo() {
		return dateTo;
	}


	public void setDateTo(Date dateTo) {
		this.dateTo = dateTo;
	}


	public double getOpenWeight() {
		return openWeight;
	}


	public void setOpenWeight(double openWeight) {
		this.openWeight = openWeight;
	}


	public double getCloseWeight() {
		return closeWeight;
	}


	public void setCloseWeight(double closeWeight) {
		this.closeWeight = closeWeight;
	}


	public int getAvgTemperature() {
		return avgTemperature;
	}


	public void setAvgTemperature(int avgTemperature) {
		this.avgTemperature = avgTemperature;
	}


	public int getOpenFishNo() {
		return openFishNo;
	}


	public void setOpenFishNo(int openFishNo) {
		this.openFishNo = openFishNo;
	}


	public int getCloseFishNo() {
		return closeFishNo;
	}


	public void setCloseFishNo(int closeFishNo) {
		this.closeFishNo = closeFishNo;
	}


	public double getFcr() {
		return fcr;
	}


	public void setFcr(double fcr) {
		this.fcr = fcr;
	}


	public double getMortalityRate() {
		return mortalityRate;
	}


	public void setMortalityRate(double mortalityRate) {
		this.mortalityRate = mortalityRate;
	}


	public double getSfr() {
		return sfr;
	}


	public void setSfr(double sfr) {
		this.sfr = sfr;
	}


	public double getSgr() {
		return sgr;
	}


	public void setSgr(double sgr) {
		this.sgr = sgr;
	}


	/**
	 * Dates print through Date.toString, so the text depends on the default time zone; a null date
	 * prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder()
		.append("SampleData [")
		.append("id=").append(id)
		.append(", simulModelId=").append(simulModelId)
		.append(", uploadSource=").append(uploadSource)
		.append(", dateFrom=").append(dateFrom)
		.append(", dateTo=").append(dateTo)
		.append(", openWeight=").append(openWeight)
		.append(", closeWeight=").append(closeWeight)
		.append(", avgTemperature=").append(avgTemperature)
		.append(", openFishNo=").append(openFishNo)
		.append(", closeFishNo=").append(closeFishNo)
		.append(", fcr=").append(fcr)
		.append(", mortalityRate=").append(mortalityRate)
		.append(", sfr=").append(sfr)
		.append(", sgr=").append(sgr)
		.append("]")
		;
		
		return s.toString();
	}
	
	

}
