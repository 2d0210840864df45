package com.torritro.tpc.framework.core.util;

/**
 * 描述: 接口返回结果; ResourceInsertAspect reads the resource it names from these fields.
 */
public class ResponseData {

	/**
	 * Only success has an accessor. The other three fields are set once in the constructor.
	 */
	private boolean success;
	private String resId;
	private String resName;
	private String resType;

	public ResponseData(boolean success, String resId, String resName, String resType) {
		this.success = success;
		this.resId = resId;
		this.resName = resName;
		this.resType = resType;
	}

	public boolean isSuccess() {
		return success;
	}
}
