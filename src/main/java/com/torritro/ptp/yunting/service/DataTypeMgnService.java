/*
 * Service contract for DataTypeMgn entities. Most of its methods take a type, table or field name
 * as a string alongside keywords, a business code, ids or conditions, so the target of each query,
 * delete or update is chosen at call time.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.DataTypeMgn;

import java.util.List;
import java.util.Map;

public interface DataTypeMgnService extends YuntingBaseService<DataTypeMgn, Long> {

    /**
     * 根据keyWords(模板名称)分页查询实体信息列表
     * @Return  List<Map<String, Object>>
     * */
    List<Map<String, Object>> findEntity(String mgn, int pageNo, int pageSize, String keyWords, String businessCode, Integer cId, Integer pId);

    /**
     * 查询大字典信息列表
     * @Return  List<Map<String, Object>>
     * */
    List<Map<String, Object>> findAlEntity(String mgn, String keyWords, String businessCode, Integer cId, Integer pId);

    /**根据id动态删除实体**/
    void deleteEntityById(String fieldKey, Long id);

    /**根据id动态查询实体的唯一值**/
    Long findById(String fieldKey, Long id);

    /**根据id等多个条件查询实体**/
    List<Map<String, Object>> findDataById(Long id, String typeName, List<String> conditions);

    /**
     * Takes a name string and two string arrays instead of an entity, so these arguments alone
     * decide which fields change and to what values.
     */
    void updateById(Long id, String tName, String[] fNames, String[] fVals);
}
