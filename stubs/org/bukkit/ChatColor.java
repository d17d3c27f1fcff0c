// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Defines only nine of Bukkit's colors and none of its format codes.
	 */
	BLACK('0'), DARK_GREEN('2'), DARK_AQUA('3'), GOLD('6'), GRAY('7'), BLUE('9'), RED('c'), LIGHT_PURPLE('d'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
