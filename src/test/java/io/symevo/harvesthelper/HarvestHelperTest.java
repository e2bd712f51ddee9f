/*
 * Drives the mod end to end through the client's right click. The mod's class is created once for
 * all tests. Each test then builds a fresh client whose level holds ripe wheat on farmland, with
 * the player west of it and looking down toward the soil. Tests change the seeds, mode, sneaking,
 * position or border, click, and check the crop's block and age, the seed counts, the selected and
 * last sent slots and the swing count. A few tests call the manager or the world adapter directly,
 * for cases a click can't set up.
 */
package io.symevo.harvesthelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.symevo.harvesthelper.api.HarvestConfig;
import io.symevo.harvesthelper.api.HarvestManager;
import io.symevo.harvesthelper.api.adapter.HitResultAdapter;
import io.symevo.harvesthelper.api.adapter.WorldAdapter;
import io.symevo.harvesthelper.api.data.BlockPosition;
import io.symevo.harvesthelper.api.data.DataBuilder;
import io.symevo.harvesthelper.api.data.WorldPosition;
import io.symevo.harvesthelper.impl.DataBuilderImpl;
import io.symevo.harvesthelper.impl.HitResultAdapterImpl;
import io.symevo.harvesthelper.impl.PlayerAdapterImpl;
import io.symevo.harvesthelper.impl.WorldAdapterImpl;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the mod as the host joins it: loaded once, then each click through the stand-in client's
 * right click.
 */
class HarvestHelperTest {

    private static final BlockPos SOIL = new BlockPos(10, 63, 0);
    /**
     * CROP is SOIL moved up one, so the crop's soil is the block directly below it.
     */
    private static final BlockPos CROP = new BlockPos(10, 64, 0);
    private static final Item SEEDS = Blocks.WHEAT.getSeeds();

    private Minecraft minecraft;
    private LocalPlayer player;
    private ClientLevel level;
    private Inventory inventory;

    @BeforeAll
    static void loadMod() {
        // Created only once, because its constructor calls DataBuilder.init and a second init
        // throws IllegalStateException (see dataBuilderIsSetOnce); the listener is also registered
        // only once on the shared event bus.
        new HarvestHelper();
    }

    // Mature wheat on farmland; the player stands west of it, looking down at its soil
    @BeforeEach
    void newClient() {
        // A new client per test; its constructor also replaces the static instance that
        // Minecraft.m_91087_ returns.
        this.minecraft = new Minecraft();
        this.player = this.minecraft.f_91074_;
        this.level = this.player.f_19853_;
        this.inventory = this.player.m_150109_();
        this.level.setBlock(SOIL, new BlockState(Blocks.FARMLAND, 0));
        this.level.setBlock(CROP, new BlockState(Blocks.WHEAT, 7));
        // The look line drops 1.62 while moving 1.2 east, so from the eyes at 9.5, 65.62 it
        // reaches the soil's top at y 64 at x 10.7, inside column 10 and within survival's reach
        // of 4.5.
        this.player.moveTo(9.5, 64, 0.5, 1.2, -1.62, 0);
    }

    private void assertCrop(CropBlock block, int age) {
        assertSame(block, this.level.m_8055_(CROP).m_60734_());
        assertEquals(age, this.level.m_8055_(CROP).getAge());
    }

    @Test
    void harvestsAndReplantsFromHotbar() {
        this.inventory.setItem(4, new ItemStack(SEEDS, 5));
        // Selected slot 2 is empty, so the seeds in hotbar slot 4 are not in hand.
        this.inventory.f_35977_ = 2;
        assertTrue(this.minecraft.rightClick());
        assertCrop(Blocks.WHEAT, 0);
        // One of the five seeds was planted.
        assertEquals(4, this.inventory.m_8020_(4).getCount());
        assertEquals(2, this.inventory.f_35977_);
        // The selection ends where it began, and the last sent slot is 2 rather than the default
        // 0, so m_105297_ ran after the selection was back at 2.
        assertEquals(2, this.minecraft.f_91072_.getLastSentSlot());
        // the break and the replant, none for the click itself
        assertEquals(2, this.player.getSwings());
    }

    @Test
    void replantsFromMainInventory() {
        Item stick = new Item("stick", null, false);
        this.inventory.setItem(20, new ItemStack(SEEDS, 5));
        // The stick fills the selected slot so the hand is not empty; it has no block to place and
        // no sneak bypass.
        this.inventory.setItem(2, new ItemStack(stick));
        this.inventory.f_35977_ = 2;
        assertTrue(this.minecraft.rightClick());
        assertCrop(Blocks.WHEAT, 0);
        // Both stacks end in the slots where they began, with one seed fewer.
        assertSame(SEEDS, this.inventory.m_8020_(20).m_41720_());
        assertEquals(4, this.inventory.m_8020_(20).getCount());
        assertSame(stick, this.inventory.m_8020_(2).m_41720_());
        assertEquals(2, this.inventory.f_35977_);
    }

