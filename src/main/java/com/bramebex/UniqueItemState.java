/*
 * Keeps a server-wide set of claimed item id strings that is saved with the world through the
 * overworld's data storage. tryClaim adds an id only if absent, while removeItemId and
 * wipeClaimedItems release ids, and each change calls setDirty so the set gets written out. The
 * codec stores the set as a plain list of strings, read back through the list constructor and
 * written through getClaimedItems.
 */
package com.bramebex;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class UniqueItemState extends SavedData {

    public void wipeClaimedItems() {
        claimedItems.clear();
        setDirty();
    }

    public void removeItemId(String itemId) {
        claimedItems.remove(itemId);
        setDirty();
    }

    private final Set<String> claimedItems;

    /**
     * Used by the codec on load; repeated strings in the saved list collapse into one entry.
     */
    public UniqueItemState(List<String> initial) {
        this.claimedItems = new HashSet<>(initial);
    }


    public UniqueItemState() {
        this.claimedItems = new HashSet<>();
    }


    /**
     * Returns an unmodifiable copy, so callers can only change the set through the methods that
     * mark it dirty.
     */
    public List<String> getClaimedItems() {
        return List.copyOf(claimedItems);
    }

    /**
     * For example, a first tryClaim("x") returns true and a second returns false; a refused claim
     * does not mark the state dirty.
     */
    public boolean tryClaim(String itemId) {
        if (claimedItems.contains(itemId)) return false;
        claimedItems.add(itemId);
        setDirty();
        return true;
    }

    private static final Codec<UniqueItemState> CODEC = Codec.STRING.listOf().xmap(UniqueItemState::new, UniqueItemState::getClaimedItems);
    private static final SavedDataType<UniqueItemState> TYPE =
            new SavedDataType<>(Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "unique_items"),
                    UniqueItemState::new,
                    UniqueItemState.CODEC,
                    null);

    /**
     * Every dimension shares the one instance kept in the overworld's storage.
     */
    public static UniqueItemState get(MinecraftServer server) {
        ServerLevel overworld = server.getLevel(ServerLevel.OVERWORLD);
        if(overworld != null) {
            return overworld.getDataStorage().computeIfAbsent(TYPE);
        }
        // The fresh instance is not registered in any storage, so changes made to it are not
        // saved.
        return new UniqueItemState();
    }
}
