package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

import java.io.File;

/**
 * Result of exporting fixed price trips: the CSV file written in the cache, or null when there
 * were no trips.
 */
public class ExportTripsToExcelTaskResponse extends AbstractTaskResponse {

	/**
	 * CSV document
	 */
	private File csvDocument;

	/**
	 * @return the {@link #csvDocument csvDocument} value
	 */
	public File getCsvDocument() {
		// Null when there were no trips; check it before opening or sharing the file.
		return csvDocument;
	}

	/**
	 * @param csvDocument the new {@link #csvDocument} value of this object
	 */
	public void setCsvDocument(File csvDocument) {
		this.csvDocument = csvDocument;
	}

	@Override
	public String toString() {
		// File.toString prints the path, not the file's contents.
		return getClass().getSimpleName() + " [super=" + super.toString() + ", csvDocument=" + this.csvDocument + "]";
	}
}
