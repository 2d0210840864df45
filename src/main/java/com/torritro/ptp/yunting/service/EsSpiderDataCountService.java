/*
 * Service contract for EsSpiderDataCount entities with Long ids, adding nothing to its base.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.EsSpiderDataCount;

public interface EsSpiderDataCountService extends YuntingBaseService<EsSpiderDataCount, Long> {

}
