/*
 * Opens a JDBC connection to a MySQL database on localhost port 3306, returning null instead of
 * throwing when connecting fails.
 */
package db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

@SuppressWarnings("unused")
public class DBConnection {

	public DBConnection() {

	}

	public static Connection getConnection(String dbname, String username, String password) {
		Connection con = null;
		String url = "jdbc:mysql://localhost:3306/" + dbname + "?useSSL=false&characterEncoding=utf8&allowLoadLocalInfile=true";
		try {
			// con is always null at this point, so every call opens a new connection, which the
			// caller must close.
			if (con == null || con.isClosed()) {
				con = DriverManager.getConnection(url, username, password);
			}
		} catch (SQLException e) {
			return null;
		}
		return con;
	}

	public static void main(String[] args) {
		getConnection("control", "root", "");
	}

}
