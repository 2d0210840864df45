/*
 * Exports lists of Object[] rows with ExportUtil into a temporary copy of the web root and reads
 * the written workbooks back with jxl. Each export is expected under upload/ below the mock
 * servlet context's root, with the file name or given title in A1, the comma-split header in row 2
 * and the data from row 3. Long lists spill onto further sheets, and a file name leaving the
 * upload folder is refused.
 */
package com.torritro.ptp.yunting.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

/**
 * Exports into a copy of the web root as shipped: the template, and no upload folder yet.
 */
public class ExportUtilTest {

	@Rule
	public TemporaryFolder webRoot = new TemporaryFolder();

	private MockHttpServletRequest request;

	@Before
	public void copyWebRoot() throws Exception {
		// No upload folder is created here; the exports are expected to make it.
		File excel = webRoot.newFolder("resources", "excel");
		Files.copy(new File("src/main/webapp/resources/excel/optlog.xls").toPath(), new File(excel, "optlog.xls").toPath());
		// The file: base and FileSystemResourceLoader make the context's real paths resolve inside
		// the temporary folder.
		request = new MockHttpServletRequest(new MockServletContext("file:" + webRoot.getRoot().getAbsolutePath(), new FileSystemResourceLoader()));
	}

	@Test
	public void rowsGoUnderTitleAndHeaderAndOnToFurtherSheets() throws Exception {
		ExportUtil exportUtil = new ExportUtil();
		// pageSize counts sheet rows including the title and header, so 4 leaves two data rows per
		// sheet. Five rows then fill sheets of 2, 2 and 1, and the last sheet holds 3 rows in all.
		exportUtil.pageSize = 4;
		exportUtil.exportResult(rows(5), "name,count", "report.xls", new MockHttpServletResponse(), request);

		Workbook workbook = Workbook.getWorkbook(new File(webRoot.getRoot(), "upload/report.xls"));
		assertEquals(3, workbook.getNumberOfSheets());
		Sheet first = workbook.getSheet(0);
		assertEquals("report.xls|name|count|row0|1|row1", first.getCell(0, 0).getContents() + "|" + first.getCell(0, 1).getContents()
				+ "|" + first.getCell(1, 1).getContents() + "|" + first.getCell(0, 2).getContents() + "|" + first.getCell(1, 2).getContents()
				+ "|" + first.getCell(0, 3).getContents());
		// The text 1 is written as a number, while 01 stays a label so its leading zero survives.
		assertEquals(jxl.CellType.NUMBER, first.getCell(1, 2).getType());
		assertEquals(jxl.CellType.LABEL, first.getCell(1, 3).getType());
		assertEquals("Sheet_3", workbook.getSheet(2).getName());
		assertEquals("row4", workbook.getSheet(2).getCell(0, 2).getContents());
		assertEquals(3, workbook.getSheet(2).getRows());
	}

	@Test
	public void twoListsGoToTwoSheets() throws Exception {
		// Each list gets its own sheet: Sheet1 holds a title, a header and 2 rows, and Sheet2
		// carries the given title and 3 rows, 5 in all.
		new ExportUtil().exportTwoResult(rows(2), rows(3), "a,b", "c,d", "two.xls", "second", new MockHttpServletResponse(), request);
		Workbook workbook = Workbook.getWorkbook(new File(webRoot.getRoot(), "upload/two.xls"));
		assertEquals(4, workbook.getSheet("Sheet1").getRows());
		assertEquals(5, workbook.getSheet("Sheet2").getRows());
		assertEquals("second|c|row2", workbook.getSheet("Sheet2").getCell(0, 0).getContents() + "|"
				+ workbook.getSheet("Sheet2").getCell(0, 1).getContents() + "|" + workbook.getSheet("Sheet2").getCell(0, 4).getContents());

		ExportUtil exportUtil = new ExportUtil();
		exportUtil.pageSize = 4;
		// With pageSize 4, the first list of 5 rows takes Sheet1 and two more sheets, the last
		// named Sheet1_4 and holding row4.
		exportUtil.exportTwoResult(rows(5), rows(1), "a,b", "c,d", "long.xls", "second", new MockHttpServletResponse(), request);
		workbook = Workbook.getWorkbook(new File(webRoot.getRoot(), "upload/long.xls"));
		assertEquals(4, workbook.getNumberOfSheets());
		assertEquals("row0|row4|3", workbook.getSheet("Sheet2").getCell(0, 2).getContents() + "|"
				+ workbook.getSheet("Sheet1_4").getCell(0, 2).getContents() + "|" + workbook.getSheet("Sheet2").getRows());

		// An empty second list still yields Sheet2 with its title and header.
		new ExportUtil().exportTwoResult(rows(4), new ArrayList<Object>(), "a,b", "c,d", "empty.xls", "second", new MockHttpServletResponse(), request);
		workbook = Workbook.getWorkbook(new File(webRoot.getRoot(), "upload/empty.xls"));
		assertEquals("6|2", workbook.getSheet("Sheet1").getRows() + "|" + workbook.getSheet("Sheet2").getRows());
	}

	@Test
	public void aOneColumnListHasAOneColumnHeader() throws Exception {
		List<Object> names = new ArrayList<Object>();
		names.add(new Object[] { "Ann" });
		new ExportUtil().exportResult(names, "name", "one.xls", new MockHttpServletResponse(), request);
		Sheet sheet = Workbook.getWorkbook(new File(webRoot.getRoot(), "upload/one.xls")).getSheet(0);
		assertEquals("name|Ann|", sheet.getCell(0, 1).getContents() + "|" + sheet.getCell(0, 2).getContents() + "|" + sheet.getCell(1, 1).getContents());

		// A null header leaves row 2 blank, and the data still start on row 3.
		new ExportUtil().exportResult(names, null, "none.xls", new MockHttpServletResponse(), request);
		sheet = Workbook.getWorkbook(new File(webRoot.getRoot(), "upload/none.xls")).getSheet(0);
		assertEquals("none.xls||Ann", sheet.getCell(0, 0).getContents() + "|" + sheet.getCell(0, 1).getContents() + "|" + sheet.getCell(0, 2).getContents());
	}

	@Test
	public void aFileNameOutsideTheUploadFolderIsRefused() throws Exception {
		// No escape.xls may appear in the web root after either refusal.
		assertThrows(IllegalArgumentException.class,
				() -> new ExportUtil().exportResult(rows(1), "a,b", "../escape.xls", new MockHttpServletResponse(), request));
		assertThrows(IllegalArgumentException.class, () -> new ExportUtil().exportTwoResult(rows(1), rows(1), "a,b", "c,d",
				"../escape.xls", "second", new MockHttpServletResponse(), request));
		assertFalse(new File(webRoot.getRoot(), "escape.xls").exists());
	}

	private static List<Object> rows(int n) {
		List<Object> rows = new ArrayList<Object>();
		for (int i = 0; i < n; i++) {
			// The second column is 1 for the first row and 01, 02 and so on after it, to tell
			// numbers from zero-led text.
			rows.add(new Object[] { "row" + i, i == 0 ? "1" : "0" + i });
		}
		return rows;
	}
}
