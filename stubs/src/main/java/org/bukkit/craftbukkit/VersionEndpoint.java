// Stand-in of the Spigot resource-version endpoint on loopback: answers every request with the version
// it was started with. Usage: VersionEndpoint VERSION [PORT]
package org.bukkit.craftbukkit;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class VersionEndpoint {
	public static HttpServer start(String version, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		byte[] body = version.getBytes(StandardCharsets.UTF_8);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8123);
		System.out.println("Version endpoint on http://127.0.0.1:" + server.getAddress().getPort() + "/ answering " + args[0]);
	}
}
