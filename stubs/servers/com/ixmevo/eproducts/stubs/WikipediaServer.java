package com.ixmevo.eproducts.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Wikipedia's API on this machine. It answers the two requests the app makes, a title
 * search (list=search&srsearch=) and a page's address (titles=&prop=info&inprop=url), from the
 * pages it holds, and serves those pages under /wiki/.
 */
public class WikipediaServer {
	static final Map<String, String> PAGES = new LinkedHashMap<String, String>();
	static {
		PAGES.put("Lion", "The lion is a large cat of the genus Panthera.");
		PAGES.put("Leopard", "The leopard is one of the five extant cats in the genus Panthera.");
		PAGES.put("Spotted hyena", "The spotted hyena or spotted hyaena is a hyena species native to sub-Saharan Africa.");
		PAGES.put("Aardwolf", "The aardwolf is an insectivorous hyaenid native to East and Southern Africa.");
		PAGES.put("Impala", "The impala is a medium-sized antelope found in eastern and southern Africa.");
		PAGES.put("Springbok", "The springbok is a medium-sized antelope found mainly in south and southwest Africa.");
	}

	public static HttpServer start(int port) throws IOException {
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> answer(server, exchange));
		server.start();
		return server;
	}

	static void answer(HttpServer server, HttpExchange exchange) throws IOException {
		Map<String, String> query = new LinkedHashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] parts = pair.split("=", 2);
			query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
		}
		String path = exchange.getRequestURI().getPath();
		String host = "http://127.0.0.1:" + server.getAddress().getPort();
		String body;
		String type = "application/json";
		// Only srsearch is read here, with action, format and srlimit ignored, and every hit comes
		// back with just ns and title, whereas Wikipedia caps results at ten by default and adds
		// fields such as pageid and snippet.
		if (path.equals("/w/api.php") && query.containsKey("srsearch")) {
			List<String> hits = new ArrayList<String>();
			for (String title : PAGES.keySet())
				if (matches(title + " " + PAGES.get(title), query.get("srsearch")))
					hits.add("{\"ns\":0,\"title\":\"" + title + "\"}");
			body = "{\"query\":{\"search\":[" + String.join(",", hits) + "]}}";
		} else if (path.equals("/w/api.php") && query.containsKey("titles")) {
			String title = query.get("titles");
			// Ids are the title's position in PAGES plus one, and the title must match exactly,
			// whereas Wikipedia normalizes titles and accepts several joined by '|'.
			int id = new ArrayList<String>(PAGES.keySet()).indexOf(title) + 1;
			body = id == 0 ? "{\"query\":{\"pages\":{\"-1\":{\"title\":\"" + title + "\",\"missing\":\"\"}}}}"
					: "{\"query\":{\"pages\":{\"" + id + "\":{\"pageid\":" + id + ",\"title\":\"" + title
							+ "\",\"fullurl\":\"" + host + "/wiki/" + title.replace(' ', '_') + "\"}}}}";
		} else if (path.startsWith("/wiki/") && PAGES.containsKey(path.substring(6).replace('_', ' '))) {
			String title = path.substring(6).replace('_', ' ');
			body = "<html><body><h1>" + title + "</h1><p>" + PAGES.get(title) + "</p></body></html>";
			type = "text/html";
		} else {
			send(exchange, 404, "text/plain", "Not found");
			return;
		}
		send(exchange, 200, type, body);
	}

	/** Every word of the search appears in the page, ignoring case. */
	static boolean matches(String page, String search) {
		for (String word : search.toLowerCase().split("\\s+"))
			if (!page.toLowerCase().contains(word))
				return false;
		return true;
	}

	static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8643);
		System.out.println("Wikipedia stand-in on http://127.0.0.1:" + (args.length > 0 ? args[0] : "8643") + "/w/api.php");
	}
}
