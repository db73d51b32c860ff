/*
 * Exercises the mod end to end: before each test a new MinecraftServer starts on a fresh temporary
 * world folder, and its first player becomes the one every helper reads. Each test feeds console
 * lines through run, then checks inventory counts, game mode, abilities, blocks, items on the
 * ground and the claims in UniqueItemState. Claims carry over only when a test restarts on the
 * same folder.
 */
package com.bramebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the mod through the stand-in host the way the start command does: each string is one
 * console line, and the server loads the mod from fabric.mod.json.
 */
class JobsTest {
	/**
	 * Three console lines giving one flight fragment's ingredients: 4, 1 and 4 of them.
	 */
	private static final String FLIGHT_INGREDIENTS = "give minecraft:netherite_block 4;give minecraft:elytra;give minecraft:golden_apple 4";

	/**
	 * JUnit gives each test a new folder; start reuses this path, so restarting inside one test
	 * reopens the same world.
	 */
	@TempDir
	Path world;
	MinecraftServer server;
	ServerPlayer player;

	@BeforeEach
	void start() {
		server = new MinecraftServer(world);
		player = server.getPlayerList().getPlayers().get(0);
	}

	@AfterEach
	void stop() {
		server.stopServer();
	}

	// Runs console lines, several joined with ';', and returns what they printed.
	private String run(String... lines) {
		// The buffer captures everything the lines print, player messages included; the finally
		// restores System.out even when a line throws.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// run("a;b", "c") runs a, b and c in order, so grouped lines can be passed as one
			// argument.
			for (String line : String.join(";", lines).split(";")) Main.run(server, line);
		} finally {
			System.setOut(console);
		}
		return printed.toString();
	}

	private int count(Item item) {
		int count = 0;
		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			if (player.getInventory().getItem(i).is(item)) count += player.getInventory().getItem(i).getCount();
		}
		return count;
	}

	private ItemStack slot(int slot) {
		return player.getInventory().getItem(slot);
	}

	private List<String> claims() {
		return UniqueItemState.get(server).getClaimedItems();
	}

	private Block block(int y) {
		return player.level().getBlockState(new BlockPos(0, y, 0)).getBlock();
	}

	private List<ItemEntity> dropped() {
		return player.level().getAllEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
	}

	@Test
	void loadingRegistersTheItemsMarkersAndCommandFromTheModJson() {
		for (String path : List.of("creative", "flight_fragment", "instant_break_fragment", "inventory_fragment", "invincibility_fragment")) {
			assertNotNull(BuiltInRegistries.ITEM.getValue(TemplateMod.id(path)), path);
			// Marker ids drop _fragment and add _active: flight_fragment gives flight_active, and
			// creative gives creative_active.
			assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(TemplateMod.id(path.replace("_fragment", "") + "_active")), path);
		}
		assertTrue(run("op;/wipeuniqueitems").contains("All claimed items wiped."));
	}

	@Test
	void onlyTheFirstCraftOfAnItemTypeClaimsItAndARefusedCraftGivesTheIngredientsBack() {
		String printed = run(FLIGHT_INGREDIENTS, "craft bramebex:flight_fragment", FLIGHT_INGREDIENTS, "craft bramebex:flight_fragment");
		// The refused craft keeps the fragment count at 1 and returns its batch of ingredients,
		// leaving 4, 1 and 4.
		assertTrue(printed.contains("This fragment has already been made!"));
		assertEquals(1, count(ModItems.FLIGHT_FRAGMENT));
		assertEquals(List.of(4, 1, 4), List.of(count(Items.NETHERITE_BLOCK), count(Items.ELYTRA), count(Items.GOLDEN_APPLE)));

		run("give minecraft:netherite_block 4;give minecraft:ender_chest;give minecraft:golden_apple 4", "craft bramebex:inventory_fragment");
		assertEquals(1, count(ModItems.INVENTORY_FRAGMENT));

		// A refused heart of creation gives back the four fragments.
		String fragments = "give bramebex:flight_fragment;give bramebex:instant_break_fragment;give bramebex:inventory_fragment;give bramebex:invincibility_fragment";
		run(fragments, "craft bramebex:creative");
		assertTrue(run(fragments, "craft bramebex:creative").contains("The heart of creation has already been made!"));
		// Traced: earlier crafts left one flight and one inventory fragment. Each give adds one of
		// all four, each craft takes one of each, and the refused craft returns them. So those two
		// end at 2, the others at 1.
		assertEquals(List.of(1, 2, 1, 2, 1), List.of(count(ModItems.CREATIVE), count(ModItems.FLIGHT_FRAGMENT),
				count(ModItems.INSTANT_BREAK_FRAGMENT), count(ModItems.INVENTORY_FRAGMENT), count(ModItems.INVINCIBILITY_FRAGMENT)));
	}

	@Test
	void anActiveFlightFragmentInTheInventoryOrOnTheCursorLetsThePlayerFly() {
		run("give bramebex:flight_fragment;use 0;tick");
		assertTrue(slot(0).getOrDefault(ModComponents.FLIGHT_ACTIVE, false));
		assertTrue(player.getAbilities().mayfly);
		run("use 0;tick");
		assertFalse(player.getAbilities().mayfly);

		// carry 0 moves the active fragment to the cursor; flight still holds.
		run("use 0;carry 0;tick");
		assertTrue(player.getAbilities().mayfly);
		player.getAbilities().flying = true;
		// Emptying the cursor removes the fragment entirely, so the next tick clears both mayfly
		// and flying.
		player.containerMenu.setCarried(ItemStack.EMPTY);
		run("tick");
		assertFalse(player.getAbilities().mayfly || player.getAbilities().flying);
		// Spectator mode allows flight by itself, so mayfly holds without a fragment.
		run("gamemode spectator;tick");
		assertTrue(player.getAbilities().mayfly);
	}

	@Test
	void theCreativeItemGrantsCreativeThen300TicksOfGraceThenTheModeThePlayerCameFrom() {
		run("gamemode adventure;give bramebex:creative;use 0;tick");
		assertEquals(GameType.CREATIVE, player.gameMode.getGameModeForPlayer());
		assertTrue(player.getAbilities().mayfly);
		// A dropped active heart keeps Creative through 300 ticks; the 301st tick returns the
		// player to Adventure.
		run("drop 0;tick 300");
		assertEquals(GameType.CREATIVE, player.gameMode.getGameModeForPlayer());
		run("tick");
		assertEquals(GameType.ADVENTURE, player.gameMode.getGameModeForPlayer());

		run("give bramebex:creative;use 0;tick;use 0;tick");
		// Switching the heart off restores the earlier mode on the next tick, with no grace
		// period.
		assertEquals(GameType.ADVENTURE, player.gameMode.getGameModeForPlayer());
		// A player who was already in Creative lands in Survival.
		run("gamemode creative;use 0;tick;use 0;tick");
		assertEquals(GameType.SURVIVAL, player.gameMode.getGameModeForPlayer());
		// Leaving restores the mode before the records are dropped.
		run("use 0;tick");
		server.stopServer();
		assertEquals(GameType.SURVIVAL, player.gameMode.getGameModeForPlayer());
	}

	@Test
	void anActiveInstantBreakFragmentBreaksAttackedBlocksButNeverBedrock() {
		run("give bramebex:instant_break_fragment;setblock 0 63 0 minecraft:stone;setblock 0 62 0 minecraft:bedrock;setblock 0 0 0 minecraft:stone;attack 0 63 0");
		// The fragment is still off, so the stone stays; the blocks at heights 62 and 0 serve
		// later cases.
		assertEquals(Blocks.STONE, block(63));
		// Spawn protection, Adventure mode and reach still hold.
		run("use 0;attack 0 63 0;op;gamemode adventure;attack 0 63 0;gamemode survival;attack 0 0 0");
		assertEquals(List.of(Blocks.STONE, Blocks.STONE), List.of(block(63), block(0)));

		// Now on, the fragment breaks the stone at 63, which drops one stone item, while the
		// bedrock at 62 stays.
		run("attack 0 63 0;attack 0 62 0");
		assertEquals(Blocks.AIR, block(63));
		assertEquals(Blocks.BEDROCK, block(62));
		assertEquals(List.of(Items.STONE), dropped().stream().map(entity -> entity.getItem().getItem()).toList());
	}

	@Test
	void anActiveInvincibilityFragmentCancelsListedDamageAndHalvesTheRest() {
		// With the fragment off, the full 4 damage applies, taking health from 20 to 16.
		run("give bramebex:invincibility_fragment;hurt mob_attack 4");
		assertEquals(16, player.getHealth());
		// Switched on, the fragment cancels fall and fire damage, so health stays at 16.
		run("use 0;hurt fall 10;hurt on_fire 2");
		assertEquals(16, player.getHealth());
		// Generic damage is halved, 10 to 5, leaving 11.
		run("hurt generic 10");
		assertEquals(11, player.getHealth());
	}

	@Test
	void anActiveInventoryFragmentTopsUpStacksExceptExcludedItems() {
		run("give bramebex:inventory_fragment;give minecraft:stone 5;give minecraft:dragon_egg 3;use 0;tick");
		// Stone in slot 1 fills from 5 to 64, while the dragon egg in slot 2 is excluded and stays
		// at 3.
		assertEquals(List.of(64, 3), List.of(slot(1).getCount(), slot(2).getCount()));

		slot(1).setCount(5);
		// On the cursor, the fragment is not found in any inventory slot, so the stack stays at 5.
		run("carry 0;tick");
		assertEquals(5, slot(1).getCount());
	}

	@Test
	void anItemBelowTheLevelsMinimumYReleasesItsClaimAndTheHeartReleasesAll() {
		UniqueItemState.get(server).tryClaim("bramebex:flight_fragment");
		UniqueItemState.get(server).tryClaim("bramebex:invincibility_fragment");
		run("give bramebex:flight_fragment;drop 0 -64;tick");
		// y -64 is not below this level's minimum, so the item stays and both claims remain.
		assertEquals(1, dropped().size());
		assertEquals(2, claims().size());

		String printed = run("give bramebex:flight_fragment;drop 0 -65;tick");
		assertTrue(printed.contains("The fragment of flight has been absorbed into the void and is now craftable!"));
		assertEquals(List.of("bramebex:invincibility_fragment"), claims());
		// At -65 the item is removed and only its own claim is released; the item left at -64
		// remains.
		assertEquals(1, dropped().size());

		run("give bramebex:creative;drop 0 -65;tick");
		// The heart lost in the void releases every claim, not only its own.
		assertEquals(List.of(), claims());
	}

	@Test
	void droppedModItemsOutliveTheDespawnTimer() {
		run("give bramebex:flight_fragment;give minecraft:stone;drop 0;drop 1;tick 6001");
		// 6001 ticks outlast the 6000-tick item despawn age, so only the mod item remains.
		assertEquals(List.of(ModItems.FLIGHT_FRAGMENT), dropped().stream().map(entity -> entity.getItem().getItem()).toList());
	}

	@Test
	void onlyAModeratorMayWipeTheClaims() {
		UniqueItemState.get(server).tryClaim("bramebex:flight_fragment");
		assertTrue(run("/wipeuniqueitems").contains("Unknown or incomplete command"));
		assertEquals(1, claims().size());
		assertTrue(run("op;/wipeuniqueitems").contains("All claimed items wiped."));
		assertEquals(List.of(), claims());
	}

	@Test
	void claimsAreKeptWithTheWorld() {
		run(FLIGHT_INGREDIENTS, "craft bramebex:flight_fragment");
		server.stopServer();
		// The restart reuses the world folder, so the saved claim refuses the second craft.
		start();
		assertTrue(run(FLIGHT_INGREDIENTS, "craft bramebex:flight_fragment").contains("already been made"));
	}
}
