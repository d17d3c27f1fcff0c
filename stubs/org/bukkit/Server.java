// Stand-in for a Minecraft server: runs the plug-in for one player and the console.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface; here main runs one session: args are player name, held
	 * item, target block, then permissions (any at index three or later is granted).
	 */
	public static void main(String[] args) throws Exception {
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		Server server = new Server();
		plugin.init(server, new PluginDescriptionFile((String) yml.get("name"), "" + yml.get("version")));
		plugin.onEnable();
		Player player = new Player() {
			public void sendMessage(String message) {
				System.out.println(args[0] + ": " + message.replaceAll("\u00a7.", ""));
			}

			public boolean hasPermission(String name) {
				return Arrays.asList(args).lastIndexOf(name) > 2;
			}

			public ItemStack getItemInHand() {
				return () -> Material.valueOf(args[1]);
			}

			// Ignores both arguments, unlike Bukkit.
			public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
				return () -> Material.valueOf(args[2]);
			}
		};
		CommandSender console = message -> System.out.println("console: " + message.replaceAll("\u00a7.", ""));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.equals("right-click"))
				server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
			else {
				String[] words = line.replaceFirst("^/", "").split(" ");
				plugin.onCommand(line.startsWith("/") ? player : console, null, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
