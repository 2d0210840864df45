/*
 * Saves a crawled webmagic Page through InfoOriPageDAO and reads it back over HTTP from the
 * Elasticsearch index built from esURL and esOriPageIndex. An ElasticSearchStub server is started
 * once for the class on port 9200 and stopped afterwards only if this class started it. Each run
 * uses a fresh page id, so documents left in the index by earlier runs can't match.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.BindException;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

import com.torritro.ptp.yunting.dao.InfoOriPageDAO;

import stub.elasticsearch.ElasticSearchStub;
import us.codecraft.webmagic.Page;
import us.codecraft.webmagic.Request;

public class OriPageTest extends ContextTestBase {

	private static ElasticSearchStub elasticSearch;

	@Autowired
	private InfoOriPageDAO infoOriPageDAO;

	/**
	 * The two placeholders are joined into the base URL of the index that both reads below use.
	 */
	@Value("${esURL}/${esOriPageIndex}")
	private String index;

	/** The stand-in at esURL's port, unless one already runs there. */
	@BeforeClass
	public static void startElasticSearch() throws Exception {
		try {
			elasticSearch = new ElasticSearchStub(9200);
			elasticSearch.start();
		} catch (BindException alreadyRunning) {
			// Null marks that this class did not start the server, so stopElasticSearch leaves the
			// running one alone.
			elasticSearch = null;
		}
	}

	@AfterClass
	public static void stopElasticSearch() {
		if (elasticSearch != null) {
			elasticSearch.stop();
		}
	}

	@Test
	public void pageHtmlIsStoredUnderItsIdInTheIndex() throws Exception {
		Page page = new Page();
		page.setRequest(new Request("http://p.test/1.html"));
		page.setRawText("<html><head><title>收录</title></head><body><p>text</p></body></html>");
		String id = "page-" + System.nanoTime();
		infoOriPageDAO.saveOriPage(id, page);

		// Searches the pageHtml type and scans the hits for this run's randomPageId; if none
		// matches, the error shows every hit returned.
		JSONObject hits = new JSONObject(read(index + "/pageHtml/_search")).getJSONObject("hits");
		for (Object hit : hits.getJSONArray("hits")) {
			JSONObject source = ((JSONObject) hit).getJSONObject("_source");
			if (id.equals(source.getString("randomPageId"))) {
				assertEquals(true, source.getString("pageHtml").contains("<title>收录</title>"));
				// Also fetches the document by its _id, so it is reachable by that id as well as
				// by search.
				assertEquals(id, new JSONObject(read(index + "/pageHtml/" + ((JSONObject) hit).getString("_id")))
						.getJSONObject("_source").getString("randomPageId"));
				return;
			}
		}
		throw new AssertionError("page " + id + " not stored: " + hits);
	}

	private static String read(String url) throws Exception {
		try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			// The "\\A" delimiter makes the Scanner return the whole body as one token; an empty
			// body makes next() throw NoSuchElementException.
			return scanner.useDelimiter("\\A").next();
		}
	}
}
