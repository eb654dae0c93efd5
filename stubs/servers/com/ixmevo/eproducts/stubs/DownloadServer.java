package com.ixmevo.eproducts.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;

/**
 * Stand-in for the server the expansion file is downloaded from: serves one file on 127.0.0.1
 * under its own name, whole or, for a "Range: bytes=N-" request, from byte N on.
 */
public class DownloadServer {
	public static HttpServer start(int port, final File file) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/" + file.getName(), exchange -> send(exchange, file));
		server.start();
		return server;
	}

	public static void send(HttpExchange exchange, File file) throws IOException {
		long start = 0;
		String range = exchange.getRequestHeaders().getFirst("Range");
		if (range != null && range.startsWith("bytes=") && range.endsWith("-"))
			start = Long.parseLong(range.substring(6, range.length() - 1));
		// Only "bytes=N-" with N above 0 gets a 206 here; "bytes=0-" and ranges with an end get
		// the whole file with 200, where a range-serving HTTP server answers 206.
		if (start > 0) {
			exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (file.length() - 1) + "/" + file.length());
			exchange.sendResponseHeaders(206, file.length() - start);
		} else {
			exchange.sendResponseHeaders(200, file.length());
		}
		RandomAccessFile in = new RandomAccessFile(file, "r");
		OutputStream out = exchange.getResponseBody();
		in.seek(start);
		byte[] buffer = new byte[8192];
		int length;
		while ((length = in.read(buffer)) > 0)
			out.write(buffer, 0, length);
		in.close();
		out.close();
	}

	public static void main(String[] args) throws IOException {
		File file = new File(args.length > 1 ? args[1] : "stubs/main.1.com.ixmevo.eproducts.samammals.obb");
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
		start(port, file);
		System.out.println("Download stand-in on http://127.0.0.1:" + port + "/" + file.getName());
	}
}
