// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private PluginDescriptionFile description;
	private final FileConfiguration config = new FileConfiguration();

	/**
	 * Reads config.yml once, without Bukkit's defaults from the plugin jar.
	 */
	public void init(Server server, PluginDescriptionFile description) throws IOException {
		this.server = server;
		this.description = description;
		File file = new File(getDataFolder(), "config.yml");
		if (file.exists())
			config.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Dumps keys flat, so a dotted key is not nested as Bukkit would.
	 */
	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			Files.write(new File(getDataFolder(), "config.yml").toPath(), new Yaml().dumpAsMap(config).getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
