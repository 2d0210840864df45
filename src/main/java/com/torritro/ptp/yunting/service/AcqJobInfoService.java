/*
 * Service contract for AcqJobInfo entities with Long ids, adding nothing to its base.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqJobInfo;

public interface AcqJobInfoService extends YuntingBaseService<AcqJobInfo, Long> {

}
