// Stand-in for Minecraft server 1.6.2's packet.
package net.minecraft.server.v1_6_R2;

public abstract class Packet {}
