// Stand-in for the Minecraft server's console: acts as players, line by line.
package org.bukkit.craftbukkit;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_17_R1.*;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.util.Vector;

public class Main {
    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        CraftWorld world = server.world;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine(), w[] = line.trim().split(" +");
            System.out.println("> " + line);
            double[] n = Arrays.stream(w).filter(s -> s.matches("-?[\\d.]+")).mapToDouble(Double::parseDouble).toArray();
            Block block = n.length == 3 ? world.getBlockAt((int) n[0], (int) n[1], (int) n[2]) : null;
            CraftPlayer p = server.players.get(w[0]);
            try {
                switch (p == null ? w[0] : w[1]) {
                    case "join" -> server.join(w[1], Arrays.copyOfRange(w, 2, w.length));
                    case "quit" -> server.players.remove(w[1]);
                    case "set" -> block.setType(Material.valueOf(w[4]));
                    case "tick" -> {
                        for (int i = 0; i < (n.length > 0 ? n[0] : 1); i++) server.tick();
                    }
                    case "list" -> {
                        world.blocks.values().removeIf(m -> m == Material.AIR);
                        System.out.println(world.blocks);
                        world.fallingBlocks.forEach(f -> System.out.println(f.entity.getId() + " " + f));
                    }
                    case "hit" -> System.out.println(w[2] + " takes " + server.hit(n.length == 1 ? server.players.get(w[1])
                            : world.fallingBlocks.stream().filter(f -> f.entity.getId() == n[0]).findFirst().get(), n[n.length - 1]));
                    case "look" -> p.direction = new Vector(n[0], n[1], n[2]).multiply(1 / Math.sqrt(n[0] * n[0] + n[1] * n[1] + n[2] * n[2]));
                    case "right", "left" -> p.click(w[1], block);
                    default -> server.dispatchCommand(p == null ? System.out::println : p, w[p == null ? 0 : 1].substring(1));
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
