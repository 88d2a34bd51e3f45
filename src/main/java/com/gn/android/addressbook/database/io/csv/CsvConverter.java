package com.gn.android.addressbook.database.io.csv;

import com.csvreader.CsvWriter;
import com.gn.common.exception.ArgumentNullException;

import java.io.IOException;
import java.io.StringWriter;

/** A CSVConverter can convert a StringTable to a CSV String. */
public class CsvConverter {
	
	
	/** 
	 * Converts a given StringTable to a CSV String. 
	 * @param values The values to convert to a CSV String.
	 * @return The CSV String.
	 */
	String toCsv(String[][] values)	{
		if(values == null)
			throw new ArgumentNullException();
		

		StringWriter writer = new StringWriter();
		CsvWriter csvWriter = new CsvWriter(writer, ',');
		try	{
			// Each inner array becomes one record. An empty outer array yields an empty string.
			for(int i = 0; i < values.length; i++)
				csvWriter.writeRecord(values[i]);
			writer.flush();
			return writer.toString();
		} catch (IOException e) {
			// IOException is rethrown unchecked, keeping its message and cause.
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			try {
				writer.close();
			} catch (IOException e) {
				throw new RuntimeException(e.getMessage(), e);
			}
		}
	}
}
