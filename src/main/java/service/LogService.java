/*
 * Declares log operations on file records by integer id: fetching a MyFile by action, inserting a
 * phase log, and updating action or status.
 */
package service;

import java.sql.SQLException;

import model.MyFile;

public interface LogService {

    public MyFile getFileWithAction(int fk_file, String action) throws SQLException;

    public int insertLog(int fileId, String phase, String status, String error) throws SQLException;

    public int updateAction(int fileId, String action, String status) throws SQLException;

    public int updateStatus(int fileId, String action, String status) throws SQLException;
}
