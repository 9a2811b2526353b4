/*
 * Builds one flat record of string, integer, double and Calendar fields from a DOM element whose
 * descendants carry prefixed tag names. The constructor reads each field through getTagValue,
 * which yields the text of the first matching descendant or an empty string. Each numeric field is
 * parsed in its own try block, so a missing or malformed value leaves that field at zero without
 * stopping the rest. The last-modified timestamp is normalised and parsed through the shared date
 * format into a Calendar, and a parse failure is logged rather than thrown.
 */
package org.cytato.data.spd.parser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.cytato.common.core.utils.logging.CYTATOLog;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DarwinRecord {
	
	/**
	 * Used only to report a last-modified timestamp that fails to parse.
	 */
	CYTATOLog logger = new CYTATOLog(DarwinRecord.class);
	
	public int globalUniqueIdentifier;
	/**
	 * Stays null if the timestamp tag cannot be parsed.
	 */
	public Calendar dateLastModified;	
	public String basisOfRecord;
	public String institutionCode;

	public String collectionCode;
	public String catalogNumber;
	public String remarks;
	public String scientificName;
	public String kingdom;
	public String phylum;
	public String clazz;
	public String order;
	public String family;
    public String genus;
    public String specificEpithet;
    public String infraspecificEpithet;
	public String authorYearOfScientificName;
	public String continent;
    public String country;
    public String locality;
    public String stateProvince;
	public int minimumElevationInMeters;
	public int maximumElevationInMeters;
	public int minimumDepthInMeters;
	public int maximumDepthInMeters;
	public String dayOfYear;
    public String collector;
    public String sex;
    public double decimalLatitude;
	public double decimalLongitude;
	public double verbatimLatitude;
	public double verbatimLongitude;
    public String identifiedBy;
    public String collectorNumber;
    public String fieldNumber;
    public String typeStatus;
	public String individualCount;
    /**
     * Static, so one instance is shared by every record. The pattern expects a space between date
     * and time, which is why the constructor swaps the 'T' separator before parsing.
     */
    public static SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	
	public DarwinRecord(Element eElement) {
	
		try {
			// An absent tag yields an empty string from getTagValue, which parseInt rejects, so
			// the identifier stays 0.
			globalUniqueIdentifier = Integer.parseInt(getTagValue("dwcore:GlobalUniqueIdentifier", eElement));
		} catch (NumberFormatException e) { };
		scientificName = getTagValue("dwcore:ScientificName", eElement);
		authorYearOfScientificName = getTagValue("dwcore:AuthorYearOfScientificName",eElement);
		basisOfRecord = getTagValue("dwcore:BasisOfRecord",eElement);
		catalogNumber = getTagValue("dwcore:CatalogNumber",eElement);
		clazz = getTagValue("dwcore:Class",eElement);
		collectionCode = getTagValue("dwcore:CollectionCode",eElement);
		collector = getTagValue("dwcore:Collector",eElement);
		collectorNumber = getTagValue("dwcur:CollectorNumber",eElement);
		continent = getTagValue("dwcore:Continent",eElement);
		country = getTagValue("dwcore:Country",eElement);
        String dateL = getTagValue("dwcore:DateLastModified",eElement);
        
        try {
        	if (dateL != "") {
        		// Turns a value shaped like yyyy-MM-ddTHH:mm:ss into the space-separated form df
        		// expects. A value without a time part still fails to parse and is only logged.
        		dateL = dateL.replace("T", " ");
        		dateLastModified = dateString2Calendar(dateL);
        		
        	}
        } catch (ParseException e) {
        	logger.error("ParseException",e);
        }

		dayOfYear = getTagValue("dwcore:DayOfYear",eElement);
		family = getTagValue("dwcore:Family",eElement);
		fieldNumber = getTagValue("dwcur:FieldNumber",eElement);
		genus = getTagValue("dwcore:Genus",eElement);
		identifiedBy = getTagValue("dwcur:IdentifiedBy",eElement);
		individualCount = getTagValue("dwcur:IndividualCount",eElement);
		infraspecificEpithet = getTagValue("dwcore:InfraspecificEpithet",eElement);
		institutionCode = getTagValue("dwcore:InstitutionCode",eElement);
		kingdom = getTagValue("dwcore:Kingdom",eElement);
		locality = getTagValue("dwcore:Locality",eElement);
		order = getTagValue("dwcore:Order",eElement);
		phylum = getTagValue("dwcore:Phylum",eElement);
		remarks = getTagValue("dwcore:Remarks",eElement);
		sex = getTagValue("dwcore:Sex",eElement);
		specificEpithet = getTagValue("dwcore:SpecificEpithet",eElement);
		stateProvince = getTagValue("dwcore:StateProvince",eElement);
		typeStatus = getTagValue("dwcore:TypeStatus",eElement);
        
        // Each numeric field has its own try block so one bad value does not skip the fields after
        // it. A failed parse leaves the default 0 or 0.0.
        try {
        	decimalLatitude = Double.parseDouble(getTagValue("dwgeo:DecimalLatitude",eElement));
        
        } catch (NumberFormatException e) { };

        try {
        	decimalLongitude = Double.parseDouble(getTagValue("dwgeo:DecimalLongitude",eElement));
        } catch (NumberFormatException e) { };
        
        try {
        	maximumDepthInMeters = Integer.parseInt(getTagValue("dwcore:MaximumDepthInMeters",eElement));
		} catch (NumberFormatException e) { };
	
		try {
			maximumElevationInMeters = Integer.parseInt(getTagValue("dwcore:MaximumElevationInMeters",eElement));
		} catch (NumberFormatException e) { };
			
		try {
			minimumDepthInMeters = Integer.parseInt(getTagValue("dwcore:MinimumDepthInMeters",eElement));
		} catch (NumberFormatException e) { };
		
		try {
			minimumElevationInMeters = Integer.parseInt(getTagValue("dwcore:MinimumElevationInMeters",eElement));
		} catch (NumberFormatException e) { };
		
		try {
			verbatimLatitude = Double.parseDouble(getTagValue("dwgeo:VerbatimLatitude", eElement));
		} catch (NumberFormatException e) { };
		
		try {
			verbatimLongitude = Double.parseDouble(getTagValue("dwgeo:VerbatimLongitude", eElement));
		} catch (NumberFormatException e) { };
  
	
		};
	
	
	/**
	 * Searches all descendants, not just direct children, by the literal qualified name including
	 * its prefix, and uses only the first match. For <dwcore:Genus>Quercus</dwcore:Genus> the
	 * first child is the text node, giving Quercus. A missing tag or an element with no children
	 * gives an empty string.
	 */
	private String getTagValue(String sTag, Element eElement) {
		String value = "";
		NodeList nlList = eElement.getElementsByTagName(sTag);
		if (nlList!=null) {
			Node xmlNode = nlList.item(0);
			if (xmlNode!=null) {
				NodeList textFNList  = xmlNode.getChildNodes(); 
				if (textFNList!=null) {
					Node nValue = textFNList.item(0); 
					if (nValue!=null)
						value = nValue.getNodeValue();  
				}
			}
		}
		return value;
	  }

	/**
	 * df parses in the JVM's default time zone, and the returned Calendar then holds that instant.
	 */
	private Calendar dateString2Calendar(String dateString) throws ParseException {
		Calendar cal = Calendar.getInstance();
		Date date =df.parse(dateString);
		cal.setTime(date);
		return cal;
	}

}
