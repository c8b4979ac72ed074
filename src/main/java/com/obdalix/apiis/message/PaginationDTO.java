/*
 * Holds paging figures: page number, page size and total. The fields are boxed Integers, so each
 * reads null until set, and no relation among them is checked.
 */
package com.obdalix.apiis.message;

public class PaginationDTO {
	private Integer pageNumber;
	private Integer pageSize;
	private Integer total;
	public Integer getPageNumber() {
		return pageNumber;
	}
	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
}
