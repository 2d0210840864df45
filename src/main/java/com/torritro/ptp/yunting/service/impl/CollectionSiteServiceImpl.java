/*
 * Exposes collection sites through an injected DAO and imports site rules in bulk from an uploaded
 * .xlsx file. Most methods pass their arguments straight to CollectionSiteDAO. The import reads
 * the first sheet row by row and validates each row's five columns. It writes nothing until every
 * row has passed, then hands the whole list to the DAO in one call.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.CollectionSiteDAO;
import com.torritro.ptp.yunting.model.CollectionSite;
import com.torritro.ptp.yunting.service.CollectionSiteService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.multipart.MultipartFile;

@Service
public class CollectionSiteServiceImpl extends
                                       BaseServiceImpl<CollectionSite, Long> implements CollectionSiteService {
    /**
     * Every method here delegates to this DAO, including the final write of the spreadsheet
     * import.
     */
    @Autowired
    private CollectionSiteDAO collectionSiteDAO;

    @Override
    public Long save(CollectionSite collectionSite) {
        return collectionSiteDAO.save(collectionSite);
    }

    @Override
    public HibernateBaseDao<CollectionSite, Long> getHibernateBaseDao() {
        // Returns the same injected DAO as the Hibernate DAO for CollectionSite, so inherited
        // generic operations and the methods here share one data source.
        return this.collectionSiteDAO;
    }

    @Override
    public List<CollectionSite> findSitesByIds(Long[] siteIds) {
        return collectionSiteDAO.findSitesByIds(siteIds);
    }

    @Override
    public List<CollectionSite> findBySiteSerialNumber(String serialNumber) {
        return collectionSiteDAO.findBySiteSerialNumber(serialNumber);
    }

    /**
     * 批量导入站点规则
     */
    @SuppressWarnings("resource")
    @Override
    public Map<String, Object> batchSiteRulesImport(final MultipartFile file, final String userCode) {
        XSSFWorkbook workbook = null;
        // Validation failures go into msg and an exception goes into falseMsg, so the caller gets
        // exactly one message key per failed import.
        Map<String, Object> msg = new HashMap<>();
        Map<String, Object> falseMsg = new HashMap<>();
        List<List<String>> list = null;
        // Every branch that appends to this builder returns straight after, so it holds at most
        // one message.
        StringBuilder sb = new StringBuilder();
        try {
            workbook = new XSSFWorkbook(file.getInputStream());
            XSSFSheet sheet = workbook.getSheetAt(0);
            // Starts at index 1, so row 0 (the header) is never read. The same zero-based index
            // appears in the messages: an empty URL in the second spreadsheet row is reported as
            // row 1.
            int i = 1;
            list = new ArrayList<List<String>>();
            while (true) {
                XSSFRow row = sheet.getRow(i);
                // The first absent row ends the scan, so any rows after a gap are ignored.
                if (row == null) {
                    break;
                }
                List<String> rowList = new ArrayList<String>();
                //获取当前行的各列
                Cell siteUrl = row.getCell(0);
                Cell siteName = row.getCell(1);
                Cell cron = row.getCell(2);
                Cell collectDepth = row.getCell(3);
                Cell pageRule = row.getCell(4);

                String siteurl = null;
                String sitename = null;
                String cronexpr = null;
                String cDepth = null;
                String rule = null;

                //站点入口地址
                if (siteUrl == null) {
                    sb.append("站点入口地址为空").append(",在第" + i + "行");
                    msg.put("msgUrl", sb.toString());
                    return msg;
                }

                // Forcing the cell to text lets numeric cells be read with getStringCellValue
                // instead of throwing.
                siteUrl.setCellType(Cell.CELL_TYPE_STRING);
                if ("".equals(siteUrl.getStringCellValue())) {
                    sb.append("站点入口地址为空").append(",在第" + i + "行");
                    msg.put("msgUrl", sb.toString());
                    return msg;
                }
                rowList.add(siteUrl.getStringCellValue());

                //站点名称
                if (siteName == null) {
                    sb.append("站点入口地址为空").append(",在第" + i + "行");
                    msg.put("msgSite", sb.toString());
                    return msg;
                }

                siteName.setCellType(Cell.CELL_TYPE_STRING);
                if ("".equals(siteName.getStringCellValue())) {
                    sb.append("站点入口地址为空").append(",在第" + i + "行");
                    msg.put("msgSite", sb.toString());
                    return msg;
                }
                rowList.add(siteName.getStringCellValue());

                //信源轮询cron表达式

                if (cron == null) {
                    sb.append("信源轮询cron表达式").append(",在第" + i + "行");
                    msg.put("msgCron", sb.toString());
                    return msg;
                }

                cron.setCellType(Cell.CELL_TYPE_STRING);
                if ("".equals(cron.getStringCellValue())) {
                    sb.append("信源轮询cron表达式").append(",在第" + i + "行");
                    msg.put("msgCron", sb.toString());
                    return msg;
                }
                rowList.add(cron.getStringCellValue());

                //采集深度
                String depth;
                if (collectDepth != null) {
                    collectDepth.setCellType(Cell.CELL_TYPE_STRING);
                    // A blank depth becomes "3". A value of "5" passes. "8" fails the 1 to 7 range
                    // check. "abc" makes parseInt throw, which lands in the catch below.
                    depth = "".equals(collectDepth.getStringCellValue()) ? "3" : collectDepth.getStringCellValue();
                    int depthValue = Integer.parseInt(depth);
                    if (depthValue < 1 || depthValue > 7) {
                        sb.append("\u009e采集深度为整数，取值范围为1-7!").append(",在第" + i + "行");
                        msg.put("msgRange", sb.toString());
                        return msg;
                    }
                    rowList.add(depth);
                } else {
                    // A missing depth cell gets the same default of "3" as a blank one.
                    cDepth = "3";
                    rowList.add(cDepth);
                }

                //页面规则
                if (pageRule != null) {
                    pageRule.setCellType(Cell.CELL_TYPE_STRING);
                    rowList.add(pageRule.getStringCellValue());
                } else {
                    // An absent page-rule cell is stored as an empty string, so each row list
                    // always has five entries: URL, name, cron, depth, rule.
                    rule = "";
                    rowList.add(rule);
                }
                list.add(rowList);
                i++;

            }
            // Reached only after every row has passed validation, so a bad row returns before
            // anything is written.
            collectionSiteDAO.batchSiteRulesImport(list, userCode);
        } catch (Exception e) {
            e.printStackTrace();
            // Marks the surrounding transaction rollback-only, so partial writes made by the DAO
            // before the exception are undone.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            falseMsg.put("falseMessage", "批量导入异常，请检查后重试！");
            return falseMsg;
        } finally {
            IOUtils.closeQuietly(workbook);
        }
        // Success returns null rather than a map; callers must read null as a completed import.
        return null;
    }

    @Override
    public List<CollectionSite> findBySiteLimit(int index, int limit) {

        // Paging is delegated as is; index and limit go to the DAO unchanged.
        return collectionSiteDAO.findBySiteLimit(index, limit);
    }

    @Override
    public List<CollectionSite> findByUserNameLimit(int index, int limit, String name, Integer categoryId, String siteType, String siteValue) {
        // Name, category, site type and site value are passed through as filters together with the
        // paging bounds.
        return  collectionSiteDAO.findByUserNameLimit(index, limit, name, categoryId, siteType, siteValue);
    }


}
