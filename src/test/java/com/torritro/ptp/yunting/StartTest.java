/*
 * Saves one default strategy and one built strategy through the service of the full application
 * context. It then checks that the two ids differ, that the id table's acq_strategy row ends at
 * the second id, and what each strategy reads back by id.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torritro.ptp.yunting.model.CollectionStrategy;
import com.torritro.ptp.yunting.service.CollectionStrategyService;

/**
 * The context that web.xml loads saves through a service with ids from SequenceGenerator.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class StartTest {

	@Autowired
	private CollectionStrategyService collectionStrategyService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Test
	public void savesTwoStrategiesWithIdsFromTheIdTable() {
		CollectionStrategy first = new CollectionStrategy();
		CollectionStrategy second = new CollectionStrategy(4, 500, 3000, 2, 0, 0);
		Long firstId = collectionStrategyService.save(first);
		Long secondId = collectionStrategyService.save(second);
		assertNotEquals(firstId, secondId);
		// last_id records the newest id handed out for acq_strategy, so it equals the second id
		// only if no other strategy was saved in between.
		long lastId = jdbcTemplate.queryForObject("select last_id from unique_table where table_name = 'acq_strategy'", Long.class);
		assertEquals(lastId, secondId.longValue());
		// A default strategy reads back 1 thread and a 10000 site timeout, while the built one
		// keeps the 4 passed first.
		assertEquals(Integer.valueOf(1), collectionStrategyService.findStrategyById(firstId).getThreadNum());
		assertEquals(Integer.valueOf(10000), collectionStrategyService.findStrategyById(firstId).getSiteTimeout());
		assertEquals(Integer.valueOf(4), collectionStrategyService.findStrategyById(secondId).getThreadNum());
	}
}
