/*
 * Ties a weight bound, toWeight, to one KPI kind for the model named by simulModelId, with kpiKind
 * expected to hold one of the four KPI_KIND codes. It is a plain bean with only the default
 * constructor and one unchecked setter per field.
 */
package gr.i2s.fishgrowth.model;

public class WeightLimit {
	/**
	 * kpiKind codes run from 1 to 4; 0, the default for a new instance, matches none of them, and
	 * setKpiKind accepts any int.
	 */
	public static final int KPI_KIND_FCR = 1;
	public static final int KPI_KIND_SFR = 2;
	public static final int KPI_KIND_SGR = 3;
	public static final int KPI_KIND_MORTALITY = 4;
	protected long id;
	
	protected long simulModelId;
	
	protected String uploadSource;
	
	protected int kpiKind;
	
	protected double toWeight;
	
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


	public int getKpiKind() {
		return kpiKind;
	}


	public void setKpiKind(int kpiKind) {
		this.kpiKind = kpiKind;
	}


	public double getToWeight() {
		return toWeight;
	}


	public void setToWeight(double toWeight) {
		this.toWeight = toWeight;
	}


	/**
	 * kpiKind prints as its raw number, for example kpiKind=3 for KPI_KIND_SGR.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder()
		.append("WeightLimit [")
		.append("id=").append(id)
		.append(", simulModelId=").append(simulModelId)
		.append(", uploadSource=").append(uploadSource)
		.append(", kpiKind=").append(kpiKind)
		.append(", toWeight=").append(toWeight)
		.append("]")
		;
		
		return s.toString();
	}
	
	

}
