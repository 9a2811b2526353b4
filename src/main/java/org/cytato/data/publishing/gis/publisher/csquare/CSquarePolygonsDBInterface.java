/*
 * Declares the c-square table workflow, in which each step passes a Table naming a database table.
 * openSession opens the connection, streamToTable loads points and joinToWorld adds world-table
 * columns by csquarecode. exportCSV or streamTableRows then reads the result back, and
 * closeSession releases the connection.
 */
package org.cytato.data.publishing.gis.publisher.csquare;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.CSquarePoint;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.GeometryPoint;
import org.cytato.data.streams.Stream;

/*
 * DB Interface for csquare processing
 */
public interface CSquarePolygonsDBInterface {

	public void openSession() throws SQLException, ClassNotFoundException;

	public Table streamToTable(Stream<CSquarePoint> points) throws SQLException;
	
	public Table joinToWorld(Table toJoin) throws SQLException;
	
	public File exportCSV(Table toExport) throws IOException, SQLException;
	
	public Stream<GeometryPoint> streamTableRows(Table toStreamTable,CYTATOScope scope) throws IOException, SQLException,Exception ;
	
	public void closeSession() throws SQLException;
	
}
