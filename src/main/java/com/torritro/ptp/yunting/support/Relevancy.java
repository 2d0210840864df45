/*
 * Maps relevancy levels to numeric string codes; no constant has code 2.
 */
package com.torritro.ptp.yunting.support;

public enum Relevancy {
	高("5"),
	较高("4"),
	中("3"),
	极低("1");
	private String relevancy;
	private Relevancy(String relevancy)
	{
		this.relevancy=relevancy;
	}
	
	public String getRelevancy() {
		return relevancy;
	}
	
	
}
