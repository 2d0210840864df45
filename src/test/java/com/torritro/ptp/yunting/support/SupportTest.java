/*
 * Checks the support classes against the context's database and in-memory H2 databases in Oracle
 * mode. It covers ids from two DefaultUniqueTableApp instances sharing one id table and Oracle ids
 * drawn from a per-table sequence. It also covers paged SQL and counts for the configured, Oracle
 * and DB2 dialects, and the JSON, cache and bean-lookup utilities.
 */
package com.torritro.ptp.yunting.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.test.util.ReflectionTestUtils;

import com.torritro.ptp.yunting.ContextTestBase;

public class SupportTest extends ContextTestBase {

	@Autowired
	private PageUtiService pageUtiService;

	@Value("${jdbc.url}")
	private String jdbcUrl;

	@Test
	public void idsStayUniqueBetweenTwoProcessesOnOneDatabase() throws Exception {
		// Two apps on separate data sources stand in for two processes sharing the id table, and
		// the 200 requests alternate between them over four threads.
		final DefaultUniqueTableApp[] apps = { app(), app() };
		ExecutorService threads = Executors.newFixedThreadPool(4);
		List<Future<Long>> ids = new ArrayList<Future<Long>>();
		for (int i = 0; i < 200; i++) {
			final DefaultUniqueTableApp app = apps[i % 2];
			ids.add(threads.submit(() -> app.getCacheValue(SequenceGenerator.PRIMARY_KEY, "id_test").getValue()));
		}
		Set<Long> distinct = new HashSet<Long>();
		for (Future<Long> id : ids) {
			distinct.add(id.get());
		}
		threads.shutdown();
		assertEquals(200, distinct.size());
		// The last_id stored in the table must equal the largest id handed out.
		assertEquals(Collections.max(distinct), jdbcTemplate.queryForObject("select last_id from unique_table where table_name = 'id_test'", Long.class));
	}

	@Test
	public void oracleIdsComeFromTheTablesSequence() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after each connection closes, so
		// the sequence made here is still there for the app.
		DriverManagerDataSource h2 = new DriverManagerDataSource("jdbc:h2:mem:oracle-ids;MODE=Oracle;DB_CLOSE_DELAY=-1");
		new JdbcTemplate(h2).execute("create sequence seq_acq_site start with 41");
		OracleUniqueTableApp app = new OracleUniqueTableApp(h2);
		// Both calls draw from seq_acq_site, giving 41 then 42.
		assertEquals(41, app.getPrimaryKey("acq_site"));
		assertEquals(42, app.getCacheValue(SequenceGenerator.PRIMARY_KEY, "acq_site").getValue());
	}

	@Test
	public void pageSqlTakesEachDialectsFormAndCountsOverAnAliasedTable() {
		// Negative ids keep these rows apart from any others, and deleting them first lets the
		// insert run again.
		jdbcTemplate.update("delete from acq_strategy where STRATEGY_ID between -6 and -1");
		jdbcTemplate.update("insert into acq_strategy (STRATEGY_ID) values (-1), (-2), (-3), (-4), (-5), (-6)");
		String query = "select STRATEGY_ID from acq_strategy where STRATEGY_ID < 0 order by STRATEGY_ID desc";
		// The arguments are offset then size: ids -1 to -6 in descending order, skip 2 and take 2,
		// give -3 and -4. pageCounts returns the row count, 6.
		assertEquals(Arrays.asList(-3L, -4L), jdbcTemplate.queryForList(pageUtiService.genaratePageSql(2, 2, query), Long.class));
		assertEquals(6, pageUtiService.pageCounts(query));
		assertEquals(2, pageUtiService.pageCounts("select * from acq_strategy where STRATEGY_ID in (?, ?)", new Object[] { -1, -2 }));

		PageUtiDao oracle = new PageUtiDao();
		// dbType holds a dialect class name, and the expected SQL shows PageUtiDao choosing its
		// form from it.
		ReflectionTestUtils.setField(oracle, "dbType", "org.hibernate.dialect.Oracle10gDialect");
		JdbcTemplate h2 = new JdbcTemplate(new DriverManagerDataSource("jdbc:h2:mem:oracle-pages;MODE=Oracle;DB_CLOSE_DELAY=-1"));
		oracle.setJdbcTemplate(h2);
		h2.execute("create table t (x int)");
		h2.update("insert into t values (1), (2), (3), (4), (5), (6)");
		List<Map<String, Object>> page = h2.queryForList(oracle.genaratePageSql(2, 2, "select x from t order by x"));
		assertEquals("3,4", page.get(0).get("X") + "," + page.get(1).get("X"));
		assertEquals(2, page.size());
		assertEquals(Arrays.asList(1, 2), h2.queryForList(oracle.genaratePageSql(0, 2, "select x from t order by x"), Integer.class));
		assertEquals(6, oracle.pageCounts("select x from t"));

		PageUtiDao db2 = new PageUtiDao();
		ReflectionTestUtils.setField(db2, "dbType", "org.hibernate.dialect.DB2Dialect");
		// The DB2 form keeps row numbers above the offset and up to offset plus size, so 4 and 4
		// give >4 and <=8.
		assertEquals("select * from (select a.*,rownumber() over() as rowid from (select x from t) as a) tmp where tmp.rowid>4 and tmp.rowid<=8",
				db2.genaratePageSql(4, 4, "select x from t"));
	}

	@Test
	public void utilitiesKeepDatesListsAndBeans() throws Exception {
		Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-11 08:09:10");
		String json = SerializeUtils.serialize(Collections.singletonMap("at", date));
		assertEquals("{\"at\":\"2026-12-11 08:09:10\"}", json);
		assertEquals(date, SerializeUtils.unserialize("\"2026-12-11 08:09:10\"", Date.class));

		InformationCache cache = InformationCache.getCache();
		cache.put("k", Arrays.asList("a", "b"));
		// A second put on a key holding a list appends to it, giving a, b, c.
		cache.put("k", "c");
		assertEquals(Arrays.asList("a", "b", "c"), cache.get("k"));
		cache.remove("k");
		assertEquals(null, cache.get("k"));

		// The static lookup returns the same bean injected here, so it reads from this test's
		// context.
		assertSame(pageUtiService, SpringApplicationContextUtils.getBean(PageUtiService.class));
	}

	private DefaultUniqueTableApp app() {
		return new DefaultUniqueTableApp(new DriverManagerDataSource(jdbcUrl, "root", ""));
	}
}
