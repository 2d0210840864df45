/*
 * Imports spreadsheet rows into the entity table of the selected model, found through its
 * DataTypeMgn record. A DataGeneral record is inserted first, and its id is written as dg_id on
 * every row. Each row is matched on the model's unique fields and then either updates the existing
 * record or is inserted. On update, the changed columns are logged as a DataReviseRecord. Every
 * written row is also copied into the table with the same name plus _temp, with import_state 1 for
 * updates and 0 for inserts. Per-row failures are logged as DataEntityErrorLog rows, and the
 * totals are stored on the DataGeneral as updated/inserted/failed.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.alibaba.fastjson.JSONObject;
import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.DataDetailDAO;
import com.torritro.ptp.yunting.model.DataDetail;
import com.torritro.ptp.yunting.model.DataEntityErrorLog;
import com.torritro.ptp.yunting.model.DataGeneral;
import com.torritro.ptp.yunting.model.DataModel;
import com.torritro.ptp.yunting.model.DataReviseRecord;
import com.torritro.ptp.yunting.model.DataTypeMgn;
import com.torritro.ptp.yunting.service.DataEntityErrorLogService;
import com.torritro.ptp.yunting.service.DataGeneralService;
import com.torritro.ptp.yunting.service.DataModelService;
import com.torritro.ptp.yunting.service.DataReviseRecordService;
import com.torritro.ptp.yunting.service.DataTypeMgnService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class DataDetailDAOImpl extends HibernateBaseDaoImpl<DataDetail, Long> implements DataDetailDAO {
	@Autowired
	private DataModelService dataModelService;
	@Autowired
	private DataGeneralService dataGeneralService;
	@Autowired
	private DataTypeMgnService dataTypeMgnService;
	@Autowired
	private DataReviseRecordService dataReviseRecordService;
	@Autowired
	private JdbcTemplate jdbcTemplete;
	@Autowired
	private DataEntityErrorLogService dataEntityErrorLogService;
	@Override
	public List<String> batchSiteRulesImport(List<List<String>> list, Integer selectModel, String province,String nameUser,String originalFilename) {
		List<String> importResult = new ArrayList<String>();
		// selectModel serves as the DataTypeMgn id and as the model's tId. A null selectModel
		// throws before any work is done.
		Long id = Long.parseLong(selectModel.toString());
		Integer updateNumber = 0;
		Integer insertNumber = 0;
		Integer unresolveNumber = 0;
		Long generalId = 0L;
		String totolResultNumber = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The timestamp is formatted once and written as import_time for every row of this import.
		String seqnum = sdf.format(new Date());
		try {
			// Model fields with orUnique equal to 0 form the key used to find an existing record.
			String[] unique = {"tId","orUnique"};
			Object[] uniqueValue = {selectModel,0};
			List<DataModel> uniqueValueModelList = dataModelService.findByNamedParam(unique,uniqueValue);
			List<String> uniqueCodeList = new ArrayList<String>();
			if (null != uniqueValueModelList && !uniqueValueModelList.isEmpty()) {
				for (int i = 0; i < uniqueValueModelList.size(); i++) {
					String uniqueCode = uniqueValueModelList.get(i).getCode();
					uniqueCodeList.add(uniqueCode);
				}
			}
			
			/**
			 * 主数据表模型名称
			 */
			List<DataTypeMgn> dataTypeMgnList = dataTypeMgnService.findByNamedParam("id", id);
			/**
			 * 获取除地区外模型字段
			 */
			List<DataModel> dataModelList = dataModelService.findFieldByIndex(selectModel);
			DataGeneral dataGeneral = new DataGeneral();
			dataGeneral.setImportTime(new Date());
			dataGeneral.settId(selectModel);
			dataGeneral.setImpUser(nameUser);
			dataGeneral.setName(originalFilename);
			// province must be numeric text. Otherwise parseInt throws, and the outer catch
			// rethrows it.
			dataGeneral.setProvince(Integer.parseInt(province));
			
			generalId = dataGeneralService.insertEntity(dataGeneral);
			// If no DataTypeMgn matches, no rows are processed, but the DataGeneral is still saved
			// and gets 0/0/0.
			if (null != dataTypeMgnList && !dataTypeMgnList.isEmpty()) {
				String entityTbName = dataTypeMgnList.get(0).getEntityTbName();
				// For example, entity table acq_x gives the copy table acq_x_temp.
				String entityTempTbName = entityTbName+"_temp";
				for (int i = 0; i < list.size(); i++) {
					List<String> listSingle = list.get(i);
					// Two value lists are built up front, so the temp row is ready with
					// import_state 1 for the update path or 0 for the insert path.
					Integer stateUpdate = 1;
					Integer stateInsert = 0;
					
					StringBuilder insertTempFieldSB = new StringBuilder();
					// The column list ends with an open backquote after the four fixed columns.
					// Each model column then closes it with "`,`", or with "`)" for the last one.
					insertTempFieldSB.append("INSERT INTO ").append(entityTempTbName).append("(")
					.append("`dg_id").append("`,`import_time").append("`,`province").append("`,`import_state").append("`,`");
					
					StringBuilder insertTempValueSB = new StringBuilder();
					insertTempValueSB.append(" values");
					insertTempValueSB.append("(?,?,?,?,");
					List<Object> insertTempValueParams = new ArrayList<Object>();
					insertTempValueParams.add(String.valueOf(generalId));
					insertTempValueParams.add(seqnum);
					insertTempValueParams.add(province);
					insertTempValueParams.add(stateUpdate.toString());
					
					StringBuilder insertTempSB = new StringBuilder();
					insertTempSB.append(" values");
					insertTempSB.append("(?,?,?,?,");
					List<Object> insertTempParams = new ArrayList<Object>();
					insertTempParams.add(String.valueOf(generalId));
					insertTempParams.add(seqnum);
					insertTempParams.add(province);
					insertTempParams.add(stateInsert.toString());
					
					// where 1=1 lets each unique field append " and code=?" the same way.
					StringBuilder scode = new StringBuilder("select * from "+entityTbName+" where 1=1 ");
					List<Object> scodeParams = new ArrayList<Object>();
					StringBuilder updateSB = new StringBuilder("update "+entityTbName+" set dg_id=?,import_time=?,province=?");
					List<Object> updateParams = new ArrayList<Object>();
					updateParams.add(String.valueOf(generalId));
					updateParams.add(seqnum);
					updateParams.add(province);
					StringBuilder insertFieldSB = new StringBuilder();
					StringBuilder insertValueSB = new StringBuilder();
					List<Object> insertValueParams = new ArrayList<Object>();
					// impOrd is the 1-based spreadsheet column of a unique field, so impOrd 3
					// reads cell index 2. If no model row is found, impOrd stays 0, and get(-1)
					// throws, which aborts the whole import.
					for (int k = 0; k < uniqueCodeList.size(); k++) {
						Integer impOrd = 0;
						
						String codes = uniqueCodeList.get(k);
						
						String[] codefield = {"tId","code"};
						Object[] codeValue = {selectModel,codes};
						List<DataModel> codeList = dataModelService.findByNamedParam(codefield, codeValue);
						if (null != codeList && !codeList.isEmpty()) {
							impOrd = codeList.get(0).getImpOrd();
						}
						String codeVue = listSingle.get(impOrd-1);
						scode.append(" and "+codes+"=?");
						scodeParams.add(codeVue);
						
					}
					// 无唯一字段时没有可匹配的记录，每行都新增
					List<Map<String, Object>> uniqueList = uniqueCodeList.isEmpty() ? null : jdbcTemplete.queryForList(scode.toString(), scodeParams.toArray());
					// Only the first matching record is updated, even if several share the unique
					// values.
					if (null != uniqueList && !uniqueList.isEmpty()) {
						List<String> daList = new ArrayList<String>();
						Map<String, Object> uniqueMap = uniqueList.get(0);
						// Spring's column maps keep column order, so daList.get(0) is the first
						// column's value, and it is used as the record id.
						for (Map.Entry<String, Object> entry : uniqueMap.entrySet()) {
							daList.add(String.valueOf(entry.getValue()));
						}
						String mainId = daList.get(0);
						for (int j = 0; j < listSingle.size(); j++) {
							String excelField = listSingle.get(j);
							// Blank cells leave the existing value as it is in the update, but are
							// still written to the temp row.
							if (null != excelField && !"".equals(excelField)) {
								String code = dataModelList.get(j).getCode();
								updateSB.append(","+code+"=?");
								updateParams.add(excelField);
							}
							
							String tableCode = dataModelList.get(j).getCode();
							insertTempFieldSB.append(tableCode);
							if (j<listSingle.size() -1) {
								insertTempFieldSB.append("`,`");
							}else {
								insertTempFieldSB.append("`)");
							}
							insertTempValueSB.append("?");
							insertTempValueParams.add(excelField);
							if (j<listSingle.size() -1) {
								insertTempValueSB.append(",");
							}else {
								insertTempValueSB.append(")");
							}
							
						}
						updateSB.append(" where id=?");
						updateParams.add(mainId);
						
						// A failing row is logged against this import with its 1-based row number
						// and counted as unresolved. The loop then moves on to the next row.
						try {
							int updateCount = jdbcTemplete.update(updateSB.toString(), updateParams.toArray());
							if (updateCount!=0) {
								updateNumber++;
							}
							jdbcTemplete.update(insertTempFieldSB.toString()+insertTempValueSB.toString(), insertTempValueParams.toArray());
						} catch (Exception e) {
							DataEntityErrorLog dataEntityErrorLog = new DataEntityErrorLog();
							dataEntityErrorLog.setDgId(generalId);
							dataEntityErrorLog.setErrorMsg("第"+(i+1)+"行异常信息为："+e.getMessage());
							dataEntityErrorLogService.insertEntity(dataEntityErrorLog);
							unresolveNumber++;
							e.printStackTrace();
						}
						
						// The record is read again after the update so its values can be compared
						// with the earlier values in daList.
						String QUERY_EQUAL_SQL = "select * from  "+entityTbName +" where id = ?";
				    	List<Map<String, Object>> updateDataList = jdbcTemplete.queryForList(QUERY_EQUAL_SQL, mainId);
				    	
				    	List<String> updateList = new ArrayList<String>();
				    	Map<String, Object> updateMap = updateDataList.get(0);
				    	for (Map.Entry<String, Object> entry : updateMap.entrySet()) {
				    		updateList.add(String.valueOf(entry.getValue()));
						}
				    	
				    	StringBuilder equalSB = new StringBuilder();
				    	JSONObject jsonUpdate = new JSONObject();
				    	// Comparison starts at table column 4, and column t maps to model field
				    	// t-4. For example, column 6 is compared and reported as model field 2.
				    	for (int t = 4; t < updateList.size(); t++) {
				    		String updateBehind =  updateList.get(t);
				    		String updateAgo = daList.get(t);
				    		if (!updateBehind.equals(updateAgo)) {
				    			DataModel dataModel = dataModelList.get(t-4);
				    			String code = dataModel.getCode();
				    			// Each change stores its new value under the field code. equalSB
				    			// holds the last changed value, so a non-empty equalSB marks that
				    			// at least one column changed.
				    			equalSB = new StringBuilder();
				    			equalSB.append(updateBehind);
				    			jsonUpdate.put(code, equalSB);
				    		}
						}
				    	
				    	// A revise record is written only then, holding the JSON of field code to
				    	// new value, tied to the record id and the entity table.
				    	if ( null !=equalSB && !"".equals(equalSB.toString())) {
				    		DataReviseRecord dataReviseRecord = new DataReviseRecord();
				    		dataReviseRecord.setEntityId(Long.parseLong(mainId));
				    		dataReviseRecord.setEntityName(entityTbName);
				    		dataReviseRecord.settId(Long.parseLong(selectModel.toString()));
				    		dataReviseRecord.setUpdateMsg(jsonUpdate.toString());
				    		dataReviseRecord.setUpdateTime(new Date());
				    		dataReviseRecord.setUserName(nameUser);
				    		
				    		dataReviseRecordService.insertEntity(dataReviseRecord);
						}
				    	
						
					}else {
						// With no match, or no unique fields, the full row is inserted. Every cell
						// is bound, blank or not, and the same columns and values go into the temp
						// table with import_state 0.
						insertFieldSB.append("INSERT INTO ").append(entityTbName).append("(")
						.append("`dg_id").append("`,`import_time").append("`,`province").append("`,`");
						insertValueSB.append(" values");
						insertValueSB.append("(?,?,?,");
						insertValueParams.add(String.valueOf(generalId));
						insertValueParams.add(seqnum);
						insertValueParams.add(province);
						for (int j = 0; j < listSingle.size(); j++) {
							String excelField = listSingle.get(j);
							
							insertValueSB.append("?");
							insertValueParams.add(excelField);
							insertTempSB.append("?");
							insertTempParams.add(excelField);
							if (j<listSingle.size()-1) {
								insertValueSB.append(",");
								insertTempSB.append(",");
							}else {
								insertValueSB.append(")");
								insertTempSB.append(")");
							}
							
							String code = dataModelList.get(j).getCode();
							insertFieldSB.append(code);
							insertTempFieldSB.append(code);
							if (j<listSingle.size() -1) {
								insertFieldSB.append("`,`");
								insertTempFieldSB.append("`,`");
							}else {
								insertFieldSB.append("`)");
								insertTempFieldSB.append("`)");
							}
						}
						try {
							int insertCount = jdbcTemplete.update(insertFieldSB.toString()+insertValueSB.toString(), insertValueParams.toArray());
							if (insertCount!=0) {
								insertNumber++;
							}
							jdbcTemplete.update(insertTempFieldSB.toString()+insertTempSB.toString(), insertTempParams.toArray());
						} catch (Exception e) {
							DataEntityErrorLog dataEntityErrorLog = new DataEntityErrorLog();
							dataEntityErrorLog.setDgId(generalId);
							dataEntityErrorLog.setErrorMsg("第"+(i+1)+"行异常信息为："+e.getMessage());
							dataEntityErrorLogService.insertEntity(dataEntityErrorLog);
							unresolveNumber++;
							e.printStackTrace();
						}
						
					}
					
				}
			}
			
			
			
		} catch (Exception e) {
			// A failure outside the per-row catches aborts the import as a RuntimeException.
			// Examples are a bad province or a missing unique-field model.
			throw new RuntimeException(e);
		}
		List<DataGeneral> dataGeneralList = dataGeneralService.findByNamedParam("id", generalId);
		// For example, 3 updates, 5 inserts and 1 failed row give "3/5/1".
		totolResultNumber = updateNumber.toString()+"/"+insertNumber.toString()+"/"+unresolveNumber.toString();
		if (null != dataGeneralList && !dataGeneralList.isEmpty()) {
			DataGeneral dataGeneral = dataGeneralList.get(0);
			dataGeneral.setResultNumber(totolResultNumber);
			// The session is cleared first, so the instance just loaded does not clash with the
			// one being updated.
			dataGeneralService.getHibernateBaseDao().clear();
			dataGeneralService.updateEntity(dataGeneral);
			// The result holds that single summary string, or is empty if the DataGeneral is not
			// found again.
			importResult.add(totolResultNumber);
		}
		
		return importResult;
	}

}
