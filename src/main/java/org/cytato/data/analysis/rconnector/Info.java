package org.cytato.data.analysis.rconnector;

import lombok.Data;

/** The container for the input infos. */
@Data
public class Info {

	/** The user name. */
	private String username;
	/** The table name. */
	private String tableName;
	/** The user table name. */
	private String userTableName;
	/** The table field names. */
	private String fields;
	/** The data base info for connection. */
	private DataBaseInfo database;
	/** The query columns. */
	private String queryColumns;
	
	@Data
	public static class DataBaseInfo{

		private String databaseAddress;
		private String databaseName;
		private String databaseUsername;
		private String databasePassword;

	}
	
}
