/*
 * Loads a stream of c-square points into a new PostgreSQL table and joins it with a world table on
 * the csquarecode column. It then returns the result either as a temporary CSV file or as a stream
 * of geometry points. openSession must run first, because every query method uses the connection
 * field that it sets. Each table gets a fresh name of the form "t" plus a UUID. Column types are
 * chosen from the Java class of the values in the first point, or in the first row read back.
 * streamTableRows fills its result wrapper from a separate thread, and openedResultSets lets
 * closeSession postpone closing a connection until those threads are done.
 */
package org.cytato.data.publishing.gis.publisher.csquare;

import gr.uoa.di.madgik.grs.record.GenericRecord;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicInteger;

import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.utils.logging.CYTATOLog;
import org.cytato.data.publishing.gis.publisher.common.Utils;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.CSquarePoint;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.GeometryPoint;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.utils.ResultGenerator;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.writers.rswrapper.ResultWrapper;
import org.cytato.data.streams.Stream;
import org.cytato.data.streams.dsl.Streams;
import org.postgis.PGgeometry;
import org.postgresql.PGConnection;

public class CSquarePolygonDBImpl implements CSquarePolygonsDBInterface {

	

	private static final Character CSV_DELIMITER = ',';
	/**
	 * Key column of every table created here. It is also the join column with the world table and
	 * the one world field joinToWorld never copies.
	 */
	private static final String csquareCodeField = "csquarecode";
	/**
	 * streamTableRows reads this column, matched without regard to case, as the point's
	 * PGgeometry; every other column becomes an attribute.
	 */
	private static final String GEOM_FIELD="the_geom";
	
	private static final CYTATOLog logger = new CYTATOLog(CSquarePolygonDBImpl.class);
	
	/**
	 * Null until openSession runs; the query methods use it directly.
	 */
	private Connection connection=null;
	
	private CSQuarePolygonDBDescriptor dbDesc;
	/**
	 * Count of streamTableRows result sets still open. It is raised before each query and lowered
	 * when the query fails or its streaming thread ends; closeSession's thread polls it.
	 */
	private AtomicInteger openedResultSets= new AtomicInteger(0); 
	
	public CSquarePolygonDBImpl(CSQuarePolygonDBDescriptor desc){
		this.dbDesc=desc;
	}
	
	@Override
	public Table streamToTable(Stream<CSquarePoint> points) throws SQLException {
		Table toReturn=null;
		PreparedStatement ps=null;
		long count=0;
		
		while(points.hasNext()){
			CSquarePoint point=points.next();
			//first csquare -> initialize table
			if(toReturn==null) {
				toReturn=createTableFromPoint(point);
				//prepare first statement
				ps=prepareStatement(toReturn,point);
			}
			// A duplicate csquarecode breaks the primary key and throws rather than returning 0. A
			// zero update count is only logged and left out of the row count.
			if(insertPoint(ps,point)==0) 
				logger.warn("Unable to insert point into table "+toReturn.getTableName());
			else count++;	
		}
		if(ps!=null) ps.close();
		// An empty stream gives an empty table of the csquarecode column alone.
		if(toReturn==null) toReturn=createTableFromPoint(null);
		toReturn.setRowCount(count);		
		return toReturn;
	}
	
	@Override
	public Table joinToWorld(Table toJoin) throws SQLException {
		WorldTable world= dbDesc.getWorldTables().get(0); //use only first table
		String newTableName="t"+Utils.getUUID();
		
		// CREATE TABLE ... AS stores the inner join as a new table, so rows whose csquarecode is
		// missing from the world table drop out; the count check below only warns.
		String joinQuery="CREATE TABLE "+newTableName+" AS ( "+getJoinQuery(world,toJoin)+" )";
		logger.debug("Gonna execute join query : "+joinQuery);
		Statement stmt=null;
		try {
			stmt=connection.createStatement();
			stmt.execute(joinQuery);
			//get table row count
			long actualCount=getTableCount(newTableName,connection);
			if(toJoin.getRowCount()!=actualCount)
				logger.warn("JOINED TABLE "+newTableName+" has unexpected row count "+actualCount+ " (exp. "+toJoin.getRowCount()+")");
			// Field types are read from the first row of the new table. An empty join, or a NULL
			// value in that row, gives TEXT.
			return new Table(actualCount,getTableFields(newTableName, connection),newTableName);
		}finally{
			if(stmt!=null) stmt.close();
		}
	}
	
