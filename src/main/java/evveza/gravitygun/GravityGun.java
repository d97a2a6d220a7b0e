/*
 * Lets a player pick up a world block with a specially marked stick, hold it floating five blocks
 * along their gaze, then drop or throw it. A right click on a block turns it to air and stores a
 * StaticFallingBlock, shown to players by packets, in fallingBlockMap under the player's UUID. A
 * task moves every held block each tick. Right-clicking air drops it and left-clicking air throws
 * it; both destroy the client-side copy and spawn a real falling block at its last position, which
 * is also what happens when the holder goes offline. Falling-block hits that are not anvils deal a
 * fixed 8 damage.
 */
package evveza.gravitygun;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.protocol.game.PacketPlayOutEntityDestroy;
import net.minecraft.server.network.PlayerConnection;
import net.minecraft.world.entity.Entity;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftFallingBlock;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class GravityGun extends JavaPlugin implements Listener {

    /**
     * One entry per player, so each player holds at most one block; the tick task and onInteract
     * both read and remove entries, all on the server's main thread.
     */
    private final Map<UUID, StaticFallingBlock> fallingBlockMap = new HashMap<>();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);

        // Get gun command
        getCommand("getgun").setExecutor(new CommandExecutor() {
            @Override
            public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
                // Non-player senders get nothing.
                if (commandSender instanceof Player p) {
                    // The item built here must keep matching isGravityGun (name containing
                    // "Gravity Gun", both hide flags and the LUCK enchantment), or the stick it
                    // gives will not work as a gun.
                    if(p.hasPermission("gravitygun.getgun")) {
                        ItemStack gravityGun = new ItemStack(Material.STICK);
                        ItemMeta gravityMeta = gravityGun.getItemMeta();
                        gravityMeta.setDisplayName(ChatColor.RESET + "Gravity Gun");
                        gravityMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
                        // Passing true allows the enchantment regardless of the item's normal
                        // limits; HIDE_ENCHANTS keeps it out of the tooltip.
                        gravityMeta.addEnchant(Enchantment.LUCK, 1, true);
                        gravityGun.setItemMeta(gravityMeta);

                        p.getInventory().addItem(gravityGun);
                    }
                }
                // Returns true even for unpermitted or non-player senders, so Bukkit never prints
                // the command's usage message.
                return true;
            }
        });

        // Handle falling blocks
        Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
            // Scheduled with a one-tick delay and a one-tick period, so held blocks follow the
            // player's view every tick.
            @Override
            public void run() {
                // An explicit iterator is used so entries can be removed mid-loop without a
                // ConcurrentModificationException.
                Iterator<Map.Entry<UUID, StaticFallingBlock>> iterator = fallingBlockMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<UUID, StaticFallingBlock> fallingBlockEntry = iterator.next();
                    Player p = Bukkit.getPlayer(fallingBlockEntry.getKey());
                    StaticFallingBlock fallingBlock = fallingBlockEntry.getValue();

                    // If the player disconnects, drop the FallingBlock
                    if(p == null) {
                        // Destroying the client-side copy and spawning a real falling block with
                        // the same block data at its last position keeps the block from vanishing
                        // when its holder leaves.
                        Bukkit.getOnlinePlayers().forEach(o -> ((CraftPlayer) o).getHandle().b.sendPacket(new PacketPlayOutEntityDestroy(fallingBlock.getId())));
                        CraftWorld world = fallingBlock.getWorld().getWorld();
                        world.spawnFallingBlock(new Location(world, fallingBlock.locX(), fallingBlock.locY(), fallingBlock.locZ()), new CraftFallingBlock((CraftServer) Bukkit.getServer(), fallingBlock).getBlockData());
                        iterator.remove();
                        continue;
                    }

                    // Calculate the location 5 blocks away from the player's view and place the FallingBlock there
                    Location blockLoc = p.getEyeLocation().add(p.getEyeLocation().getDirection().multiply(5));

                    fallingBlock.moveTo(blockLoc);
                }
            }
        }, 1, 1);
    }

    @Override
    public void onDisable() {

    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        ItemStack item = event.getItem();

        // Any interaction not made with the gun is ignored.
        if(!isGravityGun(item)) return;

        Block block = event.getClickedBlock();
        // With nothing held, clicking any block picks it up; with a block held, only clicks on air
        // act, so clicking a block while holding one does nothing.
        if(!fallingBlockMap.containsKey(event.getPlayer().getUniqueId())) {
            if(block == null) return;
            addToPhysicsGun(event.getPlayer(), block);
        }
        else if ((block == null || block.getType() == Material.AIR) && event.getAction() == Action.RIGHT_CLICK_AIR) {
            StaticFallingBlock fallingBlock = getFromPhysicsGun(event.getPlayer());

            CraftWorld world = fallingBlock.getWorld().getWorld();
            Location loc = new Location(world, fallingBlock.locX(), fallingBlock.locY(), fallingBlock.locZ());

            // The held entity was created invulnerable; the flag is cleared before it is removed.
            fallingBlock.setInvulnerable(false);

            removeFromPhysicsGun(event.getPlayer());

            // The wrapper is used to remove the entity and to read its block data for the
            // replacement.
            CraftFallingBlock craftBlock = new CraftFallingBlock((CraftServer) Bukkit.getServer(), fallingBlock);

            craftBlock.remove();
            fallingBlock.a(Entity.RemovalReason.b);

            // Every online player gets a destroy packet so no client keeps showing the floating
            // copy.
            Bukkit.getOnlinePlayers().forEach(p -> {
                PlayerConnection conn = ((CraftPlayer) p).getHandle().b;
                PacketPlayOutEntityDestroy destroy = new PacketPlayOutEntityDestroy(fallingBlock.getId());
                conn.sendPacket(destroy);
            });

            // The replacement is a real falling block at the held position, with gravity turned on
            // and glowing.
            FallingBlock fallingBlock1 = world.spawnFallingBlock(loc, craftBlock.getBlockData());
            fallingBlock1.setGravity(true);
            fallingBlock1.setGlowing(true);
        }
        else if ((block == null || block.getType() == Material.AIR) && event.getAction() == Action.LEFT_CLICK_AIR) {
            StaticFallingBlock fallingBlock = getFromPhysicsGun(event.getPlayer());

            CraftWorld world = fallingBlock.getWorld().getWorld();
            Location loc = new Location(world, fallingBlock.locX(), fallingBlock.locY(), fallingBlock.locZ());

            fallingBlock.setInvulnerable(false);

            removeFromPhysicsGun(event.getPlayer());

            CraftFallingBlock craftBlock = new CraftFallingBlock((CraftServer) Bukkit.getServer(), fallingBlock);

            craftBlock.remove();
            fallingBlock.a(Entity.RemovalReason.b);

            Bukkit.getOnlinePlayers().forEach(p -> {
                PlayerConnection conn = ((CraftPlayer) p).getHandle().b;
                PacketPlayOutEntityDestroy destroy = new PacketPlayOutEntityDestroy(fallingBlock.getId());
                conn.sendPacket(destroy);
            });

            FallingBlock fallingBlock1 = world.spawnFallingBlock(loc, craftBlock.getBlockData());
            fallingBlock1.setGravity(true);
            fallingBlock1.setHurtEntities(true);

            // The look direction times 1.5 is added, so looking along +Z adds (0, 0, 1.5) to the
            // velocity.
            fallingBlock1.setVelocity(fallingBlock1.getVelocity().add(event.getPlayer().getLocation().getDirection().multiply(1.5)));
        }
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {
        if (event.getDamager().getType() == EntityType.FALLING_BLOCK) {
            FallingBlock fallingBlock = (FallingBlock) event.getDamager();
            // Anvils keep the damage the game already gave them.
            if((fallingBlock.getBlockData().getMaterial() == Material.ANVIL) ||
                    (fallingBlock.getBlockData().getMaterial() == Material.CHIPPED_ANVIL) ||
                    (fallingBlock.getBlockData().getMaterial() == Material.DAMAGED_ANVIL)) return;
            // Any other falling block deals a flat 8 health points (four hearts).
            event.setDamage(8);
        }
    }

    private void addToPhysicsGun(Player p, Block b) {
        BlockData blockData = b.getBlockData();
        Location loc = b.getLocation();
        // The source block is cleared before the floating copy appears, so the block is moved
        // rather than duplicated.
        b.setType(Material.AIR);

        // Adding 0.5 on X and Z centres the entity on the block's column; add changes loc itself.
        StaticFallingBlock fallingBlock = new StaticFallingBlock(loc.add(0.5, 0, 0.5), ((CraftBlockData)blockData).getState());

        // Only reached when the player has no entry, so this never replaces a held block.
        fallingBlockMap.put(p.getUniqueId(), fallingBlock);
        fallingBlock.show();
    }

    private void removeFromPhysicsGun(Player p) {
        fallingBlockMap.remove(p.getUniqueId());
    }

    private StaticFallingBlock getFromPhysicsGun(Player p) {
        return fallingBlockMap.get(p.getUniqueId());
    }

    /**
     * Matches the item given by getgun; contains lets the reset color prefix in the name still
     * match.
     */
    private boolean isGravityGun(ItemStack item) {
        if(item == null) return false;
        ItemMeta meta = item.getItemMeta();
        if(meta == null) return false;
        String name = meta.getDisplayName();
        if(!name.contains("Gravity Gun")) return false;
        Set<ItemFlag> flags = meta.getItemFlags();
        return (flags.contains(ItemFlag.HIDE_ATTRIBUTES) && flags.contains(ItemFlag.HIDE_ENCHANTS) && item.containsEnchantment(Enchantment.LUCK));
    }

}
