/*
 * Stand-in for an Elasticsearch server, which cannot be had here: a small HTTP server on this
 * machine that keeps, in memory, the JSON documents posted or put to /{index}/{type}[/{id}] and
 * answers them back on GET /{index}/{type}/{id} and GET /{index}/{type}/_search.
 * Start: java -cp target/classes stub.elasticsearch.ElasticSearchStub [port]  (default 9200)
 */
package stub.elasticsearch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ElasticSearchStub {

	/** index/type -> id -> document source */
	private final ConcurrentMap<String, Map<String, String>> documents = new ConcurrentHashMap<String, Map<String, String>>();
	private final HttpServer server;

	public ElasticSearchStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String[] parts = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
		String method = exchange.getRequestMethod();
		if (parts.length < 2 || parts.length > 3) {
			reply(exchange, 400, "{\"error\":\"expected /{index}/{type}[/{id}]\"}");
			return;
		}
		String key = parts[0] + "/" + parts[1];
		Map<String, String> docs = documents.computeIfAbsent(key, k -> new ConcurrentHashMap<String, String>());
		String head = "\"_index\":\"" + parts[0] + "\",\"_type\":\"" + parts[1] + "\"";
		if (("POST".equals(method) || "PUT".equals(method)) && !(parts.length == 3 && "_search".equals(parts[2]))) {
			String id = parts.length == 3 ? parts[2] : UUID.randomUUID().toString();
			docs.put(id, read(exchange.getRequestBody()));
			// Writing to an id that already exists still answers 201 with "created" in this stub,
			// where Elasticsearch answers 200 with "updated".
			reply(exchange, 201, "{" + head + ",\"_id\":\"" + id + "\",\"result\":\"created\"}");
		} else if (parts.length == 3 && "_search".equals(parts[2])) {
			// Any query in the request body is ignored and every stored document of the index and
			// type is returned, unlike Elasticsearch, which applies the query and returns 10 hits
			// by default.
			StringBuilder hits = new StringBuilder();
			for (Map.Entry<String, String> doc : docs.entrySet()) {
				hits.append(hits.length() == 0 ? "" : ",").append("{").append(head).append(",\"_id\":\"").append(doc.getKey())
						.append("\",\"_source\":").append(doc.getValue()).append("}");
			}
			reply(exchange, 200, "{\"hits\":{\"total\":" + docs.size() + ",\"hits\":[" + hits + "]}}");
		} else if ("GET".equals(method) && parts.length == 3 && docs.containsKey(parts[2])) {
			reply(exchange, 200, "{" + head + ",\"_id\":\"" + parts[2] + "\",\"found\":true,\"_source\":" + docs.get(parts[2]) + "}");
		} else {
			reply(exchange, 404, "{" + head + ",\"found\":false}");
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		new ElasticSearchStub(args.length > 0 ? Integer.parseInt(args[0]) : 9200).start();
	}
}
