// Stand-in for the Bukkit API: a colour prints as § and its code character.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_GRAY('8'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
