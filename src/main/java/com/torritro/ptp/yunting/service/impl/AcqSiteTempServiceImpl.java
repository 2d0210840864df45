/*
 * Spring service for AcqSiteTemp records, transactional at class level; most methods forward to
 * the injected DAO. batchSiteRulesImport reads an uploaded xlsx workbook, validates it row by row,
 * then hands all the rows to the DAO in one call. It returns a map with a message for the first
 * bad row, a map with a failure message after a rollback, or null on success.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqSiteTempDAO;
import com.torritro.ptp.yunting.model.AcqSiteTemp;
import com.torritro.ptp.yunting.service.AcqSiteTempService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.multipart.MultipartFile;

/**
 * @功能描述： 信源管理
 */
@Service
@Transactional
public class AcqSiteTempServiceImpl extends BaseServiceImpl<AcqSiteTemp, Long> implements AcqSiteTempService {

	@Autowired
	private AcqSiteTempDAO acqSiteTempDAO;
	
	@Override
	public HibernateBaseDao<AcqSiteTemp, Long> getHibernateBaseDao() {
		return acqSiteTempDAO;
	}

	@Override
	public Long save(AcqSiteTemp collectionSite) {
		return acqSiteTempDAO.save(collectionSite);
	}

	@Override
	public List<AcqSiteTemp> findSitesByIds(Long[] siteIds) {
		return acqSiteTempDAO.findSitesByIds(siteIds);
	}

	@Override
	public List<AcqSiteTemp> findBySiteSerialNumber(String serialNumber) {
		return acqSiteTempDAO.findBySiteSerialNumber(serialNumber);
	}

	/**
	 * Reads only the first sheet, skipping row 0 as a header and stopping at the first row index
	 * that has no row object, so any rows after a gap are never read.
	 */
	@Override
	public Map<String, Object> batchSiteRulesImport(MultipartFile file, String userCode) {
		XSSFWorkbook workbook = null;
		Map<String, Object> msg = new HashMap<String, Object>();
		Map<String, Object> falseMsg = new HashMap<String, Object>();
		List<List<String>> list = null;
		StringBuilder sb = new StringBuilder();
		try {
			workbook = new XSSFWorkbook(file.getInputStream());
			XSSFSheet sheet = workbook.getSheetAt(0);
			int i = 1;
			list = new ArrayList<List<String>>();
			// Each accepted row becomes a list of five strings in a fixed order: entry URL, site
			// name, cron expression, depth and page rule; the DAO receives them in that order.
			while (true) {
				XSSFRow row = sheet.getRow(i);
				if (row == null)
					break;
				List<String> rowList = new ArrayList<String>();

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
				
				if (siteUrl != null) {
					
					// Forcing the cell to string type lets getStringCellValue read numeric cells
					// without throwing; every column read below does the same.
					siteUrl.setCellType(Cell.CELL_TYPE_STRING);
					// A present but empty cell is rejected just like a missing one; nothing has
					// been written yet, so returning here needs no rollback.
					if ("".equals(siteUrl.getStringCellValue())) {
						sb.append("站点入口地址为空").append(",在第" + i + "行");
						msg.put("msgUrl", sb.toString());
						return msg;
					}
					siteurl = siteUrl.getStringCellValue();
					rowList.add(siteurl);
				} else {
					sb.append("站点入口地址为空").append(",在第" + i + "行");
					msg.put("msgUrl", sb.toString());
					return msg;
				}
				
				if (siteName != null) {					
					siteName.setCellType(Cell.CELL_TYPE_STRING);
					if ("".equals(siteName.getStringCellValue())) {
						sb.append("站点入口地址为空").append(",在第" + i + "行");
						msg.put("msgSite", sb.toString());
						return msg;
					}
					sitename = siteName.getStringCellValue();
					rowList.add(sitename);
				} else {
					sb.append("站点入口地址为空").append(",在第" + i + "行");
					msg.put("msgSite", sb.toString());
					return msg;
				}
				
				if (cron != null) {
					cron.setCellType(Cell.CELL_TYPE_STRING);
					if ("".equals(cron.getStringCellValue())) {
						sb.append("信源轮询cron表达式").append(",在第" + i + "行");
						msg.put("msgCron", sb.toString());
						return msg;
					}
					cronexpr = cron.getStringCellValue();
					rowList.add(cronexpr);
				}else {
					sb.append("信源轮询cron表达式").append(",在第" + i + "行");
					msg.put("msgCron", sb.toString());
					return msg;
				}
				
				if (collectDepth != null) {
					collectDepth.setCellType(Cell.CELL_TYPE_STRING);
					// an empty depth cell falls back to the default depth of 3
					String depth = "".equals(collectDepth.getStringCellValue()) ? "3" : collectDepth.getStringCellValue();
					// A non-numeric depth such as "abc" makes parseInt throw, which lands in the
					// catch block; "8" parses but fails the 1 to 7 range check.
					int depthValue = Integer.parseInt(depth);
					if (depthValue < 1 || depthValue > 7) {
						sb.append("\u009e采集深度为整数，取值范围为1-7!").append(",在第" + i + "行");
						msg.put("msgRange", sb.toString());
						return msg;
					}
					cDepth = depth;
					rowList.add(cDepth);
				} else {
					cDepth = "3";
					rowList.add(cDepth);
				}


				
				if (pageRule != null) {
					pageRule.setCellType(Cell.CELL_TYPE_STRING);
					rule = pageRule.getStringCellValue();
					rowList.add(rule);
				}else {
					// The page rule is optional: a missing cell is stored as an empty string, and
					// unlike the other columns an empty value is accepted.
					rule = "";
					rowList.add(rule);
				}
				list.add(rowList);
				i++;
			}
			// Runs only after every row has passed validation, so one bad row anywhere stops all
			// rows from being imported.
			acqSiteTempDAO.batchSiteRulesImport(list,userCode);
		} catch (Exception e) {
			e.printStackTrace();
			// Marks the surrounding transaction for rollback so anything the DAO wrote is undone,
			// while the method still returns a message instead of rethrowing.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			falseMsg.put("falseMessage", "批量导入异常，请检查后重试！");
			return falseMsg;
		}
		// Null signals success to the caller; both error paths return a non-null map.
		return null;
	}

	@Override
	public List<AcqSiteTemp> findBySiteLimit(int index, int limit) {
		return acqSiteTempDAO.findBySiteLimit(index, limit);
	}

	@Override
	public List<AcqSiteTemp> findByUserNameLimit(int index, int limit, String name) {
		return acqSiteTempDAO.findByUserNameLimit(index,limit,name);
	}

	@Override
	public List<AcqSiteTemp> findByUserNameLimit(Integer siteIndex, Integer limit,String userCode, Integer categoryId, String siteType, String siteValue) {
		return acqSiteTempDAO.findByUserNameLimit(siteIndex,limit,userCode, categoryId, siteType, siteValue);
	}
}
