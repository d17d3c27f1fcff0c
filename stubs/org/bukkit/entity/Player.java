// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * Declares only three of Bukkit's many Player methods.
 */
public interface Player extends CommandSender {
	boolean hasPermission(String name);

	ItemStack getItemInHand();

	Block getTargetBlock(Set<Material> transparent, int maxDistance);
}
