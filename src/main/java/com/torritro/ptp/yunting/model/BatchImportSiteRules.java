package com.torritro.ptp.yunting.model;

// 批量导入站点规则
public class BatchImportSiteRules {

}
