// Stand-in for Minecraft's permissions, as permission levels.
package net.minecraft.server.permissions;

public class Permissions {
	public static final int COMMANDS_MODERATOR = 1;
}
