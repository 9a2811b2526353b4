/*
 * Tests DarwinRecord, which is built from a DOM element whose children are prefixed Darwin Core
 * tags. One test fills every kind of field and checks each parsed value. The other gives
 * unparsable or absent values and expects them to stay at their defaults rather than fail the
 * record: zero for numbers, an empty string for text and null for the date.
 */
package org.cytato.data.spd.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class DarwinRecordTest {

	@Test
	public void readsTheTagsOfARecord() throws Exception {
		// Tags from the core, curatorial and geospatial prefixes are mixed to check that each is
		// read.
		DarwinRecord record = new DarwinRecord(parse("<record>"
				+ "<dwcore:GlobalUniqueIdentifier>42</dwcore:GlobalUniqueIdentifier>"
				+ "<dwcore:ScientificName>Sparus aurata</dwcore:ScientificName>"
				+ "<dwcore:Family>Sparidae</dwcore:Family>"
				+ "<dwcore:DateLastModified>2011-03-04T05:06:07</dwcore:DateLastModified>"
				+ "<dwcore:MaximumDepthInMeters>30</dwcore:MaximumDepthInMeters>"
				+ "<dwcur:CollectorNumber>C-17</dwcur:CollectorNumber>"
				+ "<dwgeo:DecimalLatitude>37.5</dwgeo:DecimalLatitude>"
				+ "<dwgeo:DecimalLongitude>-23.25</dwgeo:DecimalLongitude>"
				+ "</record>"));

		// The identifier is compared with the int 42, so its text is parsed into a number.
		assertEquals(42, record.globalUniqueIdentifier);
		assertEquals("Sparus aurata", record.scientificName);
		assertEquals("Sparidae", record.family);
		assertEquals("C-17", record.collectorNumber);
		assertEquals(30, record.maximumDepthInMeters);
		// The delta of 0 requires exact values, which 37.5 and -23.25 can be, as both are exact in
		// binary.
		assertEquals(37.5, record.decimalLatitude, 0);
		assertEquals(-23.25, record.decimalLongitude, 0);
		// The date string has no zone, so the expected instant is built in the JVM's default time
		// zone. Only the instants of the two are compared.
		assertEquals(new GregorianCalendar(2011, Calendar.MARCH, 4, 5, 6, 7).getTime(), record.dateLastModified.getTime());
	}

	@Test
	public void leavesMissingOrBadNumbersAndDateUnset() throws Exception {
		DarwinRecord record = new DarwinRecord(parse("<record>"
				+ "<dwcore:GlobalUniqueIdentifier>urn:lsid:7</dwcore:GlobalUniqueIdentifier>"
				+ "<dwcore:MinimumDepthInMeters>deep</dwcore:MinimumDepthInMeters>"
				+ "<dwgeo:VerbatimLatitude>north</dwgeo:VerbatimLatitude>"
				+ "</record>"));

		// "urn:lsid:7" is not a number, so the identifier stays 0; "deep" does the same to the
		// minimum depth.
		assertEquals(0, record.globalUniqueIdentifier);
		assertEquals(0, record.minimumDepthInMeters);
		assertEquals(0, record.maximumElevationInMeters);
		// A verbatim latitude of "north" gives 0. Tags absent altogether, such as maximum
		// elevation and decimal longitude, also give 0.
		assertEquals(0, record.verbatimLatitude, 0);
		assertEquals(0, record.decimalLongitude, 0);
		// An absent text tag gives an empty string rather than null, while an absent date stays
		// null.
		assertEquals("", record.scientificName);
		assertNull(record.dateLastModified);
	}

	private static Element parse(String xml) throws Exception {
		// The sample XML uses prefixes without namespace declarations. The default factory is not
		// namespace-aware, so it parses them and keeps the prefix in each tag name.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
	}
}
