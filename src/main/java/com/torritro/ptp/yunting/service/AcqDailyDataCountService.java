/*
 * Service contract for AcqDailyDataCount records keyed by Long. It adds a per-site query for days
 * not yet counted and a paged statistics query by type and time range, both returning rows as
 * column-name maps.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqDailyDataCount;

import java.util.List;
import java.util.Map;

public interface AcqDailyDataCountService extends YuntingBaseService<AcqDailyDataCount, Long> {

    /**
     * 按天统计未统计的站点信息
     */
    List<Map<String, Object>> selectNotDayCount(Long siteId);

    /**
     * 按类型 时间段查询统计信息
     *
     * @param type
     * @param startTime
     * @param endTime
     * @return
     */
    List<Map<String, Object>> findAllEntityByParam(Integer type, String startTime, String endTime, int pageNo, int pageSize);
}