    @Test
    void replantsFromCreativeMenuOnlyWhenAllowed() {
        this.minecraft.f_91072_.setGameType(GameType.CREATIVE);
        assertTrue(this.minecraft.rightClick());
        assertCrop(Blocks.WHEAT, 0);
        // Slot 0 ends empty, so the creative replant leaves no seeds in the hotbar.
        assertTrue(this.inventory.m_8020_(0).m_41619_());

        this.level.setBlock(CROP, new BlockState(Blocks.WHEAT, 7));
        // A separate manager with takeSeedsFromCreative off, called directly because the loaded
        // mod's manager keeps the config it read at load.
        HarvestManager manager = new HarvestManager(new HarvestConfig(true, false));
        // A hit on the top face of the crop, at y 65.
        BlockHitResult hit = new BlockHitResult(new Vec3(10.5, 65, 0.5), Direction.UP, CROP, false);
        assertTrue(manager.handleBlockUse(new PlayerAdapterImpl(this.player), new WorldAdapterImpl(this.level),
                new HitResultAdapterImpl(hit)));
        // Broken but not replanted: with creative seeds off and an empty inventory there is
        // nothing to plant.
        assertTrue(this.level.m_46859_(CROP));
    }

    @Test
    void survivalWithoutSeedsOnlyBreaks() {
        assertTrue(this.minecraft.rightClick());
        assertTrue(this.level.m_46859_(CROP));
        // One swing, for the break only.
        assertEquals(1, this.player.getSwings());
    }

    private void assertLeftToGame(String why, Runnable change) {
        newClient();
        // Seeds are on hand, so a missing seed can't be why the click is refused; only the change
        // decides.
        this.inventory.setItem(20, new ItemStack(SEEDS, 5));
        change.run();
        // Kept so that block and age can be compared after the click.
        BlockState before = this.level.m_8055_(CROP);
        assertFalse(this.minecraft.rightClick(), why);
        assertSame(before.m_60734_(), this.level.m_8055_(CROP).m_60734_(), why);
        assertEquals(before.getAge(), this.level.m_8055_(CROP).getAge(), why);
        // No swing shows the mod did nothing visible either.
        assertEquals(0, this.player.getSwings(), why);
    }

    @Test
    void leavesOtherClicksToTheGame() {
        // Age 3 is below the mature age 7.
        assertLeftToGame("young crop", () -> this.level.setBlock(CROP, new BlockState(Blocks.WHEAT, 3)));
        assertLeftToGame("not a crop", () -> this.level.setBlock(CROP, new BlockState(Blocks.STONE, 0)));
        // enters the crop's top at its east edge and meets the soil's top one column further east
        assertLeftToGame("soil outside the column", () -> this.player.moveTo(8.95, 65.38, 0.5, 1, -1, 0));
        // Looking straight down, the eyes at y 68.62 reach only y 64.12 with survival's 4.5, above
        // the soil's top at 64.
        assertLeftToGame("soil out of reach", () -> this.player.moveTo(10.5, 67, 0.5, 0, -1, 0));
        // Hardness 0.5, unlike wheat, so one click does not break it.
        assertLeftToGame("no instant break", () -> this.level.setBlock(CROP, new BlockState(new CropBlock("tough", 0.5f), 7)));
        assertLeftToGame("sneaking with seeds in hand", () -> {
            // Seeds in slot 0, the selected slot, so they are in the main hand.
            this.inventory.setItem(0, new ItemStack(SEEDS, 5));
            this.player.setSneaking(true);
        });
        assertLeftToGame("spectator", () -> this.minecraft.f_91072_.setGameType(GameType.SPECTATOR));
        assertLeftToGame("outside the border", () -> this.level.m_6857_().setSize(10));
        // Looking straight up, the ray meets no block.
        assertLeftToGame("looking at nothing", () -> this.player.moveTo(9.5, 64, 0.5, 0, 1, 0));

        // sneaking with both hands empty lets the use through
        newClient();
        this.player.setSneaking(true);
        // Taken here, unlike with seeds in hand; ItemStack.doesSneakBypassUse is true for an empty
        // stack.
        assertTrue(this.minecraft.rightClick());

        newClient();
        // Set by hand because the events below are posted directly, without the ray that
        // rightClick casts.
        this.minecraft.f_91077_ = new BlockHitResult(new Vec3(10.5, 65, 0.5), Direction.UP, CROP, false);
        // Only a right click (button 1) with the main hand is taken: the off-hand post and the
        // left click (button 0) both come back uncancelled.
        assertFalse(MinecraftForge.EVENT_BUS.post(new InputEvent.ClickInputEvent(1, InteractionHand.OFF_HAND)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new InputEvent.ClickInputEvent(0, InteractionHand.MAIN_HAND)));
        // The crop is still ripe, so neither post broke it.
        assertCrop(Blocks.WHEAT, 7);
    }

    @Test
    void clipShapeFindsTheCropTop() {
        WorldAdapter world = new WorldAdapterImpl(this.level);
        BlockPosition crop = new BlockPosition(10, 64, 0);
        WorldPosition down = new WorldPosition(0, -1, 0);
        // The ray starts at y 70 and runs 10 straight down to y 60, through column 10.
        HitResultAdapter top = world.getBlockState(crop).clipShape(world, crop, new WorldPosition(10.5, 70, 0.5), down, 10);
        // The ripe wheat's shape ends at y 65, the crop block's top.
        assertEquals(65, top.getPosition().y, 1e-9);
        assertEquals(crop, top.getBlockPosition());
        // At x 12.5 the ray misses column 10, so no hit.
        assertNull(world.getBlockState(crop).clipShape(world, crop, new WorldPosition(12.5, 70, 0.5), down, 10));
    }

    @Test
    void dataBuilderIsSetOnce() {
        DataBuilder first = DataBuilder.getInstance();
        // A second builder is refused and the first stays in place.
        assertThrows(IllegalStateException.class, () -> DataBuilder.init(new DataBuilderImpl()));
        assertSame(first, DataBuilder.getInstance());
    }
}
