/*
 * Carries sixteen text values describing one collected item exported to cloud storage, and each
 * setter removes every | character from its argument before storing it.
 */
package com.torritro.ptp.yunting.model;

/**
 * The fields are public, so code that assigns them directly skips the | removal that only the
 * setters perform.
 */
public class CollectionInfoStoreEntity {
	// 导出合集存云的实体信息
	public String ext1; // 栏目id
	public String ext2; // 栏目名称
	public String ext3; // 网站id
	public String ext4; // 网站名称
	public String ext5; // 采集信息主键id,实质上是信息主键id
	public String ext6; // 信息标题
	public String ext7; // 信息文件路径地址
	public String ext8; // 信息文件显示名称，为信息中的标题
	public String ext9; // 信息正文
	public String ext10; // 摘要
	public String ext11; // 预览地址
	public String ext12; // 下载地址
	public String ext13; // 元数据文件路径
	public String ext14; // 元数据文件显示名称
	/**
	 * Kept as text; no date parsing or formatting happens in this class.
	 */
	public String ext15; // 信息产生时间
	public String ext16; // 信息体类型
			
	public String getExt1() {
		return ext1;
	}
	
	public void setExt1(String ext1) {
		// String.replace removes every occurrence, so "a|b||c" is stored as "abc"; a null argument
		// throws NullPointerException because replace is called on it. The other fifteen setters
		// follow the same rule.
		this.ext1 = ext1.replace("|", "");
	}
	
	public String getExt2() {
		return ext2;
	}
	
	public void setExt2(String ext2) {
		this.ext2 = ext2.replace("|", "");
	}
	
	public String getExt3() {
		return ext3;
	}
	
	public void setExt3(String ext3) {
		this.ext3 = ext3.replace("|", "");
	}
	
	public String getExt4() {
		return ext4;
	}
	
	public void setExt4(String ext4) {
		this.ext4 = ext4.replace("|", "");
	}
	
	public String getExt5() {
		return ext5;
	}
	
	public void setExt5(String ext5) {
		this.ext5 = ext5.replace("|", "");
	}
	
	public String getExt6() {
		return ext6;
	}
	
	public void setExt6(String ext6) {
		this.ext6 = ext6.replace("|", "");
	}
	
	public String getExt7() {
		return ext7;
	}
	
	public void setExt7(String ext7) {
		this.ext7 = ext7.replace("|", "");
	}
	
	public String getExt8() {
		return ext8;
	}
	
	public void setExt8(String ext8) {
		this.ext8 = ext8.replace("|", "");
	}
	
	public String getExt9() {
		return ext9;
	}
	
	public void setExt9(String ext9) {
		this.ext9 = ext9.replace("|", "");
	}
	
	public String getExt10() {
		return ext10;
	}
	
	public void setExt10(String ext10) {
		this.ext10 = ext10.replace("|", "");
	}
	
	public String getExt11() {
		return ext11;
	}
	
	public void setExt11(String ext11) {
		this.ext11 = ext11.replace("|", "");
	}
	
	public String getExt12() {
		return ext12;
	}
	
	public void setExt12(String ext12) {
		this.ext12 = ext12.replace("|", "");
	}
	
	public String getExt13() {
		return ext13;
	}
	
	public void setExt13(String ext13) {
		this.ext13 = ext13.replace("|", "");
	}
	
	public String getExt14() {
		return ext14;
	}
	
	public void setExt14(String ext14) {
		this.ext14 = ext14.replace("|", "");
	}
	
	public String getExt15() {
		return ext15;
	}
	
	public void setExt15(String ext15) {
		this.ext15 = ext15.replace("|", "");
	}
	
	public String getExt16() {
		return ext16;
	}
	
	public void setExt16(String ext16) {
		// Only | is removed; all other characters, including whitespace, are stored unchanged, and
		// an empty string stays empty.
		this.ext16 = ext16.replace("|", "");
	}

}
