/*
 * Carries an outcome back as a code, a message and data. A call with no arguments, or with data
 * only, yields code 1 and the default success message. An exception yields code 0 and the
 * exception's own message.
 */
package cn.net.brivedex.common.pojo;

/**
 * 处理结果：code 1 成功，0 失败
 */
public class Result {

	private int code;

	private String msg;

	private Object data;

	public Result() {
		this((Object) null);
	}

	public Result(Object data) {
		this(data, "操作成功");
	}

	public Result(Object data, String msg) {
		this(1, msg);
		this.data = data;
	}

	public Result(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public Result(Exception e) {
		this(0, e.getMessage());
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Object getData() {
		return data;
	}

}
