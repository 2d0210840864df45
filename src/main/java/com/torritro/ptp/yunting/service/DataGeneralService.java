/*
 * Service contract for DataGeneral entities, adding deletion of records by their Integer T_ID
 * rather than by id.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.DataGeneral;

public interface DataGeneralService extends YuntingBaseService<DataGeneral, Long> {
    /**
     * 根据 T_ID 删除记录
     */
    void deleteEntity(Integer tId);
}
