/*
 * Drives the typed-data services against the context's database. Before each test, a person type
 * is defined with three model fields over a newly made entity table and its _temp twin. The tests
 * then import generated workbooks through batchSiteRulesImport, read and change entity rows
 * through the type service, and remove general and template records. Import outcomes are checked
 * through the returned msg, the data_general, revise-record and error-log tables, and the temp
 * table's import_state. The typeId set in the setup is shared by every import and model lookup.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.torritro.ptp.yunting.model.DataCollectTemplate;
import com.torritro.ptp.yunting.model.DataModel;
import com.torritro.ptp.yunting.model.DataTypeMgn;
import com.torritro.ptp.yunting.service.DataCollectTemplateService;
import com.torritro.ptp.yunting.service.DataDetailService;
import com.torritro.ptp.yunting.service.DataGeneralService;
import com.torritro.ptp.yunting.service.DataModelService;
import com.torritro.ptp.yunting.service.DataReviseRecordService;
import com.torritro.ptp.yunting.service.DataTypeMgnService;

/**
 * A type "person" with the fields name (required, unique: OR_UNIQUE 0), age and city.
 */
public class TypedDataTest extends ContextTestBase {

	/**
	 * Entity table the type points at; the list, update and delete calls take this name directly
	 * rather than the type id.
	 */
	private static final String TABLE = "tdata_person";
	private static final String[] HEADER = { "name", "age", "city" };

	@Autowired
	private DataDetailService dataDetailService;
	@Autowired
	private DataTypeMgnService dataTypeMgnService;
	@Autowired
	private DataModelService dataModelService;
	@Autowired
	private DataGeneralService dataGeneralService;
	@Autowired
	private DataReviseRecordService dataReviseRecordService;
	@Autowired
	private DataCollectTemplateService dataCollectTemplateService;

	private int typeId;

	/**
	 * Runs before each test, so each test starts with emptied metadata tables, new entity tables
	 * and a new type.
	 */
	@Before
	public void defineType() {
		clear("data_type_mgn", "data_model", "data_general", "data_revise_record", "data_entity_error_log", "data_collect_template");
		// Dropping both tables first lets the CREATE statements below run again for every test.
		jdbcTemplate.execute("DROP TABLE IF EXISTS " + TABLE + ", " + TABLE + "_temp");
		jdbcTemplate.execute("CREATE TABLE " + TABLE + " (id BIGINT AUTO_INCREMENT PRIMARY KEY, dg_id BIGINT, import_time VARCHAR(19),"
				+ " province VARCHAR(16), name VARCHAR(64), age INT, city VARCHAR(64))");
		// The temp table has no id but has an import_state column, which the import tests read:
		// '0' for inserted rows and '1' for updated ones.
		jdbcTemplate.execute("CREATE TABLE " + TABLE + "_temp (dg_id BIGINT, import_time VARCHAR(19), province VARCHAR(16),"
				+ " import_state VARCHAR(2), name VARCHAR(64), age INT, city VARCHAR(64))");
		DataTypeMgn type = new DataTypeMgn();
		type.setEntityTbName(TABLE);
		typeId = dataTypeMgnService.insertEntity(type).intValue();
		// The third argument orders the fields: city 3, name 1 and age 2 are inserted out of
		// order, yet findFieldByIndex returns name, age, city.
		dataModelService.insertEntity(new DataModel(null, "城市", 3, "city", typeId, 0, 1, 1, null));
		dataModelService.insertEntity(new DataModel(null, "姓名", 1, "name", typeId, 1, 0, 1, null));
		dataModelService.insertEntity(new DataModel(null, "年龄", 2, "age", typeId, 0, 1, 1, null));
	}

	@Test
	public void importRefusesAWrongHeaderOrAnEmptyRequiredField() throws Exception {
		// Two header cells for three model fields are expected to be refused with the model-total
		// message, and the right names in the wrong order give the name-order message.
		assertTrue(message(new String[] { "name", "age" }).contains("模型总数"));
		assertTrue(message(new String[] { "age", "name", "city" }).contains("名称顺序"));
		// An empty string and a null in the required name cell are both reported at row 3, column
		// 1. The header is row 1, so the second data row is sheet row 3.
		assertTrue(message(HEADER, new String[] { "Ann", "1", "x" }, new String[] { "", "2", "y" }).contains("在第3行，第1列"));
		assertTrue(message(HEADER, new String[] { "Ann", "1", "x" }, new String[] { null, "2", "y" }).contains("在第3行，第1列"));
		// Only the province argument differs from the helper's call here, and this sheet is still
		// expected to be refused with a message starting 上传失败.
		assertTrue(((String) dataDetailService.batchSiteRulesImport(xlsx(HEADER, new String[] { "Ann", "1", "x" }), typeId, "north", "ivy",
				"bad.xlsx").get("msg")).startsWith("上传失败"));
		// None of the refused imports may leave a data_general record.
		assertEquals(0, count("data_general"));
		assertEquals(Arrays.asList("name", "age", "city"), codes(dataModelService.findFieldByIndex(typeId)));
	}

