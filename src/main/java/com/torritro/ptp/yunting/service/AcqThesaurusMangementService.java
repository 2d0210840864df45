/*
 * Service contract for AcqThesaurusMangement entities with Long ids. It adds a paged keyword
 * search and a query for valid terms, both returning rows as column-name maps.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqThesaurusMangement;

import java.util.List;
import java.util.Map;

public interface AcqThesaurusMangementService extends YuntingBaseService<AcqThesaurusMangement, Long>{

	/**
	 * 根据关键词模糊查询词库集
	 * @Return
	 * */
	List<Map<String, Object>> findAllEntityByKeyWords(String keyWords, int pageNo, int pageSize);

	/**
	 * 查询有效词语
	 * */
	List<Map<String, Object>> selectTerm();
}
