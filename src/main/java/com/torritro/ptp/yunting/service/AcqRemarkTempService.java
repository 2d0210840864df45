/*
 * Service contract for AcqRemarkTemp entities with Long ids, adding nothing to its base.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqRemarkTemp;

public interface AcqRemarkTempService extends YuntingBaseService<AcqRemarkTemp, Long> {

}
