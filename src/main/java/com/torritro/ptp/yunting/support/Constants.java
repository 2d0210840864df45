/*
 * Shared string and number constants for call modes, response states, process ids, page-store
 * keys, extraction, field-operation and save-mode labels, stage flags and Y/N flag values. Fields
 * declared without modifiers are still public static final, as in any interface.
 */
package com.torritro.ptp.yunting.support;

public interface Constants {
    public static final String SYSTEM_PATH = "systemPath";
    /**
     * Placeholder form of SYSTEM_PATH, wrapped in '#' signs.
     */
    public static final String SYSTEM_PATH_REPLACEMENT = "#systemPath#";

    public static final int VALID = 0x1;
    public static final int INVALID = 0x0;

    public static final String CALL_SYN = "syn";
    public static final String CALL_ASYN = "asyn";

    public static final String RESPONSE_SUCCESS = "success";
    public static final String RESPONSE_FAILED = "failed";

    /**
     * These are boxed Long objects, so compare them with equals rather than ==.
     */
    public static final Long PROCESS_ID_LOT = 1L;
    public static final Long PROCESS_ID_LAD = 2L;
    public static final Long PROCESS_ID_FREE = 3L;

    /**
     * STORE_PAGE_JSON has the same value as JsonKeys.ZCD_PAGE_JSON.
     */
    public static final String STORE_PAGE_HTML = "pageHtml";
    public static final String STORE_PAGE_JSON = "pageJson";

    public static final String STORE_PAGE_TITLE = "标题";
    public static final String STORE_PAGE_CARRY_TIME = "发布时间";
    public static final String STORE_PAGE_CONTENT = "正文";
    public static final String STORE_PAGE_SUMMARY = "摘要";

    public static final String EXTRACT_TEXT = "抓取文本";
    public static final String EXTRACT_HREF = "抓取超链接";

    public static final String FIELD_OPERATION_INPUT = "输入";
    public static final String FIELD_OPERATION_GETVERICODE = "获取验证码";
    public static final String FIELD_OPERATION_SENDVERICODE = "输入验证码";
    public static final String FIELD_OPERATION_CLICK = "单击";
    public static final String FIELD_OPERATION_GET = "元素";

    public static final String STAGE_FLAG_LT = "listOrTable";
    public static final String STAGE_FLAG_LOGIN = "login";
    public static final String STAGE_FLAG_DETAIL = "detail";
    public static final String STAGE_FLAG_NEXTPAGE = "nextPage";

    public static final String SAVE_AS_NONE = "不保存";
    public static final String SAVE_AS_TITLE = "按标题保存";
    public static final String SAVE_AS_TIME = "按时间保存";
    public static final String SAVE_AS_CONTENT = "按正文保存";
    public static final String SAVE = "保存";

    /**
     * In these Y/N pairs Y is 0 and N is 1, the reverse of VALID = 1 and INVALID = 0.
     */
    public static final Integer DYNAMIC_RENDERING_Y = 0x0;
    public static final Integer DYNAMIC_RENDERING_N = 0x1;
    public static final Integer USE_PROXY_Y = 0x0;
    public static final Integer USE_PROXY_N = 0x1;
    public static final String EMPTY_STR = "";
    String FIELD_OPERATION_REG = "正则匹配";
    String FIELD_HTML = "抓取标签";

    Integer TEMPLET_CODE = 1;//模板编码
    Integer USTC_CODE = 2;
    Integer CUSTOM_CODE = 3;
    Integer UN_SCAN = 0; //表无需扫描站点
    Integer SCAN = 1; //表需要扫描站点
    String SPIDER_INFO_OPERATION = "SPIDER_INFO_OPERATION";
}
