/*
 * Key names used in JSON for login, task, theme, link, field, page, stage and schedule-task data,
 * plus two log level strings and a producer group name. All values are plain strings, so two
 * constants with equal values address the same JSON key.
 */
package com.torritro.ptp.yunting.support;

public interface JsonKeys {
    public static final String ZCD_USERNAME = "username";
    public static final String ZCD_PASSWORD = "password";
    public static final String ZCD_SERIAL_NO = "serialNo";
    public static final String ZCD_VERSION = "version";

    public static final String ZCD_TASK_INFO = "taskInfo";
    public static final String ZCD_STATUS = "status";
    public static final String ZCD_XPATH = "xpath";
    public static final String ZCD_THEME_NAME = "themeName";
    public static final String ZCD_TASK_TYPE = "taskType";
    public static final String ZCD_COFFEE_NAME = "coffeeName";
    public static final String ZCD_THEME_ID = "themeId";
    public static final String ZCD_COFFEE_ID = "coffeeId";
    public static final String ZCD_PARENT_COFFEE_ID = "parentCoffeeId";
    public static final String ZCD_TASK_NAME = "taskName";
    public static final String ZCD_CONFIG_ID = "configId";
    public static final String ZCD_COFFEE_CODE = "coffeeCode";
    public static final String ZCD_TASK_LINK = "taskLink";
    public static final String ZCD_LINK_JSON = "linkJson";
    public static final String ZCD_FIELD_JSON = "fieldJson";
    /**
     * Same value as Constants.STORE_PAGE_JSON.
     */
    public static final String ZCD_PAGE_JSON = "pageJson";
    public static final String ZCD_PAGE_NEXTVALUE = "nextValue";
    public static final String ZCD_PAGE_NEXTXPATH = "nextXpath";
    public static final String ZCD_PAGE_NEEDNEXTPAGE = "needNextPage";
    /**
     * pageNum is a separate key from the pageNumStart and pageNumEnd pair further down.
     */
    public static final String ZCD_PAGE_PAGENUM = "pageNum";
    public static final String ZCD_PAGE_NEXTCLASS = "nextClass";
    public static final String ZCD_PAGE_NEXTID = "nextId";
    public static final String ZCD_PAGE_TYPE = "pageType";
    /**
     * Same value as ZCD_FIELD_INPUT, so both constants name the one key fieldInput.
     */
    public static final String ZCD_PAGE_INPUT = "fieldInput";

    /**
     * Per-field keys: name, value, type, XPath, key and regular expression for one configured
     * field.
     */
    public static final String ZCD_FIELD_NAME = "fieldName";
    public static final String ZCD_FIELD_VALUE = "fieldValue";
    public static final String ZCD_FIELD_TYPE = "fieldType";
    public static final String ZCD_FIELD_XPATH = "fieldXpath";
    public static final String ZCD_FIELD_KEY = "fieldKey";
    public static final String ZCD_FIELD_REG = "fieldReg";

    public static final String ZCD_XPATH_JSON = "xpathJson";
    public static final String ZCD_STAGE_NO = "stageNo";
    public static final String ZCD_STAGE_FLAG = "stageFlag";
    public static final String ZCD_STAGE_DATA = "stageData";
    public static final String ZCD_STAGE_NAME = "stageName";
    public static final String ZCD_FIELD_INPUT = "fieldInput";
    public static final String ZCD_FIELD_CLASS = "fieldClass";
    public static final String ZCD_FIELD_ID = "fieldId";
    public static final String LOG_LEVEL_ERROR = "error";
    public static final String LOG_LEVEL_INFO = "info";
    public static final String ZCD_ZICADA = "zicada";
    public static final String ZCD_PAGE_PAGENUM_START = "pageNumStart";
    public static final String ZCD_PAGE_PAGENUM_END = "pageNumEnd";
    public static final String ZCD_INFO_SOURCE_TYPE = "infoSourceType";
    public static final String ZCD_MEDIA_TYPE = "mediaType";
    
    /**
     * Schedule-task keys; unlike the camelCase keys above, SCHEDULE_TASK_SERIALNUM uses the
     * snake_case key serial_num, so the JSON must spell it that way.
     */
    public static final String SCHEDULE_TASK_ID = "id";
    public static final String SCHEDULE_TASK_SITEID = "siteId";
    public static final String SCHEDULE_TASK_URL = "url";
    public static final String SCHEDULE_TASK_STATE = "state";
    public static final String SCHEDULE_TASK_TYPE = "type";
    public static final String SCHEDULE_TASK_BATCHNO = "batchNo";
    public static final String SCHEDULE_TASK_SERIALNUM = "serial_num";
    
    public static final String PRODUCER_MQ_NAME = "producer_group_name1";
}
