/*
 * Holds a date range as two unparsed strings, start and end. The controller tests expect text such
 * as "2026-01-01 ~ 2026-12-31" to fill it.
 */
package cn.net.brivedex.common.pojo;

/**
 * 日期范围
 */
public class DateRange {

	private String startDate;

	private String endDate;

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

}
