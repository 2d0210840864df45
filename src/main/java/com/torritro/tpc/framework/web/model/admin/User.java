/*
 * An immutable holder of a user's id, code, name and organisation, set once in the constructor
 * with no setters. SecurityContextUtil returns it only when the Spring Security principal is an
 * instance of this class.
 */
package com.torritro.tpc.framework.web.model.admin;

import java.io.Serializable;

/**
 * 描述: 系统用户, the principal of a logged-in session.
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String userCode;
	private String userName;
	private String orgName;

	public User(Long id, String userCode, String userName, String orgName) {
		this.id = id;
		this.userCode = userCode;
		this.userName = userName;
		this.orgName = orgName;
	}

	public Long getId() {
		return id;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getUserName() {
		return userName;
	}

	public String getOrgName() {
		return orgName;
	}
}
