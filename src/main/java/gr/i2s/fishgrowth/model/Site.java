/*
 * Holds one site record: the id, designation and ownerId it assigns on the parent
 * EntityWithOwnerId, twenty-four monthly ints (an A and a B value for each month), a periodYear
 * int, ids for oxygen and current ratings and for a region, and latitude and longitude kept as
 * text. As with the other records, an instance is built empty and filled through setters, built
 * with every value in one call, or copied from another Site. No method validates a value or
 * relates one field to another, and toString dumps every field in declaration order.
 */
package gr.i2s.fishgrowth.model;

public 	class Site extends EntityWithOwnerId
{
	
	/**
	 * Two ints per month, A then B, from January through December; the code attaches no unit or
	 * range to them, and each defaults to 0.
	 */
	int periodJanA;
	int periodJanB;
	int periodFebA;
	int periodFebB;
	int periodMarA;
	int periodMarB;
	int periodAprA;
	int periodAprB;
	int periodMayA;
	int periodMayB;
	int periodJunA;
	int periodJunB;
	int periodJulA;
	int periodJulB;
	int periodAugA;
	int periodAugB;
	int periodSepA;
	int periodSepB;
	int periodOctA;
	int periodOctB;
	int periodNovA;
	int periodNovB;
	int periodDecA;
	int periodDecB;
	/**
	 * A separate value, not computed from the twenty-four monthly fields.
	 */
	int periodYear;
	
	/**
	 * Ratings are held only as ids; nothing in this class resolves them or checks that they exist.
	 */
	long	oxygenRatingId;
	long	currentRatingId;
	
	/**
	 * The region is likewise referenced only by its id.
	 */
	long regionId;
	/**
	 * Coordinates are Strings, so no numeric format or range is enforced; any parsing happens
	 * elsewhere.
	 */
	String latitude;
	String longitude;
	
	/**
	 * Leaves the ints and ids at 0 and latitude and longitude at null until setters are called.
	 */
	public Site(){
		super();
	}
	
