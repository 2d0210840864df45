/*
 * Service contract for AcqSiteNavi entities with Long ids, adding nothing to its base.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqSiteNavi;

public interface AcqSiteNaviService extends YuntingBaseService<AcqSiteNavi, Long> {

}
