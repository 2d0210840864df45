/*
 * Service contract for InfoEntity records. It stores lists of parsed page maps against either an
 * AcqPageRule or a CollectionSite. It also offers a paged listing per site and count queries that
 * return column-name maps.
 */
package com.torritro.ptp.yunting.service;

import com.starit.common.dao.support.Pagination;
import com.torritro.ptp.yunting.model.AcqPageRule;
import com.torritro.ptp.yunting.model.CollectionSite;
import com.torritro.ptp.yunting.model.InfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public interface InfoEntityService extends YuntingBaseService<InfoEntity, Long> {

    /**
     * This method is overloaded with the CollectionSite variant below, so a call passing a bare
     * null second argument will not compile without a cast to pick one.
     */
    void storePageInfo(List<HashMap<String, Object>> list, AcqPageRule acqPageRule) throws JSONException;

    /**
     * @param list
     * @param site
     * @throws JSONException
     */
    void storePageInfo(List<HashMap<String, Object>> list, CollectionSite site) throws JSONException;

    /**
     * Returns the shared DAO Pagination type for one site id, starting at start and bounded by
     * limit.
     */
    Pagination<Object> pageList(int site_id, int start, long limit);

    List<Map<String, Object>> countEntityInfoNums();

    /**
     * 按时间段分类统计采集数量
     *
     * @return
     */
    List<Map<String, Object>> acqNumsListByField(int offset, int limit, String field);
}
