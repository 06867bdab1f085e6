// Stand-in.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerPlayer {
  public final ServerGamePacketListenerImpl connection;
  private final GameProfile profile;
  private final Level level;

  /**
   * Unlike Minecraft's, this builds its own server, level and connection from these arguments.
   */
  public ServerPlayer(String name, RecipeManager recipes, Set<String> clientChannels) {
    profile = new GameProfile(name);
    level = new Level(new MinecraftServer(recipes));
    connection = new ServerGamePacketListenerImpl(clientChannels);
  }

  public Level level() { return level; }
  public GameProfile getGameProfile() { return profile; }
}