	@Test
	public void importInsertsUpdatesByUniqueFieldsAndLogsFailedRows() throws Exception {
		// The msg reads [updated/inserted/failed]/rows, where rows counts the header. Three data
		// rows with one unreadable age give no updates, two inserts, one failure and 4 rows.
		assertEquals("[0/2/1]/4", dataDetailService.batchSiteRulesImport(xlsx(HEADER, new String[] { "Alice", "30", "Beijing" },
				new String[] { "Bob", "40", "Shanghai" }, new String[] { "Carl", "old", "Xian" }), typeId, "11", "ivy", "first.xlsx").get("msg"));
		Map<String, Object> general = jdbcTemplate.queryForMap("select * from data_general where name = 'first.xlsx'");
		// data_general keeps the importing user, the province and the bracketed part of the
		// message without the row total.
		assertEquals("ivy|11|0/2/1", general.get("imp_user") + "|" + general.get("province") + "|" + general.get("result_number"));
		// The bad age sits on the third data row, and its error-log entry under this general
		// record's id is expected to begin with 第3行.
		assertEquals(1, jdbcTemplate.queryForObject("select count(1) from data_entity_error_log where dg_id = ? and error_msg like '第3行%'",
				Integer.class, general.get("id")).intValue());
		assertEquals(2, jdbcTemplate.queryForObject("select count(1) from " + TABLE + "_temp where import_state = '0'", Integer.class).intValue());

		// The same name comes in again, and with name as the unique field this row updates the
		// existing one: [1/0/0] out of 2 sheet rows.
		assertEquals("[1/0/0]/2", dataDetailService.batchSiteRulesImport(xlsx(HEADER, new String[] { "Alice", "31", "Beijing" }),
				typeId, "11", "ivy", "second.xlsx").get("msg"));
		Map<String, Object> alice = jdbcTemplate.queryForMap("select * from " + TABLE + " where name = 'Alice'");
		assertEquals(31, alice.get("age"));
		assertEquals(2, count(TABLE));
		Long aliceId = (Long) alice.get("id");
		// The revise record stores only the changed field, as JSON with the value quoted.
		assertEquals("{\"age\":\"31\"}", jdbcTemplate.queryForObject("select update_msg from data_revise_record where entity_id = ?", String.class, aliceId));
		// findUpdateByFelaKey counts the revisions that touched one field: age once, city never.
		assertEquals(1, dataReviseRecordService.findUpdateByFelaKey(aliceId, "age"));
		assertEquals(0, dataReviseRecordService.findUpdateByFelaKey(aliceId, "city"));
		assertEquals(1, jdbcTemplate.queryForObject("select count(1) from " + TABLE + "_temp where import_state = '1' and age = 31", Integer.class).intValue());

		// A blank city cell leaves the stored city as it was while age still updates, and the age
		// revision count rises to 2.
		assertEquals("[1/0/0]/2", dataDetailService.batchSiteRulesImport(xlsx(HEADER, new String[] { "Alice", "32", "" }),
				typeId, "11", "ivy", "blank.xlsx").get("msg"));
		assertEquals("32|Beijing", jdbcTemplate.queryForObject("select concat(age, '|', city) from " + TABLE + " where id = ?", String.class, aliceId));
		assertEquals(2, dataReviseRecordService.findUpdateByFelaKey(aliceId, "age"));

		// Nulling the stored city checks a blank cell against a null value. concat_ws and coalesce
		// are used because concat with a null argument yields null.
		jdbcTemplate.update("update " + TABLE + " set city = null where name = 'Bob'");
		assertEquals("[1/0/0]/2", dataDetailService.batchSiteRulesImport(xlsx(HEADER, new String[] { "Bob", "41", "" }),
				typeId, "11", "ivy", "nulls.xlsx").get("msg"));
		assertEquals("41|null", jdbcTemplate.queryForObject("select concat_ws('|', age, coalesce(city, 'null')) from " + TABLE + " where name = 'Bob'", String.class));

		// Setting OR_UNIQUE to 1 on every field of the type leaves no unique field, so a repeated
		// name is inserted as a third row instead of updating.
		jdbcTemplate.update("update data_model set OR_UNIQUE = 1 where T_ID = ?", typeId);
		assertEquals("[0/1/0]/2", dataDetailService.batchSiteRulesImport(xlsx(HEADER, new String[] { "Alice", "50", "Nanjing" }),
				typeId, "11", "ivy", "nokey.xlsx").get("msg"));
		assertEquals(3, count(TABLE));
	}

