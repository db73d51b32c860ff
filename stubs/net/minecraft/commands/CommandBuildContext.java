// Stand-in for Minecraft's command build context; nothing here reads it.
package net.minecraft.commands;

public interface CommandBuildContext {
}
