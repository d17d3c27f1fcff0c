// Stand-in for the Bukkit API's Material, with Minecraft's ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIRT(3), DIAMOND_SWORD(276), STICK(280), BLAZE_ROD(369);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
