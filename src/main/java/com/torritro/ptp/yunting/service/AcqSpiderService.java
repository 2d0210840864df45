/*
 * Service contract for AcqSpider entities with Long ids. It adds one query paged by offset and
 * limit, selected by a field name, that returns column-name maps.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqSpider;

import java.util.List;
import java.util.Map;

public interface AcqSpiderService extends YuntingBaseService<AcqSpider, Long> {
    List<Map<String,Object>> acqNumsListByField(int offset,int limit,String field);
}
