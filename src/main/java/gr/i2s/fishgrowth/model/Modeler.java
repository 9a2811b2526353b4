/*
 * Holds one modeler record: the id, designation and ownerId it assigns on the parent
 * EntityWithOwnerId, plus numeric ids for species, site, broodstock quality, feed quality and
 * status, a genetic-improvement flag, and the name, location and type of two uploaded files, one
 * "Data" and one "Weights". An instance is built empty and filled through setters, built in one
 * call with every value, or copied from another instance. No method validates or cross-checks
 * anything, so ids and file details are stored exactly as passed.
 */
package gr.i2s.fishgrowth.model;

public 	class Modeler extends EntityWithOwnerId
{
	
	/**
	 * Free text; it may be null, and toString then prints it as "null".
	 */
	String comments;
	/**
	 * Related records are held only as raw long ids; without a setter call they stay 0, and
	 * nothing here checks that a matching record exists.
	 */
	long	speciesId;
	long	siteId;
	long	broodstockQualityId;
	boolean	broodstockGeneticImprovement;
	long	feedQualityId;

	/**
	 * The upload details come in pairs: filename, location and type each have one field for the
	 * Data file and one for the Weights file, and the constructors and toString keep Data before
	 * Weights.
	 */
	String	uploadFilenameData;
	String	uploadFilenameWeights;
	String	uploadFileLocationData;
	String	uploadFileLocationWeights;
	String	uploadFileTypeData;
	String	uploadFileTypeWeights;
	/**
	 * Only the status id is kept here; a readable status name exists only on ModelerFull.
	 */
	long	statusId;
	
	/**
	 * Leaves every field at the Java default (0, false or null), so callers fill what they need
	 * through the setters.
	 */
	public Modeler(){
		super();
	}
	
	/**
	 * Arguments follow field order, and neighbours share types (five longs among the ids, six
	 * Strings for the uploads), so two swapped arguments still compile and silently land in the
	 * wrong fields. super() runs first; then the inherited id, designation and ownerId are
	 * assigned directly.
	 */
	public Modeler(long id, String designation, String ownerId, String comments,
			long speciesId, long siteId, long broodstockQualityId, boolean broodstockGeneticImprovement, long feedQualityId,
			String uploadFilenameData, String uploadFilenameWeights, String uploadFileLocationData,
			String uploadFileLocationWeights, String uploadFileTypeData, String uploadFileTypeWeights, long statusId)
	{
		super();
		this.id = id;
		this.designation = designation;
		this.ownerId = ownerId;
		this.comments = comments;
		this.speciesId = speciesId;
		this.siteId = siteId;
		this.broodstockQualityId = broodstockQualityId;
		this.broodstockGeneticImprovement = broodstockGeneticImprovement;
		this.feedQualityId = feedQualityId;
		this.uploadFilenameData = uploadFilenameData;
		this.uploadFilenameWeights = uploadFilenameWeights;
		this.uploadFileLocationData = uploadFileLocationData;
		this.uploadFileLocationWeights = uploadFileLocationWeights;
		this.uploadFileTypeData = uploadFileTypeData;
		this.uploadFileTypeWeights = uploadFileTypeWeights;
		this.statusId = statusId;
	}
	
