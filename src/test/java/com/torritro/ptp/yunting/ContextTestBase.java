package com.torritro.ptp.yunting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Tests through the context that web.xml loads, on the database of config.properties.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class ContextTestBase {

	/**
	 * Nothing here rolls back, so rows written through this template stay until a later clear or
	 * restartIds.
	 */
	@Autowired
	protected JdbcTemplate jdbcTemplate;

	/**
	 * Deletes rows but keeps the AUTO_INCREMENT counters, so ids keep rising across tests. Use
	 * restartIds where a test asserts an id.
	 */
	protected void clear(String... tables) {
		for (String table : tables) {
			jdbcTemplate.update("DELETE FROM `" + table + "`");
		}
	}

	/** Empties the table and starts both its AUTO_INCREMENT and its unique_table counter again from 1. */
	protected void restartIds(String table) {
		// TRUNCATE resets AUTO_INCREMENT, which the DELETE in clear does not. The unique_table row
		// is removed too, since ids can come from either counter.
		jdbcTemplate.execute("TRUNCATE TABLE `" + table + "`");
		jdbcTemplate.update("DELETE FROM unique_table WHERE table_name = ?", table);
	}

	/** An uploaded xlsx whose first sheet holds the rows; a null value leaves its cell out. */
	protected static MockMultipartFile xlsx(String[]... rows) throws IOException {
		try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			XSSFSheet sheet = workbook.createSheet();
			for (int i = 0; i < rows.length; i++) {
				XSSFRow row = sheet.createRow(i);
				for (int j = 0; j < rows[i].length; j++) {
					if (rows[i][j] != null) {
						// Skipping null leaves the cell absent rather than empty, so the reader
						// sees no cell at all.
						row.createCell(j).setCellValue(rows[i][j]);
					}
				}
			}
			workbook.write(out);
			// Part name "file" with no content type.
			return new MockMultipartFile("file", "upload.xlsx", null, out.toByteArray());
		}
	}
}
