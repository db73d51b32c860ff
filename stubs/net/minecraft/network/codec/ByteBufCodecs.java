// Stand-in for Minecraft's network codecs: there is no network here, so the JSON codec serves.
package net.minecraft.network.codec;

import com.mojang.serialization.Codec;

public class ByteBufCodecs {
	public static final Codec<Boolean> BOOL = Codec.BOOL;
}
