/*
 * Static JSON conversion through one Gson instance, built once in the static initializer, that
 * writes and reads dates as yyyy-MM-dd HH:mm:ss. Gson instances are thread-safe, so concurrent
 * callers can share it.
 */
package com.torritro.ptp.yunting.support;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * json序列以及反序列化
 * 
 * 
 */
public class SerializeUtils {

	private static Gson gson;

	static {
		gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	}

	private static <T> T unserializeByGson(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}

	private static String serializeByGson(Object obj) {
		return gson.toJson(obj);
	}
	public static String serialize(Object obj) {
		return serializeByGson(obj);
	}

	public static <T> T unserialize(String json, Class<T> clazz) {
		return unserializeByGson(json, clazz);
	}

}
