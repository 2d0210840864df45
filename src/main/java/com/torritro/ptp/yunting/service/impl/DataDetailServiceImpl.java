/*
 * Imports data records for an entity category from an uploaded .xlsx file. It checks the header
 * row against the category's data models, then validates each data row against the models marked
 * not-null. Row 0 must list every model code in model order. That check also builds a
 * column-to-required map used for every later row. All rows are validated before the DAO writes
 * them in one batch, and any exception rolls the transaction back.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.DataDetailDAO;
import com.torritro.ptp.yunting.dao.DataModelDAO;
import com.torritro.ptp.yunting.model.DataDetail;
import com.torritro.ptp.yunting.model.DataModel;
import com.torritro.ptp.yunting.service.DataDetailService;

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
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.multipart.MultipartFile;

@Service
@Transactional(readOnly = false)
public class DataDetailServiceImpl extends BaseServiceImpl<DataDetail, Long> implements DataDetailService {

	@Autowired
	private DataDetailDAO dataDetailDAO;

	@Autowired
	private DataModelDAO dataModelDAO;
	
	@Override
	public HibernateBaseDao<DataDetail, Long> getHibernateBaseDao() {
		return dataDetailDAO;
	}

	@SuppressWarnings("resource")
	@Override
	public Map<String, Object> batchSiteRulesImport(final MultipartFile file, final Integer tId,
			String province, String name,String originalFilename) {
		XSSFWorkbook workbook = null;
		Map<String, Object> map=new HashMap<>();
		//非空字段查询
		String[] notNull = {"tId","orNull"};
		Object[] notNullVaule = {tId,1};
		// Models of this category whose orNull flag is 1; their codes mark which columns must not
		// be empty.
		List<DataModel> notNullModelList = dataModelDAO.findByNamedParam(notNull, notNullVaule);
		List<List<String>> list =null;
		int rowNumber=0;
		int columnNumber=0;
		try {
			workbook = new XSSFWorkbook(file.getInputStream());
			XSSFSheet sheet = workbook.getSheetAt(0);

			// Unlike the site import, scanning starts at row 0 because that row is checked as the
			// header.
			int i = 0;
			list = new ArrayList<List<String>>();
			// Maps a zero-based column index to whether its header code is a required model. It
			// stays empty when the category has no required models, and then no blank check is
			// done.
			Map<Integer,Boolean> nMap = new HashMap<>();
			while (true) {
				XSSFRow row = sheet.getRow(i);
				// An empty sheet ends here at once, so the DAO gets an empty list and the message
				// ends in "/0".
				if (row == null) {
					break;
				}
				//获取当前实体类别的数据模型
				List<DataModel> dataModelList = dataModelDAO.findFieldByIndex(tId);
				Integer modelListSize = dataModelList.size();
				//是否进行插入不受影响，只校验第一行信息
				if(i == 0){
					//校验-----首先检验总数是否一致
					if(modelListSize != row.getLastCellNum()){
						map.put("msg","上传失败！错误信息为： 该表中的内容应该与所选实体类别的模型总数保持一致！");
						return map;
					}
					//校验-----检验名称、顺序是否一致
					for(int k=0;k<modelListSize;k++){
						DataModel dataModel = dataModelList.get(k);
						String categoryCode = dataModel.getCode();//数据类别的名称，用以校验是否是当前的上传数据类别
						// A header cell that is absent makes toString throw, and the catch below
						// reports the exception message.
						boolean whetherEquals = categoryCode.equals(row.getCell(k).toString());
						if(!whetherEquals){
							map.put("msg","上传失败！错误信息为： 该表中的内容应该与所选实体类别的模型名称顺序保持一致！");
							return map;
						}
					}
					/*如果校验通过，向nmap中属性检验*/
					if(null != notNullModelList && notNullModelList.size() > 0){
						List<String> codeList = new ArrayList<String>();
						for (int h = 0; h < notNullModelList.size(); h++) {
							DataModel dataModel = notNullModelList.get(h);
							String code = dataModel.getCode();
							codeList.add(code);
						}
						// Every header column gets an entry, so data-row lookups for columns 0 to
						// modelListSize-1 always find a key.
						for (int j = 0; j <row.getLastCellNum(); j++) {
							String stringCellValue = row.getCell(j).getStringCellValue();
							boolean contains = codeList.contains(stringCellValue);
							nMap.put(j, contains);
						}
					}
				}else{
					List<String> rowList = new ArrayList<String>();
					for(int w=0;w<modelListSize;w++){
						//获取当前字段
						Cell cellField = row.getCell(w);
						if(null != cellField){
							cellField.setCellType(Cell.CELL_TYPE_STRING);
							//校验字段值不能为空-----先检验该字段是否为非空字段，字段正是非空字段时，再检验字段值不能为空
							if("".equals(cellField.getStringCellValue()) && Boolean.TRUE.equals(nMap.get(w))){
								// Converts to one-based numbers for the message: index i=2, w=0 is
								// reported as row 3, column 1.
								rowNumber = i + 1; columnNumber = w + 1;
								map.put("msg", "上传失败！错误信息为： 字段值不能为空，在第"+rowNumber+"行，第"+columnNumber+"列，请检查！");
								return map;
							}
							rowList.add(cellField.getStringCellValue());//字段值通过校验，保存到当前行集合中
						}else{//cellField为null，则为空值
							if(nMap != null && nMap.size()>0){
								if((nMap.get(w))){//上面的同步
									rowNumber = i + 1; columnNumber = w + 1;
									map.put("msg", "上传失败！错误信息为：  字段值不能为空，在第"+rowNumber+"行，第"+columnNumber+"列，请检查！");
									return map;
								}
							}
							// Absent optional cells become empty strings, so each row list keeps
							// one entry per model in order.
							rowList.add("");//将空的数据值传予中间集合
						}
					}
					list.add(rowList);
				}
				i++;
			}
			List<String> resultList = dataDetailDAO.batchSiteRulesImport(list, tId, province, name,originalFilename);
			// The reply joins the DAO's result list with i, the number of rows read including the
			// header. A header plus 3 data rows gives "/4".
			map.put("msg", resultList+"/"+i);
		} catch (Exception e) {
			e.printStackTrace();
			// Rolls back the transaction so no partial batch stays written; the exception text is
			// passed on in the message.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			map.put("msg", "上传失败！错误信息为： "+e.getMessage());
			return map;
		} finally {
			IOUtils.closeQuietly(workbook);
		}
		return map;
	}

}
