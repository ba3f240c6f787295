// Server stand-in (stubs/, see README): colour codes, handed on to BungeeCord's ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), RED('c'), MAGIC('k');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return net.md_5.bungee.api.ChatColor.getByChar(code).toString();
	}

	public static String translateAlternateColorCodes(char code, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(code, text);
	}
}
