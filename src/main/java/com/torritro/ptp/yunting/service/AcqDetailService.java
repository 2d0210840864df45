package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqDeatilsInfo;

/**
 * Service for collection detail records.
 */
public interface AcqDetailService extends YuntingBaseService<AcqDeatilsInfo, Long> {
    /**
     * 更新导航列表的状态
     *
     * @param ids
     * @param status
     */
    void updateState(Long[] ids, Integer status);

    /** 根据 siteid 查询汇总的采集信息**/
    Long selectSiteDataCount(Long siteId);
}
