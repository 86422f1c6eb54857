package service;

import java.io.File;
import java.io.IOException;

import org.apache.poi.EncryptedDocumentException;

/**
 * moveFile takes its source as a path string but its target as a File. convertToCsv returns a
 * String, and can also throw POI's EncryptedDocumentException for password-protected workbooks.
 */
public interface FileService {

	
	/**
	 * File moving
	 * 
	 * @param sourceFilename Name of the target file
	 * @param targetFilename New name of the file
	 * 
	 * @return boolean type value
	 * true if the file is moved successfully
	 * 
	 * @throws IOException For an unknown reason, the file cannot be moved.
	 */
	public boolean moveFile(String sourceFilename, File targetFilename) throws IOException;


	/**
	 * Create a file and write text in the file
	 * 
	 * @param filePath Path of the target file.
	 * @param content Lines to be written to the file
	 * @throws IOException Directory content cannot be written for unknown reason
	 */
	public void writeLinesToFile(String filePath, String content) throws IOException;


	/**
	 * Convert Excel file to Csv
	 * 
	 * @param filePath Path of the target file 
	 * @throws IOException For an unknown reason, the file cannot be converted.
	 */
	public String convertToCsv(String filePath) throws EncryptedDocumentException, IOException;
}
