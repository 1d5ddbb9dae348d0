package cn.net.brivedex.beans;

import cn.net.brivedex.common.pojo.DateRange;
import cn.net.brivedex.common.util.StringUtil;

import java.beans.PropertyEditorSupport;

/**
 * 指定日期范围转换（String->DateRange，前端输入用~）
 *
 */
public class DateRangeEditor extends PropertyEditorSupport {

	/**
	 * Sets the property value by parsing a given String.
	 * @param text the String to be parsed.
	 */
	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		// Blank text never calls setValue, so the previous value stays.
		if(StringUtil.isBlank(text)) {
			return;
		}
		// "a~b" gives start a and end b. "a" gives end null. Parts after a second ~ are ignored.
		String[] dateRangeStr = text.split("~");
		DateRange dateRange = new DateRange();
		dateRange.setStartDate(dateRangeStr[0].trim());
		dateRange.setEndDate(dateRangeStr.length > 1 ? dateRangeStr[1].trim() : null);
		setValue(dateRange);
	}

}