	@Override
	public File exportCSV(Table toExport) throws IOException, SQLException {
		Statement stmt=null;
		try{
			File out=File.createTempFile("csquare", ".csv");
			stmt=connection.createStatement(
					ResultSet.TYPE_FORWARD_ONLY,
	                ResultSet.CONCUR_READ_ONLY);
			logger.debug("Gonna exporting to  : "+out.getAbsolutePath());
			long count=Utils.resultSetToCSVFile(stmt.executeQuery("SELECT * FROM "+toExport.getTableName()), out.getAbsolutePath(),true);
			if(count!=toExport.getRowCount()) 
				logger.warn("Exported "+count+" out of "+toExport.getRowCount());
			return out;				
		}finally{
			if(stmt!=null) stmt.close();
		}
	}
	
	/*
	 * Create connection
	 */
	private Connection getConnection() throws SQLException, ClassNotFoundException{		
		Connection toReturn=DriverManager.getConnection(dbDesc.getEndpoint(), dbDesc.getUser(), dbDesc.getPassword());
		// With autocommit off, the tables and rows created on this connection all belong to one
		// open transaction.
		toReturn.setAutoCommit(false);
		((PGConnection)toReturn).addDataType("geometry",Class.forName("org.postgis.PGgeometry"));
		return toReturn;
	}

	public void openSession() throws SQLException, ClassNotFoundException{
		// The old connection goes to a closer thread and closes only when openedResultSets reaches
		// zero, a counter that the new connection's streams also change.
		closeSession(); //in case of old conn open
		connection=getConnection();
	}
	
	/**
	 * Returns at once; the closing thread checks the counter every second, and an interrupt only
	 * cuts one sleep short.
	 */
	public synchronized void closeSession() throws SQLException{
		if(connection!=null){
			//keep a reference to the current connection, the field may be replaced meanwhile
			final Connection toClose=connection;
			Thread t=new Thread(){
				public void run(){
					int i=0;
					while((i=openedResultSets.get())>0){
						logger.trace("Opened ResultSet count "+i);
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {}
					}
					logger.trace("All ResultSet closed, closing connection");
					try{toClose.close();}
					catch (SQLException e) {
						logger.warn("Unable to close connection ",e);						
					}
				}
			};
			t.setName("CSQ_CONN_"+t.getName());
			t.start();
		}
	}
	
	/**
	 * Example: attributes {Depth=5, Name="x"} give CREATE TABLE t<uuid> ( csquarecode VARCHAR
	 * PRIMARY KEY, "depth" integer, "name" text). A null point gives just the key column.
	 */
	private Table createTableFromPoint(CSquarePoint point) throws SQLException{	
		String toCreateTable="t"+Utils.getUUID();
		
		StringBuilder createQuery=new StringBuilder("CREATE TABLE "+toCreateTable+" ( ");
		//add id field csquareCode
		createQuery.append(csquareCodeField+ " VARCHAR PRIMARY KEY,");
		//add attribute fields
		if(point!=null) for(Entry<String, Serializable> field : point.getAttributes().entrySet())
			createQuery.append(" "+quoteIdentifier(field.getKey()) +" "+ getTypeDefinition(getSQLType(field.getValue()))+",");
		// Drops the comma after the last column; there is always one, after csquarecode at least.
		createQuery.deleteCharAt(createQuery.lastIndexOf(","));
		createQuery.append(")");

        String query = createQuery.toString();
        Statement stmt=null;
        try{
	        stmt=connection.createStatement();
			logger.debug("Goin to execute "+query);
			stmt.execute(query);
			//getting fields
			return new Table(0,getSQLTypeByPoint(point),toCreateTable);
        }finally{
        	if(stmt!=null) stmt.close();
        }
	}
	
	/**
	 * For attributes a and b this builds INSERT INTO t<uuid> (csquarecode,"a","b") VALUES (?,?,?).
	 * Column order follows the attribute map's keySet, which insertPoint repeats through values().
	 */
	private PreparedStatement prepareStatement(Table theTable, CSquarePoint point) throws SQLException{
		StringBuilder fieldsName=new StringBuilder("(");
		StringBuilder fieldsValues=new StringBuilder("(");
		fieldsValues.append("?,"); //csquareCode
		fieldsName.append(csquareCodeField+",");
				
		for(String f: point.getAttributes().keySet()) {
			fieldsValues.append("?,");
			fieldsName.append(quoteIdentifier(f)+",");
		}
			
		fieldsValues.deleteCharAt(fieldsValues.length()-1); //remove trailing comma
		fieldsValues.append(")");
		fieldsName.deleteCharAt(fieldsName.length()-1); //remove trailing comma
		fieldsName.append(")");
		
		String query="INSERT INTO "+theTable.getTableName()+ " "+fieldsName+ " VALUES "+fieldsValues;
		logger.debug("the prepared statement is :"+query);
		return connection.prepareStatement(query, Statement.RETURN_GENERATED_KEYS);
	}
	
