/*
 * Service contract for DataReviseRecord entities. It adds findUpdateByFelaKey, which takes an fId
 * and a field name and returns an int.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.DataReviseRecord;

public interface DataReviseRecordService extends YuntingBaseService<DataReviseRecord, Long> {

    /**
     * 根据 fId&field 更新实体数据
     *
     * @param fId&field
     */
    int findUpdateByFelaKey(Long fId, String field);

}
