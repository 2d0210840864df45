/*
 * Service contract for EsSpiderRecord entities with Long ids, adding nothing to its base.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.EsSpiderRecord;

public interface EsSpiderRecordService extends YuntingBaseService<EsSpiderRecord, Long>{

}
