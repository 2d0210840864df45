/*
 * Service contract for the DataModel entity, adding a field lookup through its IMP_ORD ordering
 * column.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.DataModel;

import java.util.List;

public interface DataModelService extends YuntingBaseService<DataModel, Long> {
    /**
     * 根据 IMP_ORD 大字典的排序快速定位查询字段
     */
    List<DataModel> findFieldByIndex(Integer i);
}
