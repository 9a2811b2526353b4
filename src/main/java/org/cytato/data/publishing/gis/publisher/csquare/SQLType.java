package org.cytato.data.publishing.gis.publisher.csquare;

/**
 * Datatypes supported by CSquarePlugin
 *
 */
public enum SQLType {
	/**
	 * Each constant needs a case in both getType and getTypeDefinition.
	 */
	INTEGER,LONG,FLOAT,DATE,TIME,TIMESTAMP,TEXT,STRING,BOOLEAN,GEOMETRY,SERIAL
}