	private static String quoteIdentifier(String name){
		// Lowercases the name, doubles any embedded quote and wraps it in quotes, so My"Col
		// becomes "my""col", a single PostgreSQL identifier.
		return "\""+name.toLowerCase().replace("\"", "\"\"")+"\"";
	}
	
	/**
	 * Binds the code to parameter 1 and the attribute values to 2 through n+1; setObject lets the
	 * driver pick the SQL type from each Java class.
	 */
	private int insertPoint(PreparedStatement ps,CSquarePoint point) throws SQLException{
		ps.setString(1, point.getcSquareCode());
		Serializable[] values=point.getAttributes().values().toArray(new Serializable[point.getAttributes().size()]);
		for(int i=0;i<values.length;i++) {
			ps.setObject(i+2, values[i]);
		}
        return ps.executeUpdate();
	}
	
	private static final long getTableCount(String table,Connection conn) throws SQLException{
		Statement stmt=null;
		try{
			stmt=conn.createStatement();
			ResultSet rs=stmt.executeQuery("SELECT COUNT(*) FROM "+table);
			// COUNT(*) always returns exactly one row, so the result of next() is not checked.
			rs.next();
			return rs.getLong(1);
		}finally{
			if(stmt!=null) stmt.close();
		}
	}
	
	private static final HashMap<String,SQLType> getTableFields(String table,Connection conn) throws SQLException{
		Statement stmt=null;
		try{
			stmt=conn.createStatement();
			// Names come from the result metadata, but types are inferred from one row's values
			// through getSQLType.
			ResultSet rs=stmt.executeQuery("SELECT * FROM "+table+" LIMIT 1 OFFSET 0");
			boolean hasRow=rs.next();
			ResultSetMetaData meta=rs.getMetaData();
			HashMap<String,SQLType> toReturn=new HashMap<String,SQLType>();
			for(int i=1;i<=meta.getColumnCount();i++) 
				toReturn.put(meta.getColumnName(i), getSQLType(hasRow?rs.getObject(i):null));
			return toReturn;
		}finally{
			if(stmt!=null) stmt.close();
		}
	}
	
	private static final HashMap<String,SQLType> getSQLTypeByPoint(CSquarePoint point) {
		HashMap<String,SQLType> toReturn=new HashMap<String,SQLType>();
		// Mirrors the columns createTableFromPoint creates: the key as STRING, then each attribute
		// under its lowercased name.
		toReturn.put(csquareCodeField,SQLType.STRING);
		if(point!=null) for(Entry<String,Serializable> entry:point.getAttributes().entrySet())
			toReturn.put(entry.getKey().toLowerCase(),getSQLType(entry.getValue()));
		return toReturn;
	}
	
	/**  SELECT T.*, W.<world fields> FROM <table> AS T INNER JOIN <world table> AS W
   ON T.csquarecode = W.csquarecode **/
	private static final String getJoinQuery(WorldTable world,Table t){
		StringBuilder toReturn=new StringBuilder("SELECT T.*,");
		for(Entry<String,SQLType> worldField: world.getFields().entrySet())
			if(!t.getFields().containsKey(worldField.getKey()) && !worldField.getKey().equalsIgnoreCase(csquareCodeField)) //add field only if not duplicate
				toReturn.append(" W."+worldField.getKey()+",");
		// If every world field was skipped, the comma removed is the one after T.*, which leaves
		// SELECT T.*.
		toReturn.deleteCharAt(toReturn.lastIndexOf(","));
		toReturn.append(" FROM "+t.getTableName()+" AS T INNER JOIN "+world.getTableName()+ " AS W ");
		//join on csquarecode
		toReturn.append(" ON T."+csquareCodeField+" = W."+csquareCodeField);
		return toReturn.toString();
	}
		
