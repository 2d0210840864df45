/*
 * Stand-in for an outside library that no package registry serves (com.starit.common.dao):
 * written from this project's callers only.
 */
package com.starit.common.dao.support;

import java.util.List;

/**
 * One page of query results with the page and record totals; the offset and limit that made it
 * are taken as the callers pass them and not kept, since nothing reads them back.
 */
public class Pagination<T> {

	private final long totalPages;
	private final long totalRecords;
	private final List<T> items;

	public Pagination(long totalPages, int offset, int limit, long totalRecords, List<T> items) {
		this.totalPages = totalPages;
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
