package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqSiteTemp;

import java.util.List;
import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

/**
 * Service for temporary site records, with paged and filtered lookups.
 */
public interface AcqSiteTempService extends YuntingBaseService<AcqSiteTemp, Long> {
    /**
     * Returns the id assigned on save.
     */
    Long save(AcqSiteTemp t);

    /**
     * 根据 SiteIds 查询站点
     *
     * @param siteIds
     * @return List<AcqSiteTemp>
     */
    List<AcqSiteTemp> findSitesByIds(Long[] siteIds);

    /**
     * 根据 SiteSerialNumber 查询 AcqSiteTemp
     *
     * @param siteSerialNumber
     * @return List<AcqSiteTemp>
     */
    List<AcqSiteTemp> findBySiteSerialNumber(String siteSerialNumber);

    /**
     * 分页查询站点
     *
     * @param pageNo
     * @param pageSize
     * @return List<AcqSiteTemp>
     */
    List<AcqSiteTemp> findBySiteLimit(int pageNo, int pageSize);

    /**
     * 根据用户名分页查询站点
     *
     * @param pageNo
     * @param pageSize
     * @param userName
     * @return List<AcqSiteTemp>
     */
    List<AcqSiteTemp> findByUserNameLimit(int pageNo, int pageSize, String userName);

    /**
     * 批量站点采集规则导入
     *
     * @param files
     * @param businessCode
     * @return
     */
    Map<String, Object> batchSiteRulesImport(MultipartFile files, String businessCode);

    /**
     * 根据用户名分页查询站点
     *
     * @param pageNo
     * @param pageSize
     * @param userName
     * @return
     */
    List<AcqSiteTemp> findByUserNameLimit(Integer pageNo, Integer pageSize, String userName, Integer state, String startTime, String endTime);


}
