package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqUrlSplitSaveDAO;
import com.torritro.ptp.yunting.model.AcqUrlSplitSave;

import org.springframework.stereotype.Repository;

/**
 * 保存url文件上传信息
 */
@Repository
public class AcqUrlSplitSaveDAOImpl extends HibernateBaseDaoImpl<AcqUrlSplitSave, Long>  implements AcqUrlSplitSaveDAO{

}
