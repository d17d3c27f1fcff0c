/*
 * Answers right-clicks, in the air or on a block, from players who have target mode on and hold
 * the item whose type id matches the configured wandID. For those clicks it cancels the
 * interaction and tells the player the id and lower-cased name of the block they look at, up to
 * 500 blocks away. Target-mode membership and the wand id both come from the plugin instance given
 * at construction.
 */
package me.BelnoNix.GetID;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class BlockListener implements Listener {

	// Colours
	ChatColor blue = ChatColor.DARK_AQUA;
	ChatColor gold = ChatColor.GOLD;
	ChatColor red = ChatColor.RED;
	ChatColor green = ChatColor.DARK_GREEN;

	public GetID plugin;

	public BlockListener(GetID instance) {

		this.plugin = instance;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {

		if (plugin.enabled(event.getPlayer())) {
			if ((event.getAction().equals(Action.RIGHT_CLICK_AIR)) || (event.getAction().equals(Action.RIGHT_CLICK_BLOCK))) {

				Player player = event.getPlayer();
				int wand = plugin.getConfig().getInt("wandID");
				if (player.getItemInHand().getType().getId() == wand) {
					event.setCancelled(true);
					Block target = player.getTargetBlock(null, 500);
					int targetID = target.getType().getId();
					// Id 0 is air, so only air within range along the line of sight counts as no
					// target.
					if (targetID != 0) {
						String targetName = target.getType().name();
						player.sendMessage(green + "[GetID]" + blue + " The ID of the " + gold
								+ targetName.toLowerCase() + blue + " is " + gold + targetID);
					}
					else {
						player.sendMessage(green + "[GetID]" + red + " Can't find any target! Maybe it's too far away?");
					}
				}
			}
		}
	}
}