	/**
	 * Arguments run in calendar order, A before B for each month, then periodYear, the oxygen,
	 * current and region ids, and finally latitude and longitude. Twenty-five ints in a row
	 * followed by three longs means a misplaced argument still compiles: passing periodFebA where
	 * periodJanB belongs shifts the data with no error, and an int also fits any of the long
	 * slots.
	 */
	public Site(long id, String designation, String ownerId, int periodJanA,
			int periodJanB, int periodFebA, int periodFebB, int periodMarA,
			int periodMarB, int periodAprA, int periodAprB, int periodMayA,
			int periodMayB, int periodJunA, int periodJunB, int periodJulA,
			int periodJulB, int periodAugA, int periodAugB, int periodSepA,
			int periodSepB, int periodOctA, int periodOctB, int periodNovA,
			int periodNovB, int periodDecA, int periodDecB, int periodYear,
			long oxygenRatingId, long currentRatingId, long regionId,
			String latitude, String longitude) {
		// super() runs first; then the inherited id, designation and ownerId are assigned
		// directly, before the site fields.
		super();
		this.id = id;
		this.designation = designation;
		this.ownerId = ownerId;
		this.periodJanA = periodJanA;
		this.periodJanB = periodJanB;
		this.periodFebA = periodFebA;
		this.periodFebB = periodFebB;
		this.periodMarA = periodMarA;
		this.periodMarB = periodMarB;
		this.periodAprA = periodAprA;
		this.periodAprB = periodAprB;
		this.periodMayA = periodMayA;
		this.periodMayB = periodMayB;
		this.periodJunA = periodJunA;
		this.periodJunB = periodJunB;
		this.periodJulA = periodJulA;
		this.periodJulB = periodJulB;
		this.periodAugA = periodAugA;
		this.periodAugB = periodAugB;
		this.periodSepA = periodSepA;
		this.periodSepB = periodSepB;
		this.periodOctA = periodOctA;
		this.periodOctB = periodOctB;
		this.periodNovA = periodNovA;
		this.periodNovB = periodNovB;
		this.periodDecA = periodDecA;
		this.periodDecB = periodDecB;
		this.periodYear = periodYear;
		this.oxygenRatingId = oxygenRatingId;
		this.currentRatingId = currentRatingId;
		this.regionId = regionId;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * Copies every field one by one, inherited ones included; latitude and longitude are shared,
	 * which is harmless since Strings are immutable. A null argument throws NullPointerException
	 * at the first read. A field added to Site must be added here, in the all-fields constructor
	 * and in toString, or it is lost or left out of the output.
	 */
	public Site(Site other)
	{
		super();
		this.id = other.id;
		this.designation = other.designation;
		this.ownerId = other.ownerId;
		this.periodJanA = other.periodJanA;
		this.periodJanB = other.periodJanB;
		this.periodFebA = other.periodFebA;
		this.periodFebB = other.periodFebB;
		this.periodMarA = other.periodMarA;
		this.periodMarB = other.periodMarB;
		this.periodAprA = other.periodAprA;
		this.periodAprB = other.periodAprB;
		this.periodMayA = other.periodMayA;
		this.periodMayB = other.periodMayB;
		this.periodJunA = other.periodJunA;
		this.periodJunB = other.periodJunB;
		this.periodJulA = other.periodJulA;
		this.periodJulB = other.periodJulB;
		this.periodAugA = other.periodAugA;
		this.periodAugB = other.periodAugB;
		this.periodSepA = other.periodSepA;
		this.periodSepB = other.periodSepB;
		this.periodOctA = other.periodOctA;
		this.periodOctB = other.periodOctB;
		this.periodNovA = other.periodNovA;
		this.periodNovB = other.periodNovB;
		this.periodDecA = other.periodDecA;
		this.periodDecB = other.periodDecB;
		this.periodYear = other.periodYear;
		this.oxygenRatingId = other.oxygenRatingId;
		this.currentRatingId = other.currentRatingId;
		this.regionId = other.regionId;
		this.latitude = other.latitude;
		this.longitude = other.longitude;
	}

	/**
	 * Each of the monthly accessor pairs below reads or writes exactly one field with no check, so
	 * any int, including a negative one, is accepted.
	 */
	public int getPeriodJanA() {
		return periodJanA;
	}

	public void setPeriodJanA(int periodJanA) {
		this.periodJanA = periodJanA;
	}

	public int getPeriodJanB() {
		return periodJanB;
	}

	public void setPeriodJanB(int periodJanB) {
		this.periodJanB = periodJanB;
	}

	public int getPeriodFebA() {
		return periodFebA;
	}

	public void setPeriodFebA(int periodFebA) {
		this.periodFebA = periodFebA;
	}

	public int getPeriodFebB() {
		return periodFebB;
	}

	public void setPeriodFebB(int periodFebB) {
		this.periodFebB = periodFebB;
	}

	public int getPeriodMarA() {
		return periodMarA;
	}

	public void setPeriodMarA(int periodMarA) {
		this.periodMarA = periodMarA;
	}

	public int getPeriodMarB() {
		return periodMarB;
	}

	public void setPeriodMarB(int periodMarB) {
		this.periodMarB = periodMarB;
	}

	public int getPeriodAprA() {
		return periodAprA;
	}

	public void setPeriodAprA(int periodAprA) {
		this.periodAprA = periodAprA;
	}

	public int getPeriodAprB() {
		return periodAprB;
	}

	public void setPeriodAprB(int periodAprB) {
		this.periodAprB = periodAprB;
	}

	public int getPeriodMayA() {
		return periodMayA;
	}

	public void setPeriodMayA(int periodMayA) {
		this.periodMayA = periodMayA;
	}

	public int getPeriodMayB() {
		return periodMayB;
	}

	public void setPeriodMayB(int periodMayB) {
		this.periodMayB = periodMayB;
	}

	public int getPeriodJunA() {
		return periodJunA;
	}

	public void setPeriodJunA(int periodJunA) {
		this.periodJunA = periodJunA;
	}

	public int getPeriodJunB() {
		return periodJunB;
	}

	public void setPeriodJunB(int periodJunB) {
		this.periodJunB = periodJunB;
	}

	public int getPeriodJulA() {
		return periodJulA;
	}

	public void setPeriodJulA(int periodJulA) {
		this.periodJulA = periodJulA;
	}

	public int getPeriodJulB() {
		return periodJulB;
	}

	public void setPeriodJulB(int periodJulB) {
		this.periodJulB = periodJulB;
	}

	public int getPeriodAugA() {
		return periodAugA;
	}

	public void setPeriodAugA(int periodAugA) {
		this.periodAugA = periodAugA;
	}

	public int getPeriodAugB() {
		return periodAugB;
	}

	public void setPeriodAugB(int periodAugB) {
		this.periodAugB = periodAugB;
	}

	public int getPeriodSepA() {
		return periodSepA;
	}

	public void setPeriodSepA(int periodSepA) {
		this.periodSepA = periodSepA;
	}

	public int getPeriodSepB() {
		return periodSepB;
	}

	public void setPeriodSepB(int periodSepB) {
		this.periodSepB = periodSepB;
	}

	public int getPeriodOctA() {
		return periodOctA;
	}

	public void setPeriodOctA(int periodOctA) {
		this.periodOctA = periodOctA;
	}

	public int getPeriodOctB() {
		return periodOctB;
	}

	public void setPeriodOctB(int periodOctB) {
		this.periodOctB = periodOctB;
	}

	public int getPeriodNovA() {
		return periodNovA;
	}

	public void setPeriodNovA(int periodNovA) {
		this.periodNovA = periodNovA;
	}

	public int getPeriodNovB() {
		return periodNovB;
	}

	public void setPeriodNovB(int periodNovB) {
		this.periodNovB = periodNovB;
	}

	public int getPeriodDecA() {
		return periodDecA;
	}

	public void setPeriodDecA(int periodDecA) {
		this.periodDecA = periodDecA;
	}

	public int getPeriodDecB() {
		return periodDecB;
	}

	public void setPeriodDecB(int periodDecB) {
		this.periodDecB = periodDecB;
	}

	/**
	 * Returns only the stored value; it never summarises the monthly fields.
	 */
	public int getPeriodYear() {
		return periodYear;
	}

	public void setPeriodYear(int periodYear) {
		this.periodYear = periodYear;
	}

	/**
	 * Returns the raw id; the rating it refers to is looked up outside this class.
	 */
	public long getOxygenRatingId() {
		return oxygenRatingId;
	}

	public void setOxygenRatingId(long oxygenRatingId) {
		this.oxygenRatingId = oxygenRatingId;
	}

	public long getCurrentRatingId() {
		return currentRatingId;
	}

	public void setCurrentRatingId(long currentRatingId) {
		this.currentRatingId = currentRatingId;
	}

	public long getRegionId() {
		return regionId;
	}

	public void setRegionId(long regionId) {
		this.regionId = regionId;
	}

	/**
	 * Returns the text exactly as set, or null if it was never set.
	 */
	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * The parent's text follows the tag, then the fields in declaration order. No separator comes
	 * before the periodYear label, so defaults read "periodDecB=0periodYear=0, oxygenRatingId=0";
	 * anything splitting this output on commas must allow for that.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder()
		.append("Site [")
		.append(super.toString())
		.append("periodJanA=").append(periodJanA)
		.append(", periodJanB=").append(periodJanB)
		.append(", periodFebA=").append(periodFebA)
		.append(", periodFebB=").append(periodFebB)
		.append(", periodMarA=").append(periodMarA)
		.append(", periodMarB=").append(periodMarB)
		.append(", periodAprA=").append(periodAprA)
		.append(", periodAprB=").append(periodAprB)
		.append(", periodMayA=").append(periodMayA)
		.append(", periodMayB=").append(periodMayB)
		.append(", periodJunA=").append(periodJunA)
		.append(", periodJunB=").append(periodJunB)
		.append(", periodJulA=").append(periodJulA)
		.append(", periodJulB=").append(periodJulB)
		.append(", periodAugA=").append(periodAugA)
		.append(", periodAugB=").append(periodAugB)
		.append(", periodSepA=").append(periodSepA)
		.append(", periodSepB=").append(periodSepB)
		.append(", periodOctA=").append(periodOctA)
		.append(", periodOctB=").append(periodOctB)
		.append(", periodNovA=").append(periodNovA)
		.append(", periodNovB=").append(periodNovB)
		.append(", periodDecA=").append(periodDecA)
		.append(", periodDecB=").append(periodDecB)
		.append("periodYear=").append(periodYear)
		.append(", oxygenRatingId=").append(oxygenRatingId)
		.append(", currentRatingId=").append(currentRatingId)
		.append(", regionId=").append(regionId)
		.append(", latitude=").append(latitude)
		.append(", longitude=").append(longitude)
		.append("]")
		;
		return s.toString();
	}

	
}
