/*
 * Moves files, writes text files and turns the first sheet of a workbook into CSV text using
 * Apache POI.
 */
package service;

import java.io.*;
import java.nio.file.*;

import org.apache.poi.ss.usermodel.*;

public class FileServiceImpl implements FileService {

	public boolean moveFile(String sourceFilename, File targetFilename) throws IOException {
		// With no copy options, the move fails if the target already exists.
		Files.move(Path.of(sourceFilename), targetFilename.toPath());
		return true;
	}

	public void writeLinesToFile(String filePath, String content) throws IOException {
		Files.writeString(Path.of(filePath), content);
	}

	public String convertToCsv(String filePath) throws IOException {
		StringBuilder csv = new StringBuilder();
		DataFormatter formatter = new DataFormatter();
		// The workbook is opened read-only with no password.
		try (Workbook book = WorkbookFactory.create(new File(filePath), null, true)) {
			for (Row row : book.getSheetAt(0)) {
				// `getLastCellNum` is one past the last cell, so gaps become empty fields. An
				// empty row still ends with a newline.
				for (int i = 0; i < row.getLastCellNum(); i++) {
					csv.append(i > 0 ? "," : "").append(formatter.formatCellValue(row.getCell(i)));
				}
				csv.append('\n');
			}
		}
		return csv.toString();
	}
}
