package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.CollectionSite;

import java.util.List;
import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

/**
 * Service for collection sites, with paged, filtered and serial-number lookups.
 */
public interface CollectionSiteService extends YuntingBaseService<CollectionSite, Long> {

    /**
     * Returns the id assigned on save.
     */
    Long save(CollectionSite t);

    /**
     * 根据 SiteIds 查询站点
     *
     * @param siteIds
     * @return List<CollectionSite>
     */
    List<CollectionSite> findSitesByIds(Long[] siteIds);

    /**
     * 根据 SiteSerialNumber 查询 CollectionSite
     *
     * @param siteSerialNumber
     * @return List<CollectionSite>
     */
    List<CollectionSite> findBySiteSerialNumber(String siteSerialNumber);

    /**
     * 分页查询站点
     *
     * @param pageNo
     * @param pageSize
     * @return List<CollectionSite>
     */
    List<CollectionSite> findBySiteLimit(int pageNo, int pageSize);

    /**
     * 根据用户名分页查询站点
     *
     * @param pageNo
     * @param pageSize
     * @param userName
     * @return List<CollectionSite>
     */
    List<CollectionSite> findByUserNameLimit(int pageNo, int pageSize, String userName, Integer valid, String searchKey, String siteName);

    /**
     * 批量站点采集规则导入
     *
     * @param files
     * @param businessCode
     * @return
     */
    Map<String,Object> batchSiteRulesImport(MultipartFile files,String businessCode);


}
