-- yunting schema (MySQL/MariaDB)

CREATE TABLE `acq_daily_data_count` (
    `ID` BIGINT NOT NULL,
    `SITE_ID` BIGINT,
    `SITE_NAME` VARCHAR(255),
    `NOT_COLLECT_DAY` INT,
    `RECORD_TIME` DATE,
    PRIMARY KEY (`ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_details` (
    `id` BIGINT NOT NULL,
    `site_id` BIGINT,
    `state` INT,
    `isOut` INT,
    `publish_time` DATETIME,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_interface_log` (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `from_ip` VARCHAR(255),
    `to_ip` VARCHAR(255),
    `start_time` DATETIME,
    `end_time` DATETIME,
    `body` TEXT,
    `result` VARCHAR(255),
    `description` TEXT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_job_qrtz_trigger_info` (
    `ID` BIGINT NOT NULL,
    `ADD_TIME` DATETIME,
    `ALARM_EMAIL` VARCHAR(255),
    `AUTHOR` VARCHAR(255),
    `CHILD_JOB_KEY` VARCHAR(255),
    `EXECUTOR_BLOCK_STRATEGY` VARCHAR(255),
    `EXECUTOR_FAIL_STRATEGY` VARCHAR(255),
    `EXECUTOR_HANDLER` VARCHAR(255),
    `EXECUTOR_PARAM` VARCHAR(255),
    `EXECUTOR_ROUTE_STRATEGY` VARCHAR(255),
    `GLUE_REMARK` VARCHAR(255),
    `GLUE_SOURCE` TEXT,
    `GLUE_TYPE` VARCHAR(255),
    `GLUE_UPDATE_TIME` VARCHAR(255),
    `JOB_CRON` VARCHAR(255),
    `JOB_DESC` VARCHAR(255),
    `JOB_GROUP` INT,
    `jobStatus` VARCHAR(255),
    `UPDATE_TIME` DATETIME,
    PRIMARY KEY (`ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_navi` (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `seq_num` VARCHAR(255),
    `url` TEXT,
    `data` TEXT,
    `level` INT,
    `task_id` BIGINT,
    `state` INT,
    `isout` INT,
    `machine_location` VARCHAR(255),
    `parent_id` BIGINT,
    `category` VARCHAR(255),
    `site_id` BIGINT,
    `next_exec_time` DATETIME,
    `prev_exec_time` DATETIME,
    `need_scan` INT,
    `last_batch_no` VARCHAR(255),
    `source_type` INT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_page_rule` (
    `PAGE_RULE_ID` BIGINT NOT NULL,
    `SITE_ID` BIGINT,
    `SITE_SERIAL_NUMBER` VARCHAR(255),
    `PAGE_RULE_NAME` VARCHAR(255),
    `PAGE_RULE_CONTENT` TEXT,
    `IS_VALID` INT,
    `CREATE_TIME` DATETIME,
    PRIMARY KEY (`PAGE_RULE_ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_page_rule_temp` (
    `PAGE_RULE_ID` BIGINT NOT NULL,
    `SITE_ID` BIGINT,
    `SITE_SERIAL_NUMBER` VARCHAR(255),
    `PAGE_RULE_NAME` VARCHAR(255),
    `PAGE_RULE_CONTENT` TEXT,
    `IS_VALID` INT,
    `CREATE_TIME` DATETIME,
    PRIMARY KEY (`PAGE_RULE_ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_remark_temp` (
    `id` BIGINT NOT NULL,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_site_navi` (
    `id` BIGINT NOT NULL,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_site_temp` (
    `SITE_ID` BIGINT NOT NULL,
    `SITE_NAME` VARCHAR(255),
    `SITE_URL` TEXT,
    `SITE_PORTAL` VARCHAR(255),
    `USER_ID` BIGINT,
    `USER_NAME` VARCHAR(255),
    `THEME_NAME` VARCHAR(255),
    `KEY_WORDS` VARCHAR(255),
    `CATEGORY_NAME` VARCHAR(255),
    `VERSION` VARCHAR(255),
    `SERIAL_NUMBER` VARCHAR(255),
    `IS_VALID` INT,
    `ACQ_PROCESS_ID` BIGINT,
    `ACQ_STRATEGY_ID` BIGINT,
    `ACQ_PAGE_RULE_ID` BIGINT,
    `REMARKS` VARCHAR(255),
    `CREATE_TIME` DATETIME,
    `UPDATE_TIME` DATETIME,
    `THEME_ID` BIGINT,
    `CATEGORY_ID` BIGINT,
    `ACQ_NUMS` BIGINT,
    `INFO_SOURCE_TYPE` INT,
    `MEDIA_TYPE` INT,
    `EXT_1` VARCHAR(255),
    `EXT_2` VARCHAR(255),
    `EXT_3` VARCHAR(255),
    `EXT_4` VARCHAR(255),
    `EXT_5` VARCHAR(255),
    `EXT_6` VARCHAR(255),
    `POLLING_INTERVAL` BIGINT,
    `IS_AUTO` INT,
    `CHARSET` VARCHAR(255),
    `DEPLOY_TYPE` INT,
    `QUEUE_CODE` INT,
    `PARENT_ID` BIGINT,
    `NEED_SCAN` INT,
    `CRON_EXPRESSION` VARCHAR(255),
    `PREVIEW_STATUS` INT,
    PRIMARY KEY (`SITE_ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_spider` (
    `id` BIGINT NOT NULL,
    `name` VARCHAR(255),
    `success_count` BIGINT,
    `fail_count` BIGINT,
    `status` INT,
    `update_time` DATETIME,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_thesaurus_mangement` (
    `id` BIGINT NOT NULL,
    `term_words` VARCHAR(255),
    `update_time` DATETIME,
    `delete_flag` CHAR(1),
    `data_category` INT,
    `user` VARCHAR(255),
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_url_split_save` (
    `id` BIGINT NOT NULL,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_site` (
    `SITE_ID` BIGINT NOT NULL,
    `SITE_NAME` VARCHAR(255),
    `SITE_URL` TEXT,
    `SITE_PORTAL` VARCHAR(255),
    `USER_ID` BIGINT,
    `USER_NAME` VARCHAR(255),
    `THEME_ID` BIGINT,
    `THEME_NAME` VARCHAR(255),
    `CATEGORY_ID` BIGINT,
    `CATEGORY_NAME` VARCHAR(255),
    `VERSION` VARCHAR(255),
    `SERIAL_NUMBER` VARCHAR(255),
    `IS_VALID` INT,
    `ACQ_PROCESS_ID` BIGINT,
    `ACQ_STRATEGY_ID` BIGINT,
    `ACQ_PAGE_RULE_ID` BIGINT,
    `REMARKS` VARCHAR(255),
    `CREATE_TIME` DATETIME,
    `ACQ_NUMS` BIGINT,
    `INFO_SOURCE_TYPE` INT,
    `MEDIA_TYPE` INT,
    `EXT_1` VARCHAR(255),
    `CHARSET` VARCHAR(255),
    `QUEUE_CODE` INT,
    `PARENT_ID` BIGINT,
    `NEED_SCAN` INT,
    `CRON_EXPRESSION` VARCHAR(255),
    PRIMARY KEY (`SITE_ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `acq_strategy` (
    `STRATEGY_ID` BIGINT NOT NULL,
    `THREAD_NUM` INT,
    `STIE_SLEEPTIME` INT,
    `STIE_TIMEOUT` INT,
    `STIE_RETRY_TIMES` INT,
    `DYNAMIC_RENDERING` INT,
    `USE_PROXY` INT,
    PRIMARY KEY (`STRATEGY_ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `data_collect_template` (
    `id` BIGINT NOT NULL,
    `categoryId` BIGINT,
    `order_field` INT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `data_detail` (
    `id` BIGINT NOT NULL,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `data_entity_error_log` (
    `id` BIGINT NOT NULL,
    `dg_id` BIGINT,
    `error_msg` TEXT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `data_general` (
    `id` BIGINT NOT NULL,
    `name` VARCHAR(255),
    `t_id` INT,
    `imp_user` VARCHAR(255),
    `import_time` DATETIME,
    `province` INT,
    `result_number` VARCHAR(255),
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `data_model` (
    `ID` BIGINT NOT NULL,
    `NAME` VARCHAR(255),
    `IMP_ORD` INT,
    `CODE` VARCHAR(255),
    `T_ID` INT,
    `OR_NULL` INT,
    `OR_UNIQUE` INT,
    `OR_HEADER` INT,
    `FIELD_DESC` INT,
    PRIMARY KEY (`ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `data_revise_record` (
    `id` BIGINT NOT NULL,
    `entity_id` BIGINT,
    `entity_name` VARCHAR(255),
    `t_id` BIGINT,
    `update_msg` TEXT,
    `update_time` DATETIME,
    `user_name` VARCHAR(255),
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `data_type_mgn` (
    `id` BIGINT NOT NULL,
    `entity_tb_name` VARCHAR(255),
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `es_spider_data_count` (
    `id` BIGINT NOT NULL,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `es_spider_record` (
    `id` BIGINT NOT NULL,
    `record_number` BIGINT,
    `source_type` VARCHAR(255),
    `record_date` VARCHAR(255),
    `base_code` INT,
    `spider_type` INT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `info_entity` (
    `ID` BIGINT NOT NULL,
    `SITE_ID` BIGINT,
    `TITLE` VARCHAR(255),
    `CARRY_TIME` VARCHAR(255),
    `CONTENT` TEXT,
    `SUMMARY` TEXT,
    `DOWNLOAD_TIME` DATETIME,
    PRIMARY KEY (`ID`)
) DEFAULT CHARSET=utf8mb4;

-- last id handed out per table, kept by DefaultUniqueTableApp
CREATE TABLE `unique_table` (
    `table_name` VARCHAR(64) NOT NULL,
    `last_id` BIGINT NOT NULL,
    PRIMARY KEY (`table_name`)
) DEFAULT CHARSET=utf8mb4;

-- messages collected per site, counted as collectCount of acq_site
CREATE TABLE `NET_RESOURCE_MSG_LOG` (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `site_id` BIGINT,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;

-- resource groups: a user's groups and the resources each group holds
CREATE TABLE `usi_user_group` (
    `USER_ID` BIGINT NOT NULL,
    `GROUP_ID` BIGINT NOT NULL,
    `AUTHORITY` CHAR(1),
    `VISIBILITY` CHAR(1),
    PRIMARY KEY (`USER_ID`, `GROUP_ID`)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE `usi_group_resource` (
    `GROUP_ID` BIGINT NOT NULL,
    `RESOURCE_ID` VARCHAR(64) NOT NULL,
    `RESOURCE_NAME` VARCHAR(255),
    `RESOURCE_TYPE` VARCHAR(64) COLLATE utf8mb4_bin NOT NULL,
    PRIMARY KEY (`GROUP_ID`, `RESOURCE_ID`, `RESOURCE_TYPE`)
) DEFAULT CHARSET=utf8mb4;

-- written by OperationLogService
CREATE TABLE `operation_log` (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `user_code` VARCHAR(64),
    `user_name` VARCHAR(255),
    `org_name` VARCHAR(255),
    `path` VARCHAR(255),
    `opt_type` VARCHAR(64),
    `description` VARCHAR(255),
    `module` VARCHAR(255),
    `type` VARCHAR(255),
    `ip` VARCHAR(64),
    `status` VARCHAR(16),
    `opt_time` DATETIME,
    PRIMARY KEY (`id`)
) DEFAULT CHARSET=utf8mb4;
