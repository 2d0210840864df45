package com.torritro.tpc.framework.core.util;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

import com.torritro.tpc.framework.web.model.admin.User;

/**
 * 描述: 获取当前登录用户
 */
public class SecurityContextUtil {

	private SecurityContextUtil() {
	}

	/**
	 * The logged-in User held by Spring Security's context, or null when nobody is logged in.
	 */
	public static User getCurrentUser() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		// An anonymous or other principal that is not a User yields null instead of a
		// ClassCastException.
		if (authentication != null && authentication.getPrincipal() instanceof User) {
			return (User) authentication.getPrincipal();
		}
		return null;
	}
}
