/*
 * Builds Excel .xls exports with the jxl library from rows given as Object arrays. Each export
 * copies a template workbook from the web app's resources, writes into it at /upload/<fileName>,
 * and spills into extra sheets when a list does not fit on one sheet. createHeader puts a merged
 * title in row 0 and column names in row 1 and returns 2, which the export methods subtract from
 * pageSize and pass to addCells as the first data row. checkInUploadDir runs on the target file
 * before any workbook is created.
 */
package com.torritro.ptp.yunting.support;

import java.io.BufferedWriter;
import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExportUtil {

    /**
     * Row limit per sheet with the header included; the data rows per sheet are this minus the
     * header rows, so 59998 with the two-row header.
     */
    int pageSize = 60000;

    /**
     * Writes dataList under the title fileName with comma-separated column names; fileName also
     * names the output file below /upload/. Rows beyond one sheet go to new sheets named Sheet_2,
     * Sheet_3 and so on.
     */
    public void exportResult(List<Object> dataList, String columns, String fileName, HttpServletResponse response, HttpServletRequest request) throws Exception {
        OutputStream os = null;
        OutputStreamWriter osw = null;
        BufferedWriter bw = null;
        try {
            os = response.getOutputStream();
            osw = new OutputStreamWriter(os);
            bw = new BufferedWriter(osw);

            File file = null;
            File target = null;

            String srcPath = "/resources/excel/optlog.xls";
            String srcRealPathDir = request.getSession().getServletContext().getRealPath(srcPath);
            // createWorkbook below copies this template, so sheet 0 of the output starts as the
            // template's first sheet.
            Workbook template = Workbook.getWorkbook(new File(srcRealPathDir));

            // 创建临时文件目录
            String filepath = "/upload/temp/";
            // jxl's temporary write files go to /upload/temp/, which is created here if missing.
            String fileTempDir = request.getSession().getServletContext().getRealPath(filepath);
            file = new File(fileTempDir);
            if (!file.isDirectory()) {
                file.mkdirs();
            }
            String fileRealpath = "/upload/" + fileName;
            String fileRealPathDir = request.getSession().getServletContext().getRealPath(fileRealpath);
            target = new File(fileRealPathDir);
            // Rejects any fileName whose canonical path leaves /upload/, for example one
            // containing ../, before the workbook is created on it.
            checkInUploadDir(request, target);
            if (!target.exists()) {
            }

            WorkbookSettings wbSetting = new WorkbookSettings();
            // With this setting jxl buffers the workbook in a temporary file in the directory
            // above instead of in memory.
            wbSetting.setUseTemporaryFileDuringWrite(true);
            wbSetting.setTemporaryFileDuringWriteDirectory(file);
            WritableWorkbook workbook = Workbook.createWorkbook(target, template, wbSetting);
            WritableSheet ws = workbook.getSheet(0);

            int headerRows = createHeader(ws, fileName, columns);
            int rowsPerSheet = pageSize - headerRows;


            if (dataList != null && dataList.size() > 0) {
                // Ceiling division: with 59998 rows per sheet, 120000 rows give 2 full pages plus
                // a remainder of 4, so page is 3.
                int page = dataList.size() / (rowsPerSheet) + (dataList.size() % (rowsPerSheet) == 0 ? 0 : 1);

                for (int im = 0; im < page; im++) {
                    // Pages after the first get a new sheet inserted at index im, each with its
                    // own header; the first page goes to the template sheet ws.
                    if (im > 0) {
                        String fn = "Sheet_" + (im + 1);
                        WritableSheet nextSheet = workbook.createSheet(fn, im);
                        int nextHeaderRows = createHeader(nextSheet, fileName, columns);
                        // In the 120000-row example, page 1 takes rows 59998 to 119995, and the
                        // last page ends at dataList.size(), taking the remaining 4 rows.
                        List<Object> list = dataList.subList(im * rowsPerSheet, im == page - 1 ? dataList.size() : (im + 1) * rowsPerSheet);
                        addCells(nextSheet, list, nextHeaderRows);
                    } else {
                        List<Object> list = dataList.subList(im * rowsPerSheet, im == page - 1 ? dataList.size() : (im + 1) * rowsPerSheet);
                        addCells(ws, list, headerRows);
                    }
                }

            }

            // write() saves the workbook to the target file and must come before close(); the
            // template is released only after the copy is written.
            workbook.write();
            workbook.close();
            template.close();
            bw.flush();

        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Writes two lists into one workbook: dataList under fileName and columns on the template
     * sheet, and dataList1 under fileName1 and columns1 on a sheet named Sheet2. Only fileName
     * names the output file. Both lists are written only when dataList is non-empty, and both are
     * paged with the rowsPerSheet taken from the first header.
     */
    public void exportTwoResult(List<Object> dataList, List<Object> dataList1, String columns, String columns1, String fileName, String fileName1, HttpServletResponse response, HttpServletRequest request) throws Exception {
        OutputStream os = null;
        OutputStreamWriter osw = null;
        BufferedWriter bw = null;
        try {
            os = response.getOutputStream();
            osw = new OutputStreamWriter(os);
            bw = new BufferedWriter(osw);
            File file = null;
            File target = null;
            String srcPath = "/resources/excel/optlog.xls";
            String srcRealPathDir = request.getSession().getServletContext().getRealPath(srcPath);
            Workbook template = Workbook.getWorkbook(new File(srcRealPathDir));

            // 创建临时文件目录
            String filepath = "/upload/temp/";
            String fileTempDir = request.getSession().getServletContext().getRealPath(filepath);
            file = new File(fileTempDir);
            if (!file.isDirectory()) {
                file.mkdirs();
            }
            String fileRealpath = "/upload/" + fileName;
            String fileRealPathDir = request.getSession().getServletContext().getRealPath(fileRealpath);
            target = new File(fileRealPathDir);
            checkInUploadDir(request, target);
            if (!target.exists()) {
                target.createNewFile();
            }

            WorkbookSettings wbSetting = new WorkbookSettings();
            wbSetting.setUseTemporaryFileDuringWrite(true);
            wbSetting.setTemporaryFileDuringWriteDirectory(file);
            WritableWorkbook workbook = Workbook.createWorkbook(target, template, wbSetting);
            WritableSheet ws = workbook.getSheet(0);
            int headerRows = createHeader(ws, fileName, columns);
            int rowsPerSheet = pageSize - headerRows;
            if (dataList != null && dataList.size() > 0) {
                int page = dataList.size() / (rowsPerSheet) + (dataList.size() % (rowsPerSheet) == 0 ? 0 : 1);
                // page1 is the page count of dataList1 by the same ceiling division; it is 0 when
                // dataList1 is empty.
                int page1 = dataList1.size() / (rowsPerSheet) + (dataList1.size() % (rowsPerSheet) == 0 ? 0 : 1);

                // im and jk advance together, so the loop runs max(page, page1) times; each index
                // is checked against its own page count inside the loop.
                for (int im = 0, jk = 0; im < page || jk < page1; im++, jk++) {
                    // First-list pages after the first go to sheets named Sheet1_<im+2>, so im 1
                    // gives Sheet1_3; the first page is written in the jk == 0 branch.
                    if (im > 0 && im < page) {
                        String fn = "Sheet1_" + (im + 2);
                        WritableSheet nextSheet = workbook.createSheet(fn, im);
                        int nextHeaderRows = createHeader(nextSheet, fileName, columns);
                        List<Object> list = dataList.subList(im * rowsPerSheet, im == page - 1 ? dataList.size() : (im + 1) * rowsPerSheet);
                        addCells(nextSheet, list, nextHeaderRows);
                    }
                    // Second-list pages after the first go to sheets named Sheet2_<jk+2>.
                    if (jk > 0 && jk < page1) {
                        String fn = "Sheet2_" + (jk + 2);
                        WritableSheet nextSheet = workbook.createSheet(fn, jk);
                        int nextHeaderRows = createHeader(nextSheet, fileName1, columns1);
                        List<Object> list = dataList1.subList(jk * rowsPerSheet, jk == page1 - 1 ? dataList1.size() : (jk + 1) * rowsPerSheet);
                        addCells(nextSheet, list, nextHeaderRows);
                    } else if (jk == 0) {
                        // Runs only on the first pass: it creates Sheet2 at index 0 with the
                        // second header, fills it with dataList1's first page, and writes
                        // dataList's first page to the template sheet ws.
                        String fn = "Sheet2";
                        WritableSheet nextSheet = workbook.createSheet(fn, im);
                        int nextHeaderRows = createHeader(nextSheet, fileName1, columns1);
                        // The >= test makes an empty dataList1 (page1 0) yield the empty range 0
                        // to 0; with page1 1 it takes the whole list.
                        List<Object> list1 = dataList1.subList(jk * rowsPerSheet, jk >= page1 - 1 ? dataList1.size() : (jk + 1) * rowsPerSheet);
                        addCells(nextSheet, list1, nextHeaderRows);
                        List<Object> list = dataList.subList(im * rowsPerSheet, im == page - 1 ? dataList.size() : (im + 1) * rowsPerSheet);
                        addCells(ws, list, headerRows);
                    }
                }
            }
            workbook.write();
            workbook.close();
            template.close();
            bw.flush();


        } catch (Exception e) {
            throw e;

        }
    }

    /**
     * 校验导出文件位于上传目录内
     */
    private void checkInUploadDir(HttpServletRequest request, File target) throws Exception {
        String uploadDir = request.getSession().getServletContext().getRealPath("/upload/");
        // Canonical paths resolve .. segments and links, and the trailing separator keeps a
        // sibling such as /upload2/ from passing the prefix test.
        String base = new File(uploadDir).getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(base)) {
            throw new IllegalArgumentException("Invalid export file name");
        }
    }

    /**
     * Excel Sheet页头部信息
     */
    private int createHeader(WritableSheet ws, String fileName, String columns) throws Exception {

        WritableCellFormat headerFormat = getHeaderFormat();
        WritableCellFormat format = getColumnHeadFormat();

        // Last column the title spans; with no more than one column name it spans columns 0 to 5.
        int columnLength = 5;
        if (columns != null && columns.split(",").length - 1 > 0) {
            columnLength = columns.split(",").length - 1;
        }

        // For columns "a,b,c", columnLength is 2, so the title merges columns 0 to 2 of row 0.
        ws.mergeCells(0, 0, columnLength, 0);
        // 创建标题
        ws.addCell(new Label(0, 0, fileName, headerFormat));

        // 单元格宽度及列名
        String[] names = columns == null ? new String[0] : columns.split(",");
        for (int a = 0; a < names.length; a++) {
            ws.setColumnView(a, 22);
            ws.addCell(new Label(a, 1, names[a], format));
        }
        // Row 0 holds the title and row 1 the column names, so data starts at row 2.
        return 2;
    }


    /**
     * 头部信息样式
     */
    private WritableCellFormat getHeaderFormat() throws Exception {
        WritableFont headerFont = new WritableFont(WritableFont.ARIAL);// 存储使用的字体格式
        headerFont.setBoldStyle(WritableFont.BOLD); // 设置加粗
        WritableCellFormat headerFormat = new WritableCellFormat();
        headerFormat.setFont(headerFont);
        headerFormat.setAlignment(Alignment.CENTRE); // 设置居中
        return headerFormat;
    }

    /**
     * Format for the column-name row: bold centred Arial with thin borders on a pale blue
     * background.
     */
    private WritableCellFormat getColumnHeadFormat() throws Exception {
        WritableFont font = new WritableFont(WritableFont.ARIAL);
        font.setBoldStyle(WritableFont.BOLD); // 设置加粗
        WritableCellFormat format = new WritableCellFormat();
        format.setFont(font);
        format.setAlignment(Alignment.CENTRE); // 设置居中
        format.setBorder(Border.ALL, BorderLineStyle.THIN);
        format.setBackground(Colour.PALE_BLUE);
        return format;
    }

    private WritableCellFormat getColumnFormat() throws Exception {
        WritableCellFormat columnFormat = new WritableCellFormat();
        columnFormat.setAlignment(Alignment.CENTRE);
        columnFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        return columnFormat;
    }

    /**
     * 添加单元格数据信息
     */
    private void addCells(WritableSheet ws, List<Object> dataList, int startRowIndex) throws Exception {
        WritableCellFormat columnFormat = getColumnFormat();


        if (dataList != null && dataList.size() > 0) {
            for (int o = 0; o < dataList.size(); o++) {

                // Each element must be an Object[] holding one row; element m goes to column m of
                // row startRowIndex.
                Object[] object = (Object[]) dataList.get(o);
                for (int m = 0; m < object.length; m++) {

                    // Null values and the string "null" become empty text, and the replacement is
                    // stored back into the caller's row array.
                    if (object[m] == null || object[m].equals("null")) {
                        object[m] = "";
                    }
                    // Only positive whole numbers without leading zeros, such as "42", become
                    // numeric cells; "0", "007", "-5" and "3.5" stay text.
                    Pattern p = Pattern.compile("[1-9]\\d*");
                    Matcher match = p.matcher(object[m] + "");
                    if (match.matches()) {
                        ws.addCell(new jxl.write.Number(m, startRowIndex, Double.parseDouble((object[m] + "")), columnFormat));
                    } else {
                        ws.addCell(new Label(m, startRowIndex, object[m] + "", columnFormat));
                    }

                }
                // Each list element fills the next row, so with the two-row header the data lands
                // in rows 2, 3 and so on.
                startRowIndex++;
            }
        }
    }

}
