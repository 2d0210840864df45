/*
 * Service contract for DataCollectTemplate entities. It adds an IMP_ORD-based field lookup taking
 * a Long and a template lookup by T_ID that returns column-name maps.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.DataCollectTemplate;

import java.util.List;
import java.util.Map;

public interface DataCollectTemplateService extends YuntingBaseService<DataCollectTemplate, Long> {
    /**
     * 根据 IMP_ORD 大字典的排序快速定位查询字段
     */
    List<DataCollectTemplate> findFieldByIndex(Long l);

    /**
     * 根据 T_ID 查询模板
     **/
    List<Map<String, Object>> findTemplateById(Integer tId);
}
