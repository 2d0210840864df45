package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqRemarkTempDAO;
import com.torritro.ptp.yunting.model.AcqRemarkTemp;

import org.springframework.stereotype.Repository;

/**
 * 试采采集处理数据规则信息
 * ----------------------------------------
 */
@Repository
public class AcqRemarkTempDAOImpl extends HibernateBaseDaoImpl<AcqRemarkTemp, Long> implements AcqRemarkTempDAO {

}
