/*
 * Mutable paging holder: callers set current page, page size and sort clause, pass it to the DAO's
 * page query, then read the item list and totals back from the same object.
 */
package com.bririvo.corenut.dao;

import java.util.List;

public class PaginationSupport<T> {

	private int currentPage;
	private int pageSize;
	private String orderBy;
	private List<T> itemList;
	/**
	 * Page count over totalCount rows, e.g. 3 rows at page size 2 give 2 pages in the test.
	 */
	private int totalPage;
	private long totalCount;

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public List<T> getItemList() {
		return itemList;
	}

	public void setItemList(List<T> itemList) {
		this.itemList = itemList;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}
}
