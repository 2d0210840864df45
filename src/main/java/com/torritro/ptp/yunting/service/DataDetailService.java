/*
 * Service contract for DataDetail entities. It adds a batch import from one uploaded multipart
 * file, tagged with a T_ID, a user name, and source and media types, which returns a result map.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.DataDetail;

import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

public interface DataDetailService extends YuntingBaseService<DataDetail, Long> {
    /**
     * 批量站点采集导入
     */
    Map<String, Object> batchSiteRulesImport(MultipartFile file, Integer tId, String userName, String infoSourceType, String mediaType);
}
