// Stand-in for the Bukkit API: the static door to the one running stand-in Server.
package org.bukkit;

public class Bukkit {

	static Server server;

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
