// Stand-in for Minecraft's dedicated server start: reads one player action a line from standard input.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public final class Main {
	/**
	 * Unlike Minecraft's Main, which parses named options and runs the server on its own thread,
	 * this takes the world folder as a bare first argument (default world). It then feeds each
	 * non-blank input line to run until a stop line or the end of input, and then stops the
	 * server.
	 */
	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
			if (!line.isBlank()) run(server, line.trim());
		}
		server.stopServer();
		System.out.println("Server stopped");
	}

	public static void run(MinecraftServer server, String line) {
		ServerPlayer player = server.getPlayerList().getPlayers().get(0);
		ServerLevel level = player.level();
		Inventory inventory = player.getInventory();
		String[] words = line.split(" +");
		System.out.println("> " + line);
		switch (words[0]) {
			case "give" -> inventory.add(new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "craft" -> craft(player, Identifier.parse(words[1]));
			case "use" -> {
				inventory.selected = Integer.parseInt(words[1]);
				System.out.println(player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND));
			}
			case "carry" -> {
				player.containerMenu.setCarried(inventory.getItem(Integer.parseInt(words[1])));
				inventory.setItem(Integer.parseInt(words[1]), ItemStack.EMPTY);
			}
			case "drop" -> {
				double y = words.length > 2 ? Double.parseDouble(words[2]) : player.getY();
				level.addFreshEntity(new ItemEntity(level, y, inventory.getItem(Integer.parseInt(words[1]))));
				inventory.setItem(Integer.parseInt(words[1]), ItemStack.EMPTY);
			}
			case "setblock" -> level.setBlock(pos(words), BuiltInRegistries.BLOCK.getValue(Identifier.parse(words[4])).defaultBlockState());
			case "attack" -> System.out.println(AttackBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, pos(words), Direction.UP));
			case "hurt" -> player.hurtServer(level, new DamageSource(new Holder<>(DamageTypes.create(words[1]))), Float.parseFloat(words[2]));
			case "gamemode" -> player.setGameMode(GameType.valueOf(words[1].toUpperCase()));
			case "op" -> player.permissionLevel = 4;
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) server.tickServer();
			}
			case "status" -> {
				for (int i = 0; i < inventory.getContainerSize(); i++) {
					if (!inventory.getItem(i).isEmpty()) System.out.println("slot " + i + ": " + inventory.getItem(i));
				}
				System.out.println("cursor: " + player.containerMenu.getCarried());
				System.out.println("mode " + player.gameMode.getGameModeForPlayer() + ", mayfly " + player.getAbilities().mayfly
						+ ", flying " + player.getAbilities().flying + ", health " + player.getHealth());
				for (Entity entity : level.getAllEntities()) {
					if (entity instanceof ItemEntity dropped) System.out.println("dropped: " + dropped.getItem() + " at y " + dropped.getY());
				}
			}
			default -> {
				if (!line.startsWith("/")) {
					System.out.println("Unknown action: " + words[0]);
					return;
				}
				try {
					server.getCommands().execute(line.substring(1), player.createCommandSourceStack());
				} catch (IllegalArgumentException e) {
					player.sendSystemMessage(Component.literal(e.getMessage()));
				}
			}
		}
	}

	private static Item item(String id) {
		return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	// Shapeless crafting from data/<namespace>/recipe/<path>.json: takes the ingredients, then calls onCraftedBy.
	private static void craft(ServerPlayer player, Identifier id) {
		JsonObject recipe;
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("data/" + id.namespace() + "/recipe/" + id.path() + ".json"))) {
			recipe = JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Inventory inventory = player.getInventory();
		// Each ingredient must be a plain item id string here; Minecraft also accepts tags and
		// lists of alternatives.
		List<Item> ingredients = recipe.getAsJsonArray("ingredients").asList().stream().map(json -> item(json.getAsString())).toList();
		for (Item ingredient : ingredients) {
			int held = 0;
			for (int i = 0; i < inventory.getContainerSize(); i++) {
				if (inventory.getItem(i).is(ingredient)) held += inventory.getItem(i).getCount();
			}
			if (held < Collections.frequency(ingredients, ingredient)) {
				System.out.println("Missing ingredient: " + ingredient);
				return;
			}
		}
		for (Item ingredient : ingredients) {
			int slot = 0;
			while (!inventory.getItem(slot).is(ingredient)) slot++;
			inventory.getItem(slot).shrink(1);
		}
		JsonObject result = recipe.getAsJsonObject("result");
		// Unlike Minecraft's recipe results, count has no default of 1 here, so a result without
		// count fails.
		ItemStack stack = new ItemStack(item(result.get("id").getAsString()), result.get("count").getAsInt());
		stack.getItem().onCraftedBy(stack, player);
		System.out.println("Crafted " + stack.getCount() + " " + result.get("id").getAsString());
		inventory.add(stack);
	}
}