	@Override
	public Stream<GeometryPoint> streamTableRows(final Table toStreamTable,CYTATOScope scope) throws Exception {
		final ResultWrapper<GeometryPoint> rs = new ResultWrapper<GeometryPoint>(scope);
		final Statement stmt=connection.createStatement(
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		
		// Incremented before the query runs. If executeQuery throws, the counter is decremented
		// and the statement closed here, so closeSession's waiting thread still finishes.
		openedResultSets.incrementAndGet();
		
		final ResultSet rSql;
		try{
			rSql=stmt.executeQuery("SELECT * FROM "+toStreamTable.getTableName());
		}catch(SQLException e){
			openedResultSets.decrementAndGet();
			stmt.close();
			throw e;
		}
			Thread t=new Thread(){
				public void run(){
				try{
					logger.debug("Streaming geometries from table "+toStreamTable.getTableName());
					ResultSetMetaData rsMeta=rSql.getMetaData();
					long count=0;
					long rowCount=0;
					while(rSql.next()){
						rowCount++;
						// A row that fails to convert is logged and skipped, so count can end
						// below rowCount without stopping the stream.
						try{
							GeometryPoint point=new GeometryPoint();
							for(int i=1;i<=rsMeta.getColumnCount();i++){
								String colName=rsMeta.getColumnName(i);
								if(colName.equalsIgnoreCase(GEOM_FIELD))
									point.setTheGeometry((PGgeometry)rSql.getObject(i));
								else point.getAttributes().put(colName, (Serializable)rSql.getObject(i));
							}	
							rs.add(point);
							count++;
						}catch(Throwable t){
							logger.warn("Unable to stream object",t);
						}
					}
					logger.debug("Streamed "+count+" geometries out of "+rowCount+" rows ");
				}catch (Throwable e) {
					logger.error("Unable to stream data",e);
				}finally{
					// The wrapper, the result set and the statement are closed on every path. The
					// counter is lowered last, so closeSession waits until the reading is over.
					try {
						rs.close();
					} catch (Exception e) {
						logger.error("Cannot close Result wrapper ",e);
					}
					try{
						rSql.close();
						stmt.close();
					}catch (SQLException e) {
						logger.error("Cannot close ResultSet",e);
					}
					
					logger.debug("Closing rs, ramaining count "+openedResultSets.decrementAndGet());
				}
			}
		};	
		t.setName("STREAMER"+t.getId());
		t.start();
		
		return Streams.pipe(Streams.convert(new URI(rs.getLocator())).of(
				GenericRecord.class).withDefaults()).
				through(new ResultGenerator());
	}
	
	private static SQLType getSQLType(Object obj) {
		// Matches exact value classes. Values of any other class, including Double, and a null
		// value map to TEXT.
		if(obj==null) return SQLType.TEXT;
		else if(obj.getClass().isAssignableFrom(Integer.class)) return SQLType.INTEGER;
		else if(obj.getClass().isAssignableFrom(Long.class)) return SQLType.LONG;
		else if(obj.getClass().isAssignableFrom(Float.class)) return SQLType.FLOAT;
		else if(obj.getClass().isAssignableFrom(Date.class) ||obj.getClass().isAssignableFrom(java.util.Date.class)) return SQLType.DATE;
		else if(obj.getClass().isAssignableFrom(Time.class)) return SQLType.TIME;
		else if(obj.getClass().isAssignableFrom(Timestamp.class)) return SQLType.TIMESTAMP;
		else if(obj.getClass().isAssignableFrom(Boolean.class)) return SQLType.BOOLEAN;
		else if(obj.getClass().isAssignableFrom(PGgeometry.class)) return SQLType.GEOMETRY;
		else return SQLType.TEXT;
	}
	
	private static int getType(SQLType type) {
		  // SERIAL and LONG both map to BIGINT, FLOAT to DECIMAL and TEXT to LONGNVARCHAR.
		  switch(type) {  
		  	case BOOLEAN: return Types.BOOLEAN;
		  	case DATE : return Types.DATE;
		  	case FLOAT : return Types.DECIMAL;
		  	case GEOMETRY: return Types.OTHER;
		  	case INTEGER : return Types.INTEGER;
		  	case LONG : return Types.BIGINT;
		  	case STRING : return Types.VARCHAR;
		  	case TEXT : return Types.LONGNVARCHAR;
		  	case TIME : return Types.TIME;
		  	case TIMESTAMP : return Types.TIMESTAMP;
		  	case SERIAL: return Types.BIGINT;
		  	default : return Types.NULL;
		  } 
	}
	
	private static String getTypeDefinition(SQLType type) {
		  // Gives the column type text used in CREATE TABLE; a FLOAT value makes a decimal column.
		  switch(type) {  
		  	case BOOLEAN: return "boolean";
		  	case DATE : return "date";
		  	case FLOAT : return "decimal";
		  	case GEOMETRY: return "geometry";
		  	case INTEGER : return "integer";
		  	case LONG : return "bigint";
		  	case STRING : return "varchar (200)";
		  	case TEXT : return "text";
		  	case TIME : return "time";
		  	case TIMESTAMP : return "timestamp"; 
		  	case SERIAL: return "serial";
		  	default : return "";
		  } 
	}	
	
}