	@Test
	public void importedRowsAreListedFilteredUpdatedAndDeleted() {
		// Rows are inserted by SQL so the filters see fixed values: two rows of dg_id 5 in
		// province 11 and one of dg_id 6 in province 12.
		jdbcTemplate.update("insert into " + TABLE + " (dg_id, import_time, province, name, age, city) values"
				+ " (5, '2026-12-01 10:00:00', '11', 'Alice', 30, 'Beijing'), (5, '2026-12-01 10:00:00', '11', 'Bob', 40, 'Shanghai'),"
				+ " (6, '2026-12-02 10:00:00', '12', 'Dave', 50, 'Wuhan')");
		jdbcTemplate.update("insert into " + TABLE + "_temp (dg_id, import_time, province, import_state, name) values"
				+ " (5, '2026-12-01 10:00:00', '11', '0', 'Alice'), (5, '2026-12-01 10:00:00', '11', '1', 'Bob'), (6, '2026-12-02 10:00:00', '12', '0', 'Dave')");
		assertEquals(3, dataTypeMgnService.findAlEntity(TABLE, null, null, null, null).size());
		// An empty time string filters nothing, so province 11 alone gives its two rows.
		assertEquals(2, dataTypeMgnService.findAlEntity(TABLE, "11", "", null, null).size());
		assertEquals(1, dataTypeMgnService.findAlEntity(TABLE, null, "2026-12-02 10:00:00", null, null).size());
		// Of the dg_id 5 rows only one has temp state '1', and filtering on dg_id 5 with state 1
		// is expected to match exactly one row.
		assertEquals(1, dataTypeMgnService.findAlEntity(TABLE, null, null, 5, 1).size());
		assertEquals("Bob", dataTypeMgnService.findEntity(TABLE, 1, 1, "11", null, null, null).get(0).get("name"));
		assertEquals("Alice", dataTypeMgnService.findEntity(TABLE, 0, 5, null, null, 5, 0).get(0).get("name"));

		Long aliceId = jdbcTemplate.queryForObject("select id from " + TABLE + " where name = 'Alice'", Long.class);
		// findById returns the row's dg_id, 5 here, not the row itself.
		assertEquals(Long.valueOf(5), dataTypeMgnService.findById(TABLE, aliceId));
		// findDataById returns only the named columns in the order given, and an empty name is
		// dropped.
		assertEquals("[{name=Alice, age=30}]", dataTypeMgnService.findDataById(aliceId, TABLE, Arrays.asList("name", "age")).toString());
		assertEquals("[{name=Alice}]", dataTypeMgnService.findDataById(aliceId, TABLE, Arrays.asList("name", "")).toString());
		// Values and column names pair by position.
		dataTypeMgnService.updateById(aliceId, TABLE, new String[] { "Hangzhou", "33" }, new String[] { "city", "age" });
		assertEquals("[{city=Hangzhou, age=33}]", dataTypeMgnService.findDataById(aliceId, TABLE, Arrays.asList("city", "age")).toString());
		dataTypeMgnService.deleteEntityById(TABLE, aliceId);
		assertEquals(2, dataTypeMgnService.findAlEntity(TABLE, null, null, null, null).size());

		jdbcTemplate.update("insert into data_general (id, name) values (900, 'old.xlsx')");
		dataGeneralService.deleteEntity(900);
		assertEquals(0, count("data_general"));
		jdbcTemplate.update("insert into data_collect_template (id, categoryId, order_field) values (1, 4, 2), (2, 4, 1), (3, 5, 1)");
		List<DataCollectTemplate> fields = dataCollectTemplateService.findFieldByIndex(4L);
		// findFieldByIndex keeps only category 4 and sorts by order_field, so id 2 (order 1) comes
		// before id 1 (order 2).
		assertEquals(Long.valueOf(2), fields.get(0).getId());
		assertEquals(2, fields.size());
		// categoryId is read through Number so the check holds for whichever integer type the row
		// map carries.
		assertEquals(5L, ((Number) dataCollectTemplateService.findTemplateById(3).get(0).get("categoryId")).longValue());
	}

	/**
	 * Imports with province 11 and returns the msg; the first array passed is the header row.
	 */
	private String message(String[]... rows) throws Exception {
		return (String) dataDetailService.batchSiteRulesImport(xlsx(rows), typeId, "11", "ivy", "bad.xlsx").get("msg");
	}

	private int count(String table) {
		return jdbcTemplate.queryForObject("select count(1) from `" + table + "`", Integer.class);
	}

	private static List<String> codes(List<DataModel> models) {
		List<String> codes = new ArrayList<String>();
		for (DataModel model : models) {
			codes.add(model.getCode());
		}
		return codes;
	}
}
