/*
 * Bukkit plugin main class that registers BlockListener on enable and writes a default wandID of
 * 369 to config.yml when no config file exists yet. It handles /getid and /getitemid with exactly
 * one sub-argument: help, inhand or target. Each sub-argument needs its own permission on top of
 * getid.use. The target sub-argument toggles the player in the users list, which BlockListener
 * reads through enabled() on every interact event to decide whether to answer wand clicks. The
 * list is kept only in memory.
 */
package me.BelnoNix.GetID;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class GetID extends JavaPlugin {

	// Use the Logger (duh!)
	Logger log = Logger.getLogger("Minecraft");

	// Make a list of users
	public final ArrayList<Player> users = new ArrayList<Player>();

	// Colours
	ChatColor blue = ChatColor.BLUE;
	ChatColor gold = ChatColor.GOLD;
	ChatColor red = ChatColor.RED;
	ChatColor green = ChatColor.DARK_GREEN;
	ChatColor grey = ChatColor.GRAY;
	ChatColor darkgrey = ChatColor.BLACK;
	ChatColor purple = ChatColor.LIGHT_PURPLE;
	ChatColor white = ChatColor.WHITE;

	public void onEnable() {

		PluginDescriptionFile pdf = this.getDescription();
		log.info("[" + pdf.getName() + "]" + " Version " + pdf.getVersion() + " has been enabled!");
		log.info("[" + pdf.getName() + "]" + " Created by PlugSmith!");

		this.getServer().getPluginManager().registerEvents(new BlockListener(this), this);

		getConfig().options().copyDefaults();
		// The default is set only when the file is absent, so a wandID already in config.yml is
		// kept; saveConfig then writes the file, creating it on the first enable.
		if (!new File(getDataFolder(), "config.yml").exists())
			getConfig().set("wandID", 369);
		saveConfig();

	}

	public void onDisable() {

		// Log that the plugin has been disabled
		PluginDescriptionFile pdf = this.getDescription();
		log.info("[" + pdf.getName() + "]" + " has been disabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args) {

		// Checking the label lets both aliases reach the same handler; any other label skips all
		// handling.
		if (commandLable.equalsIgnoreCase("getid") || commandLable.equalsIgnoreCase("getitemid")) {
			// Console senders are rejected because every subcommand needs a player: a held item, a
			// line of sight or a per-player toggle.
			if (sender instanceof Player) {
				Player player = (Player) sender;
				// getid.use gates every subcommand, and each one then checks its own node, so a
				// player needs both to use it.
				if (player.hasPermission("getid.use")) {
					// Zero arguments, or two or more, get the hint; extra words such as "target x"
					// are not ignored.
					if (args.length != 1) {
						player.sendMessage(green + "[GetID]" + blue + " Try with:" + gold + " /getid help");
					}
					else {
						if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")) {
							if (player.hasPermission("getid.use.help")) {
								player.sendMessage(gold + "-----------------" + green + "[GetID Help]" + gold
										+ "----------------");
								player.sendMessage(green + "/getid help (?)" + white + " - " + gold
										+ "Show this menu");
								player.sendMessage(green + "/getid inhand" + white + " - " + gold
										+ "Show the ID of the item in your hand");
								player.sendMessage(green + "/getid target" + white + " - " + gold
										+ "Show the ID of the block you right-click (toggle)");
								player.sendMessage(gold + "-------------------------------------------");
							}
							else {
								player.sendMessage(green + "[GetID]" + red + " You don't have access to this command!");
							}
						}

						else {
							if (args[0].equalsIgnoreCase("inhand")) {
								if (player.hasPermission("getid.use.inhand")) {
									int hand = player.getItemInHand().getType().getId();
									String handName = player.getItemInHand().getType().name();
									player.sendMessage(green + "[GetID]" + blue + " The ID of the " + gold
											+ handName.toLowerCase() + blue + " in your hand is " + gold + hand);
								}
								else {
									player.sendMessage(green + "[GetID]" + red
											+ " You don't have access to this command!");
								}
							}
							else {
								if (args[0].equalsIgnoreCase("target")) {
									if (player.hasPermission("getid.use.target")) {
										// A first call adds the player and a second removes them;
										// checking enabled() first keeps the list free of
										// duplicates.
										if (!enabled(player)) {
											users.add(player);
											player.sendMessage(green + "[GetID]" + blue
													+ " Target mode toggled! It's now" + green + " on!");
											// The id is read from the config at this moment, which
											// is the same key BlockListener reads on each click.
											player.sendMessage(green + "[GetID]" + blue + " Use ID "
													+ this.getConfig().getInt("wandID") + " as a wand!");
										} else {
											users.remove(player);
											player.sendMessage(green + "[GetID]" + blue
													+ " Target mode toggled! It's now" + red + " off!");

										}
									}
									else {
										player.sendMessage(green + "[GetID]" + red
												+ " You don't have access to this command!");
									}
								}
								else {
									player.sendMessage(green + "[GetID]" + blue + " Try with:" + gold + " /getid help");
								}
							}
						}
					}
				}
				else {
					player.sendMessage(green + "[GetID]" + red + " You don't have access to this command!");
				}

			}
			else {
				sender.sendMessage("[GetID] You have to be a player to use that command!");
			}
		}

		return false;

	}

	// Returns true if user list contains player
	public boolean enabled(Player player) {
		// Runs on every interact event through BlockListener, scanning the list each time.
		return users.contains(player);
	}
}
