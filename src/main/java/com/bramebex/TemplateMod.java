/*
 * Fabric entry point. It loads the item and component classes so that their registrations run,
 * then registers the handler classes and a callback that adds recipeLifetimeWiper's commands.
 */
package com.bramebex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateMod implements ModInitializer {
	public static final String MOD_ID = "bramebex";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.initialize();
		// Items do not use component types while they are constructed, so loading components after
		// items does not affect item registration.
		ModComponents.touch();
		AbilitiesHandler.register();
		InstantBreakHandler.register();
		InventoryFragmentHandler.register();
		InvincibilityFragmentHandler.register();
		// The callback runs whenever a command dispatcher is built, not at startup, and passes
		// that dispatcher to recipeLifetimeWiper.register.
		CommandRegistrationCallback.EVENT.register((dispatcher, buildContext, selection) ->
				recipeLifetimeWiper.register(dispatcher));
		VoidHandler.register();
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
