package com.torritro.ptp.yunting.service;

import java.util.List;
import java.util.Map;

/**
 * Read-only statistics shown by the analysis views.
 */
public interface DataAnalysisService {
    /**
     * @return 站点总数
     **/
    List<Long> getSiteCount();

    /**
     * @return 昨日采集页面总数 页面最大值
     **/
    Map<String, Object> getAcqPageCount();

    /**
     * @return 页面任务总数
     **/
    List<Long> getAcqJobCount();

    /**
     * @return 任务日志处理情况
     **/
    Map<String, Object> getJobHandleLog();

    /**
     * 数据分页查询
     *
     * @return
     */
    public List<Map<String, Object>> getInfoList(int page, int size);

}
