/*
 * Process-wide store mapping string keys to lists that grow as items are added. The map is static,
 * so every InformationCache instance sees the same entries. put appends to any list already under
 * the key, and get returns that stored list itself.
 */
package com.torritro.ptp.yunting.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class InformationCache {

    private static InformationCache cache;
    private static ConcurrentMap<String, Object> map = new ConcurrentHashMap<String, Object>();

    public <T> List<T> get(String key) {
        return (List<T>) map.get(key);
    }

    public <T> void put(String key,List<T> infoList){
        // Read, append and store run under one lock, so concurrent puts on one key lose no items.
        synchronized (map) {
            List<T> oriInfoList = (List<T>) map.get(key);
            if(oriInfoList == null){
                oriInfoList = new ArrayList<T>();
            }
            oriInfoList.addAll(infoList);
            map.put(key,oriInfoList);
        }
    }

    public void remove(String key) {
        map.remove(key);
    }

    public static InformationCache getCache() {
        if (cache != null) {
            return cache;
        }
        cache = new InformationCache();
        return cache;
    }

    public <T> void put(String key, T information) {
        // The single item is wrapped, and the list put then copies it into the stored ArrayList,
        // so the stored list stays growable.
        put(key, Collections.singletonList(information));
    }
}