	/**
	 * Copies every field one by one, inherited ones included; Strings are shared, which is
	 * harmless since they are immutable. A null argument throws NullPointerException at the first
	 * read. A field added to this class must be added here too, or copies will drop it.
	 */
	public Modeler(Modeler other)
	{
		super();
		this.id = other.id;
		this.designation = other.designation;
		this.ownerId = other.ownerId;
		this.comments = other.comments;
		this.speciesId = other.speciesId;
		this.siteId = other.siteId;
		this.broodstockQualityId = other.broodstockQualityId;
		this.broodstockGeneticImprovement = other.broodstockGeneticImprovement;
		this.feedQualityId = other.feedQualityId;
		this.uploadFilenameData = other.uploadFilenameData;
		this.uploadFilenameWeights = other.uploadFilenameWeights;
		this.uploadFileLocationData = other.uploadFileLocationData;
		this.uploadFileLocationWeights = other.uploadFileLocationWeights;
		this.uploadFileTypeData = other.uploadFileTypeData;
		this.uploadFileTypeWeights = other.uploadFileTypeWeights;
		this.statusId = other.statusId;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public long getSpeciesId()
	{
		return speciesId;
	}

	public void setSpeciesId(long speciesId)
	{
		this.speciesId = speciesId;
	}

	public long getSiteId()
	{
		return siteId;
	}

	public void setSiteId(long siteId)
	{
		this.siteId = siteId;
	}

	public long getBroodstockQualityId()
	{
		return broodstockQualityId;
	}

	public void setBroodstockQualityId(long broodstockQualityId)
	{
		this.broodstockQualityId = broodstockQualityId;
	}

	public boolean isBroodstockGeneticImprovement()
	{
		return broodstockGeneticImprovement;
	}

	public void setBroodstockGeneticImprovement(boolean broodstockGeneticImprovement)
	{
		this.broodstockGeneticImprovement = broodstockGeneticImprovement;
	}

	public long getFeedQualityId()
	{
		return feedQualityId;
	}

	public void setFeedQualityId(long feedQualityId)
	{
		this.feedQualityId = feedQualityId;
	}

	public String getUploadFilenameData()
	{
		return uploadFilenameData;
	}

	public void setUploadFilenameData(String uploadFilenameData)
	{
		this.uploadFilenameData = uploadFilenameData;
	}

	public String getUploadFilenameWeights()
	{
		return uploadFilenameWeights;
	}

	public void setUploadFilenameWeights(String uploadFilenameWeights)
	{
		this.uploadFilenameWeights = uploadFilenameWeights;
	}

	public String getUploadFileLocationData()
	{
		return uploadFileLocationData;
	}

	public void setUploadFileLocationData(String uploadFileLocationData)
	{
		this.uploadFileLocationData = uploadFileLocationData;
	}

	public String getUploadFileLocationWeights()
	{
		return uploadFileLocationWeights;
	}

	public void setUploadFileLocationWeights(String uploadFileLocationWeights)
	{
		this.uploadFileLocationWeights = uploadFileLocationWeights;
	}

	public String getUploadFileTypeData()
	{
		return uploadFileTypeData;
	}

	public void setUploadFileTypeData(String uploadFileTypeData)
	{
		this.uploadFileTypeData = uploadFileTypeData;
	}

	public String getUploadFileTypeWeights()
	{
		return uploadFileTypeWeights;
	}

	public void setUploadFileTypeWeights(String uploadFileTypeWeights)
	{
		this.uploadFileTypeWeights = uploadFileTypeWeights;
	}

	public long getStatusId()
	{
		return statusId;
	}

	public void setStatusId(long statusId)
	{
		this.statusId = statusId;
	}

	/**
	 * Produces a one-line dump: the tag, then the parent's toString, then each field in
	 * declaration order. A fresh instance shows speciesId=0, broodstockGeneticImprovement=false
	 * and null for every String.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder()
		.append("Modeler [")
		.append(super.toString())
		.append(" comments=").append(comments)
		.append(", speciesId=").append(speciesId)
		.append(", siteId=").append(siteId)
		.append(", broodstockQualityId=").append(broodstockQualityId)
		.append(", broodstockGeneticImprovement=").append(broodstockGeneticImprovement)
		.append(", feedQualityId=").append(feedQualityId)
		.append(", uploadFilenameData=").append(uploadFilenameData)
		.append(", uploadFilenameWeights=").append(uploadFilenameWeights)
		.append(", uploadFileLocationData=").append(uploadFileLocationData)
		.append(", uploadFileLocationWeights=").append(uploadFileLocationWeights)
		.append(", uploadFileTypeData=").append(uploadFileTypeData)
		.append(", uploadFileTypeWeights=").append(uploadFileTypeWeights)
		.append(", statusId=").append(statusId)
		.append("]");
		return s.toString();
	}

	
	
	
}
