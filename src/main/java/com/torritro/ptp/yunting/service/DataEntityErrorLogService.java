/*
 * Service contract for DataEntityErrorLog entities with Long ids, adding nothing to its base.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.DataEntityErrorLog;

public interface DataEntityErrorLogService extends YuntingBaseService<DataEntityErrorLog, Long> {

}
