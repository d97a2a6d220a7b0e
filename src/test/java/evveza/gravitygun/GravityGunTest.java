/*
 * Drives the gravity gun plugin through a test server: each test builds a fresh server, which
 * loads the plugin from plugin.yml, with Alice holding the gun and Bob lacking the permission.
 * Clicks go in as interact events and time passes only through server.tick(). The tests check
 * block types, the packets each player's connection recorded, and the falling blocks left in the
 * world. Carried blocks never appear in fallingBlocks; only dropped or thrown ones are listed
 * there, under fresh ids.
 */
package evveza.gravitygun;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.*;

class GravityGunTest {
    CraftServer server;
    CraftPlayer alice, bob;
    Block sand = new Block(1, 64, 2), stone = new Block(3, 64, 0);

    @BeforeEach
    void start() throws Exception {
        server = new CraftServer();
        alice = new CraftPlayer("Alice", "gravitygun.getgun");
        bob = new CraftPlayer("Bob");
        server.dispatchCommand(alice, "getgun");
        // The server must exist before blocks are set, since Block reads and writes the world
        // through Bukkit.server.
        sand.setType(SAND);
        stone.setType(STONE);
    }

    @Test
    void getGun() {
        List<String> console = new ArrayList<>();
        server.dispatchCommand(bob, "getgun");
        // console::add is a sender whose messages land in the list; it stays empty, so the
        // executor returned true and no usage line was sent either.
        server.dispatchCommand(console::add, "getgun");
        assertEquals("[STICK \u00a7rGravity Gun [HIDE_ENCHANTS, HIDE_ATTRIBUTES] {LUCK=1}]", alice.inventory + "");
        assertEquals("[][][][]", "" + bob.inventory + console + alice.b + bob.b);
    }

    @Test
    void pickUp() throws Exception {
        alice.click("right", sand);
        assertEquals(AIR, sand.getType());
        // The spawn sits at the block's centre in x and z: block (1, 64, 2) gives 1.5, 64, 2.5.
        // Alice, the carrier, gets exactly the packets Bob gets.
        assertEquals(List.of(new PacketPlayOutSpawnEntity(1, 1.5, 64, 2.5, new IBlockData(SAND)),
                new PacketPlayOutEntityMetadata(1, Map.of("noGravity", true), true)), bob.b);
        assertEquals(bob.b, alice.b);
    }

    @Test
    void carryWhereBlockClicksDoNothing() throws Exception {
        alice.click("left", sand);
        alice.click("right", stone);
        alice.direction = new Vector(0, 0, 1);
        // With direction (0, 0, 1), the tick moves block 1 to the eye (0, 64 + 1.62, 0) plus 5
        // along z, giving 0, 65.62, 5.
        server.tick();
        server.players.remove("Alice");
        // With Alice offline, this tick destroys block 1 and leaves falling block 2, with gravity,
        // at its last position.
        server.tick();
        server.players.put("Alice", alice);
        // After she rejoins, nothing more is sent, and she has missed only the destroy packet.
        server.tick();
        assertEquals(STONE, stone.getType());
        assertEquals(List.of(new PacketPlayOutEntityTeleport(1, 0, 65.62, 5), new PacketPlayOutEntityDestroy(1)), bob.b.subList(2, bob.b.size()));
        assertEquals(bob.b.subList(0, 3), alice.b);
        assertEquals("{2=SAND 0.0 65.62 5.0 gravity Vector[x=0.0, y=0.0, z=0.0]}", server.world.fallingBlocks + "");
    }

    @Test
    void dropWhileAnotherHoldsTheirOwn() throws Exception {
        CraftPlayer carol = new CraftPlayer("Carol", "gravitygun.getgun");
        server.dispatchCommand(carol, "getgun");
        carol.click("right", stone);
        alice.click("right", sand);
        // Carol's stone took id 1 and Alice's sand id 2. Alice's click on air drops hers at its
        // pickup spot as glowing falling block 3. Carol's keeps moving, ending 5 along her default
        // direction (1, 0, 0).
        alice.click("right", null);
        server.tick();
        assertEquals(List.of(new PacketPlayOutEntityDestroy(2), new PacketPlayOutEntityTeleport(1, 5, 65.62, 0)), bob.b.subList(4, 6));
        assertEquals("{3=SAND 1.5 64.0 2.5 gravity glowing Vector[x=0.0, y=0.0, z=0.0]}", server.world.fallingBlocks + "");
    }

    @Test
    void throwAlongTheView() throws Exception {
        alice.click("right", sand);
        // A left click on air throws: the velocity is the view (1, 0, 0) times 1.5, and the block
        // hurts entities.
        alice.click("left", null);
        assertEquals("{2=SAND 1.5 64.0 2.5 gravity hurt-entities Vector[x=1.5, y=0.0, z=0.0]}", server.world.fallingBlocks + "");
    }

    @Test
    void damage() throws Exception {
        for (var material : List.of(SAND, ANVIL, CHIPPED_ANVIL, DAMAGED_ANVIL)) {
            sand.setType(material);
            // A hit of 3 from falling sand comes back as 8, while anvils and a player keep 3.
            assertEquals(material == SAND ? 8 : 3, server.hit(server.world.spawnFallingBlock(sand.getLocation(), sand.getBlockData()), 3));
        }
        assertEquals(3, server.hit(alice, 3));
    }

    @Test
    void anItemLackingAMarkPicksNothingUp() throws Exception {
        // Bob holds nothing, so this click must leave the sand.
        bob.click("right", sand);
        // Rounds 0 to 3 each leave out one of the name, hidden attributes, hidden enchants and the
        // luck enchant. Round 4 has all four and picks the sand up. The newest stick goes to index
        // 0, which click uses as the held item.
        for (int lacking = 0; lacking < 5; lacking++) {
            ItemMeta meta = new ItemMeta();
            if (lacking != 0) meta.setDisplayName("Gravity Gun");
            if (lacking != 1) meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            if (lacking != 2) meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            if (lacking != 3) meta.addEnchant(Enchantment.LUCK, 1, true);
            bob.inventory.add(0, new ItemStack(STICK));
            bob.inventory.get(0).setItemMeta(meta);
            bob.click("right", sand);
            assertEquals(lacking < 4 ? SAND : AIR, sand.getType());
        }
    }
}
