// Stand-in for the Bukkit API's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {

	public FileConfiguration options() {
		return this;
	}

	public boolean copyDefaults() {
		return false;
	}

	public void set(String path, Object value) {
		put(path, value);
	}

	/**
	 * A missing path throws here, whereas Bukkit returns 0.
	 */
	public int getInt(String path) {
		return (Integer) get(path);
	}
}
