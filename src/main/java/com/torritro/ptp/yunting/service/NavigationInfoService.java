package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqNavi;

/**
 * Service for navigation entries.
 */
public interface NavigationInfoService extends YuntingBaseService<AcqNavi, Long>{

    /**
     * 修改导航状态
     * @param ids
     * @param state
     * */
    void updateState(Long[] ids, Integer state);

    /**
     * 添加实体
     * @param entity*/
    void saveEntity(AcqNavi entity);
}
