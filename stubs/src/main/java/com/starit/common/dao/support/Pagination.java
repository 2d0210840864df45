/*
 * Stand-in for an outside library that no package registry serves (com.starit.common.dao):
 * written from this project's callers only.
 */
package com.starit.common.dao.support;

import java.util.List;

/**
 * One page of query results with the page and record totals.
 */
public class Pagination<T> {

	private final long totalPages;
	private final int offset;
	private final int limit;
	private final long totalRecords;
	private final List<T> items;

	public Pagination(long totalPages, int offset, int limit, long totalRecords, List<T> items) {
		this.totalPages = totalPages;
		this.offset = offset;
		this.limit = limit;
		this.totalRecords = totalRecords;
		this.items = items;
	}

	public long getTotalPages() {
		return totalPages;
	}

	public long getTotalRecords() {
		return totalRecords;
	}

	public List<T> getItems() {
		return items;
	}
}
