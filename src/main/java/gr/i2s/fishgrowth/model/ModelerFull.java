/*
 * Adds readable names for the related species, site, broodstock quality, feed quality and status
 * to the modeler record, kept beside the numeric ids inherited from Modeler. The names are plain
 * fields filled through setters; nothing derives them from the ids or checks that the two agree.
 */
package gr.i2s.fishgrowth.model;

public class ModelerFull extends Modeler
{
	
	String	speciesDesignation;
	String	siteDesignation;
	String	broodstockQualityDesignation;
	String	feedQualityDesignation ;
	/**
	 * Protected, unlike the other four names, so subclasses outside the package can read it
	 * directly.
	 */
	protected	String statusDesignation;
	
	/**
	 * This is the only constructor, so the parent's all-values and copy constructors cannot be
	 * used here; build an empty instance and fill it through setters.
	 */
	public ModelerFull(){
		super();
	}

	public String getSpeciesDesignation()
	{
		return speciesDesignation;
	}

	public void setSpeciesDesignation(String speciesDesignation)
	{
		this.speciesDesignation = speciesDesignation;
	}

	public String getSiteDesignation()
	{
		return siteDesignation;
	}

	public void setSiteDesignation(String siteDesignation)
	{
		this.siteDesignation = siteDesignation;
	}

	public String getBroodstockQualityDesignation()
	{
		return broodstockQualityDesignation;
	}

	public void setBroodstockQualityDesignation(String broodstockQualityDesignation)
	{
		this.broodstockQualityDesignation = broodstockQualityDesignation;
	}

	public String getFeedQualityDesignation()
	{
		return feedQualityDesignation;
	}

	public void setFeedQualityDesignation(String feedQualityDesignation)
	{
		this.feedQualityDesignation = feedQualityDesignation;
	}

	public String getStatusDesignation() {
		return statusDesignation;
	}

	public void setStatusDesignation(String statusDesignation) {
		this.statusDesignation = statusDesignation;
	}

	/**
	 * The parent's text nests inside, giving "ModelerFull [Modeler [...]speciesDesignation=...",
	 * and statusDesignation is appended after the closing bracket.
	 */
	@Override
	public String toString() { 
		StringBuilder s = new StringBuilder()
		.append("ModelerFull [")
		.append(super.toString())
		.append("speciesDesignation=").append(speciesDesignation)
		.append(", siteDesignation=").append(siteDesignation)
		.append(", broodstockQualityDesignation=").append(broodstockQualityDesignation)
		.append(", feedQualityDesignation=").append(feedQualityDesignation)
		.append("]")
		.append(" statusDesignation=").append(statusDesignation)
		;

	return s.toString();
	}
	

	
}
