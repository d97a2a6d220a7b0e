// Minecraft server stand-in.
package net.minecraft.server.network;

import java.util.ArrayList;

/**
 * Keeps each packet instead of sending it.
 */
public class PlayerConnection extends ArrayList<Object> {
    public final String name;

    public PlayerConnection(String name) { this.name = name; }

    public void sendPacket(Object packet) {
        System.out.println(name + " <- " + packet);
        add(packet);
    }
}
