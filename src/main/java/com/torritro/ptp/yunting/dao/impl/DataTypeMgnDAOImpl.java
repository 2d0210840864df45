/*
 * Reads, updates and deletes rows in data tables whose names arrive at run time, building SQL with
 * StringBuilder and running it through JdbcTemplate. Table and column names pass through
 * quoteIdentifier, while filter values are bound as ? parameters or appended as numbers. When
 * mainId is given, the two list queries read the table named with a "_temp" suffix and keep only
 * rows with that dg_id. findById returns the dg_id that links a row to its index record, and query
 * results come back as column-to-value maps.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.DataTypeMgnDAO;
import com.torritro.ptp.yunting.model.DataTypeMgn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class DataTypeMgnDAOImpl extends HibernateBaseDaoImpl<DataTypeMgn, Long> implements DataTypeMgnDAO{
	@Autowired
	private JdbcTemplate jdbcTemplete;
	
	@Override
	public List<Map<String, Object>> findAllEntity(String name,int start,int length,String prnce,String impTime,Integer mainId,Integer resultNumber) {
		StringBuilder stringBuilder = new StringBuilder("SELECT * FROM ");
		List<Object> params = new ArrayList<>();
		// A non-null mainId switches the source from name to name + "_temp", for example "goods"
		// to "goods_temp".
		if (mainId!=null) {
			stringBuilder.append(quoteIdentifier(name+"_temp"));
		}else{
			stringBuilder.append(quoteIdentifier(name));
		}
		// "1=1" lets every optional filter below start with " and " whichever of them apply.
		stringBuilder.append(" where 1=1 ");
		if (null != prnce && !"".equals(prnce)) {
			stringBuilder.append(" and province =?");
			params.add(prnce);
		}
		if (null!=resultNumber) {
			// resultNumber is an Integer, so only its decimal digits are appended.
			stringBuilder.append(" and import_state ="+resultNumber);
		}
		if (null!=impTime && !"".equals(impTime)) {
			stringBuilder.append(" and import_time=?");
			params.add(impTime);
		}
		if (mainId!=null) {
			stringBuilder.append(" and dg_id='"+mainId+"'");
		}
		// MySQL LIMIT offset,count: start 20 and length 10 return the 21st to 30th matching rows.
		stringBuilder.append(" limit "+start+ "," +length);
		// Parameters were added in placeholder order, province first and import_time second, and
		// either is absent when its filter was skipped.
		return jdbcTemplete.queryForList(stringBuilder.toString(), params.toArray());
	}
	
	
	
	@Override
	public List<Map<String, Object>> findAlEntity(String name,String prnce,String impTime,Integer mainId,Integer resultNumber) {
		StringBuilder stringBuilder = new StringBuilder("SELECT * FROM ");
		List<Object> params = new ArrayList<>();
		if (mainId!=null) {
			stringBuilder.append(quoteIdentifier(name+"_temp"));
		}else{
			stringBuilder.append(quoteIdentifier(name));
		}
		stringBuilder.append(" where 1=1 ");
		if (null != prnce && !"".equals(prnce)) {
			stringBuilder.append(" and province =?");
			params.add(prnce);
		}
		if (null!=resultNumber) {
			stringBuilder.append(" and import_state ="+resultNumber);
		}
		if (impTime!=null && !"".equals(impTime)) {
			stringBuilder.append(" and import_time =?");
			params.add(impTime);
		}
		if (mainId!=null) {
			stringBuilder.append(" and dg_id='"+mainId+"'");
		}
		return jdbcTemplete.queryForList(stringBuilder.toString(), params.toArray());
	}


//删除导入数据
	@Override
	public void deleteEntityById(String entityTbName, Long id) {
		// The table name is quoted, and the id is appended as text, so a null id gives "id = null"
		// and deletes nothing.
		String DELETE_SQL ="delete from "+quoteIdentifier(entityTbName)+" where id = "+id;
		jdbcTemplete.execute(DELETE_SQL);
	}

	
	/**
	 * 根据表名跟id查询关联索引表
	 */
	@Override
	public Long findById(String entityTbName, Long id) {
		String FIND_SQL="select dg_id from "+quoteIdentifier(entityTbName)+" where id = "+id;
		// queryForLong expects exactly one row with one column; a missing row raises an exception
		// instead of returning a value.
		return jdbcTemplete.queryForLong(FIND_SQL);
		
	}


	@Override
	public List<Map<String, Object>> findDataById(Long id, String name,List<String> valueList) {
		  // For example, valueList ["title", "", "price"] and id 7 give SELECT `title`,`price`
		  // from `name` where 1=1  and id=7.
		  StringBuilder stringBuilder = new StringBuilder("SELECT ");
		    // A null or empty code adds no column; a comma goes before every column but the first.
		    String separator = "";
		    for (int i = 0; i < valueList.size(); i++) {
				String code = valueList.get(i);
				if (null != code && !"".equals(code) ) {
					stringBuilder.append(separator).append(quoteIdentifier(code));
					separator = ",";
				}
			}
		    stringBuilder.append(" from ");
			stringBuilder.append(quoteIdentifier(name));
			stringBuilder.append(" where 1=1 ");
			
			stringBuilder.append(" and id="+id);
			return jdbcTemplete.queryForList(stringBuilder.toString());
	}



	@Override
	public void updateById(Long id, String name, String []detailValueList,String []detailCodeList) {
		 StringBuilder stringBuilder = new StringBuilder("update ");
		 List<Object> params = new ArrayList<>();
		 if(null !=name && !"".equals(name)){
			 stringBuilder.append(quoteIdentifier(name));
		 }
		
		  stringBuilder.append(" set ");
		  if(null !=detailCodeList && detailCodeList.length>0
				  && null !=detailValueList && detailValueList.length>0){
			  for (int i = 0; i < detailCodeList.length; i++) {
					stringBuilder.append( quoteIdentifier(detailCodeList[i]) );
					stringBuilder.append( "=?" );
					// String.valueOf turns a null entry into the text "null", not SQL NULL.
					params.add( String.valueOf(detailValueList[i]) );
					// A comma separates pairs but does not trail them: codes [a, b] give
					// `a`=?,`b`=?.
					if ( i < detailCodeList.length - 1) {
						stringBuilder.append(",");
					}
				}
		  }
		  stringBuilder.append(" where id="+id); 
		jdbcTemplete.update(stringBuilder.toString(), params.toArray());
		
	}

	/**
	 * Wraps a name in backticks and doubles any backtick inside it, so my`tbl becomes `my``tbl`
	 * and stays one identifier; a null name becomes `null`.
	 */
	static String quoteIdentifier(String identifier) {
		return "`" + String.valueOf(identifier).replace("`", "``") + "`";
	}
}
