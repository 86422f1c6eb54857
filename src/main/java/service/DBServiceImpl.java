/*
 * Runs SQL against a named MySQL database: each call opens its own connection as root, runs one
 * statement and closes it. Whatever is passed in becomes a bound parameter, except table names,
 * column lists and row values, which are joined into the SQL text. The static `connect` and
 * `update` helpers are shared with `LogServiceImpl`.
 */
package service;

import java.sql.*;

import db.DBConnection;

public class DBServiceImpl implements DBService {

	/**
	 * Turns a missing connection into a `SQLException`, so callers never get null.
	 */
	static Connection connect(String dbname) throws SQLException {
		Connection con = DBConnection.getConnection(dbname, "root", "");
		if (con == null) {
			throw new SQLException("No database " + dbname);
		}
		return con;
	}

	/**
	 * Binds `values` in order to placeholders 1..n and returns the affected row count.
	 */
	static int update(String dbname, String sql, Object... values) throws SQLException {
		try (Connection con = connect(dbname); PreparedStatement st = con.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				st.setObject(i + 1, values[i]);
			}
			return st.executeUpdate();
		}
	}

	/**
	 * True when the database has at least one table, not a particular one.
	 */
	public boolean existTable(String dbname) throws SQLException {
		try (Connection con = connect(dbname); ResultSet rs = con.createStatement().executeQuery("SHOW TABLES")) {
			return rs.next();
		}
	}

	public int insertValues(String dbname, String tableName, String values) throws SQLException {
		// For "1,a.xlsx", this builds "VALUES (?,?)" and binds "1" and "a.xlsx" as strings.
		return update(dbname, "INSERT INTO " + tableName + " VALUES (" + values.replaceAll("[^,]+", "?") + ")", (Object[]) values.split(","));
	}

	public int createTable(String dbname, String tableName, String colTypes) throws SQLException {
		return update(dbname, "CREATE TABLE " + tableName + " (" + colTypes + ")");
	}

	public int truncateTable(String dbname) throws SQLException {
		int count = 0;
		try (Connection con = connect(dbname); ResultSet rs = con.createStatement().executeQuery("SHOW TABLES")) {
			// Each table is truncated over a separate connection while the listing stays open. The
			// number of tables is returned.
			for (; rs.next(); count++) {
				update(dbname, "TRUNCATE TABLE " + rs.getString(1));
			}
		}
		return count;
	}

	public int loadFile(String dbname, String filePath, String table) throws SQLException {
		// Skips the CSV header row and binds only the file path as a parameter.
		return update(dbname, "LOAD DATA LOCAL INFILE ? INTO TABLE " + table + " FIELDS TERMINATED BY ',' IGNORE 1 LINES", filePath);
	}

	public void tranform(String dbname, String tableName, String cols) throws SQLException {
		// For "a,b", this becomes "SET a=TRIM(a),b=TRIM(b)" on every row.
		update(dbname, "UPDATE " + tableName + " SET " + cols.replaceAll("[^,]+", "$0=TRIM($0)"));
	}
}
