package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqPageRuleTemp;

import java.util.List;

/**
 * Temporary-table counterpart of AcqPageRuleService with the same operations.
 */
public interface AcqPageRuleTempService extends YuntingBaseService<AcqPageRuleTemp, Long> {
    /**
     * 根据siteIds 返回pageRules
     *
     * @param siteIds
     * @return List<AcqPageRuleTemp>
     * @implement
     */
    List<AcqPageRuleTemp> findPageRulesBySiteIds(Long[] siteIds);

    /**
     * 根据 SiteSerialNumber 返回 pageRules
     *
     * @param siteSerialNumber
     * @return
     * @implement
     */
    List<AcqPageRuleTemp> findBySiteSerialNumber(String siteSerialNumber);

    /**
     * 将SITE_ID为siteId的所有pageRules设为无效
     *
     * @param siteId
     * @implement
     */
    void updatePageRulesToInvalidBySiteId(Long siteId);

    /**
     * 更新SITE_SERIAL_NUMBER为siteSerialNumber的pageRule的CONTENT
     *
     * @param siteSerialNumber
     * @param serialNumber
     * @implement
     */
    void updatePageRulesContentBySerialNumber(String siteSerialNumber, String serialNumber);
}
