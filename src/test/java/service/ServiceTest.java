/*
 * Integration tests that need live `staging` and `control` MySQL databases and a workbook under
 * test resources. One test runs the workbook to CSV, the move, the load into a staging table and
 * the trim. The other steps one file's log through an action change.
 */
package service;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.*;

import org.junit.Test;

import db.DBConnection;
import model.MyFile;

public class ServiceTest {

	DBService db = new DBServiceImpl();

	@Test
	public void loadsWorkbookIntoStaging() throws Exception {
		FileService files = new FileServiceImpl();
		String csv = "id,name\n1,Ann\n2, Bob \n";
		assertEquals(csv, files.convertToCsv("src/test/resources/a.xlsx"));
		files.writeLinesToFile("target/a.csv", csv);
		File b = new File("target/b.csv");
		// Cleared first because `moveFile` fails when the target exists.
		b.delete();
		files.moveFile("target/a.csv", b);
		if (!db.existTable("staging")) {
			db.createTable("staging", "customer", "id INT, name TEXT");
		}
		db.truncateTable("staging");
		// Two data rows are loaded, since the header line is ignored.
		assertEquals(2, db.loadFile("staging", "target/b.csv", "customer"));
		db.tranform("staging", "customer", "name");
		try (Connection con = DBConnection.getConnection("staging", "root", "")) {
			ResultSet rs = con.createStatement().executeQuery("SELECT name FROM customer WHERE id = 2");
			rs.next();
			// " Bob " was loaded with its spaces, and `tranform` trimmed them.
			assertEquals("Bob", rs.getString(1));
		}
	}

	@Test
	public void logsFileProgress() throws Exception {
		LogService log = new LogServiceImpl();
		// Expects exactly two tables in `control`, `file` and `log`.
		assertEquals(2, db.truncateTable("control"));
		db.insertValues("control", "file", "1,a.xlsx");
		log.insertLog(1, "extract", "done", null);
		assertEquals(1, log.updateAction(1, "load", "new"));
		log.updateStatus(1, "load", "done");
		assertEquals(new MyFile(1, "a.xlsx", "done"), log.getFileWithAction(1, "load"));
		// After `updateAction`, no log row is left under "extract".
		assertNull(log.getFileWithAction(1, "extract"));
	}
}
