/*
 * Contract for looking up a CacheValue by numeric cache type and key.
 */
package com.torritro.ptp.yunting.support;

/**
 * 数据库唯一标识表应用接口
 * 
 * 使用时可实现该接口，并指定Bean为primary
 * 
 *
 */
public interface UniqueTableApp {

	CacheValue getCacheValue(int cacheType, String cacheKey);

}
