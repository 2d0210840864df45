package com.torritro.ptp.yunting.support;

/**
 * A value handed out by a UniqueTableApp, such as the next primary key of a table.
 */
public class CacheValue {

	/**
	 * The field is final, so a value cannot change after it is handed out.
	 */
	private final long value;

	public CacheValue(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}
}
