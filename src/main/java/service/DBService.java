/*
 * Declares database operations that each take a database name: checking a table exists, creating,
 * filling, truncating or loading tables from a file path, and transforming columns.
 */
package service;

import java.sql.SQLException;

public interface DBService {

    public boolean existTable(String dbname) throws SQLException;

    public int insertValues(String dbname, String tableName, String values) throws SQLException;

    public int createTable(String dbname, String tableName, String colTypes) throws SQLException;

    public int truncateTable(String dbname) throws SQLException;

    public int loadFile(String dbname, String filePath, String table) throws SQLException;

    public void tranform(String dbname, String tableName, String cols) throws SQLException;
}
