package com.torritro.tpc.framework.core.util;

import javax.servlet.http.HttpServletRequest;

/**
 * 描述: 获取客户端IP地址
 */
public class IpUtil {

	private IpUtil() {
	}

	/**
	 * The client's address: the first address of X-Forwarded-For when a proxy set it, else the
	 * request's remote address.
	 */
	public static String getIpAddr(HttpServletRequest request) {
		String forwarded = request.getHeader("X-Forwarded-For");
		if (forwarded != null && !forwarded.trim().isEmpty() && !"unknown".equalsIgnoreCase(forwarded.trim())) {
			// For a header of "first, second", this returns "first".
			return forwarded.split(",")[0].trim();
		}
		// This is reached when the header is missing, blank or "unknown" in any case.
		return request.getRemoteAddr();
	}
}
