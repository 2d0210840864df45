package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqPageRule;

import java.util.List;

/**
 * Service for page rules, which can be looked up by site id or by site serial number.
 */
public interface AcqPageRuleService extends YuntingBaseService<AcqPageRule, Long> {
    /**
     * 根据siteIds 返回pageRules
     *
     * @param siteIds
     * @return
     * @implement
     */
    List<AcqPageRule> findPageRulesBySiteIds(Long[] siteIds);

    /**
     * 根据 SiteSerialNumber 返回 pageRules
     *
     * @param siteSerialNumber
     * @return
     * @implement
     */
    List<AcqPageRule> findBySiteSerialNumber(String siteSerialNumber);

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
