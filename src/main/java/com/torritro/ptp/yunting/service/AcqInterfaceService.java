/*
 * Service contract for AcqInterfaceLog entities keyed by Long, adding one explicit save method.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqInterfaceLog;

public interface AcqInterfaceService extends YuntingBaseService<AcqInterfaceLog, Long>{

	/**
	 * 保存接口日志
	 * */
	void saveEntity(AcqInterfaceLog entity);
}
