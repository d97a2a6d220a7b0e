// Minecraft server stand-in: the server, plugin manager and scheduler in one.
package org.bukkit.craftbukkit.v1_17_R1;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer {
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final CraftWorld world = new CraftWorld();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long ticks;

    public CraftServer() throws Exception {
        Bukkit.server = this;
        String main = null, command = null;
        for (String line : new String(getClass().getResourceAsStream("/plugin.yml").readAllBytes()).split("\n")) {
            String[] pair = line.trim().split(":\\s*", 2);
            int indent = line.indexOf(pair[0]);
            if (indent == 0 && pair[0].equals("main")) main = pair[1];
            if (indent == 2) commands.put(command = pair[0], new Command());
            if (indent == 4 && pair[0].equals("usage")) commands.get(command).usage = pair[1];
        }
        ((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }

    public double hit(Entity damager, double damage) throws Exception {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, damage);
        callEvent(event);
        return event.getDamage();
    }

    /**
     * Runs tasks only when tick() is called and ignores the plugin; Bukkit's scheduler runs them
     * itself and returns a task handle.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(() -> {
            if (ticks >= delay && (ticks - delay) % period == 0) task.run();
        });
    }

    public void tick() {
        ticks++;
        tasks.forEach(Runnable::run);
    }

    /**
     * An unknown label is not handled: commands.get gives null and the call throws, where Bukkit
     * returns false.
     */
    public void dispatchCommand(CommandSender sender, String label) {
        Command command = commands.get(label);
        if (!command.executor.onCommand(sender, command, label, new String[0])) sender.sendMessage(command.usage);
    }
}
