/*
 * Reads and updates the `file` and `log` tables of the `control` database, using the shared
 * helpers in `DBServiceImpl`.
 */
package service;

import java.sql.*;

import model.MyFile;

public class LogServiceImpl implements LogService {

	public MyFile getFileWithAction(int fk_file, String action) throws SQLException {
		try (Connection con = DBServiceImpl.connect("control"); PreparedStatement st = con.prepareStatement(
				"SELECT name, status FROM file JOIN log ON fk_file = id WHERE id = ? AND action = ?")) {
			st.setInt(1, fk_file);
			st.setString(2, action);
			ResultSet rs = st.executeQuery();
			// Null when no row matches; only the first match is used.
			return rs.next() ? new MyFile(fk_file, rs.getString(1), rs.getString(2)) : null;
		}
	}

	public int insertLog(int fileId, String phase, String status, String error) throws SQLException {
		// Positional insert, so the values must follow the table's column order.
		return DBServiceImpl.update("control", "INSERT INTO log VALUES (?,?,?,?)", fileId, phase, status, error);
	}

	public int updateAction(int fileId, String action, String status) throws SQLException {
		// Rewrites every log row of the file, whatever its current action, which moves it to a new
		// phase.
		return DBServiceImpl.update("control", "UPDATE log SET action = ?, status = ? WHERE fk_file = ?", action, status, fileId);
	}

	public int updateStatus(int fileId, String action, String status) throws SQLException {
		// Changes only the row that is already in the given action.
		return DBServiceImpl.update("control", "UPDATE log SET status = ? WHERE fk_file = ? AND action = ?", status, fileId, action);
	}
}
