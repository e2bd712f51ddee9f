// Stand-in for the host (Minecraft): an example client that loads the mod and plays the host's part.
package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import io.symevo.harvesthelper.HarvestHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Reads one command a line from standard input; see README for the commands.
 */
public class ExampleClient {

    public static void main(String[] args) throws IOException {
        Minecraft minecraft = new Minecraft();
        // the host loads the mod by creating its class
        new HarvestHelper();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                run(minecraft, line.split("\\s+"));
            } catch (NumberFormatException e) {
                System.out.println("error: not a number: " + e.getMessage());
            } catch (IndexOutOfBoundsException e) {
                System.out.println("error: missing argument in: " + line);
            } catch (IllegalArgumentException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static void run(Minecraft minecraft, String[] words) {
        LocalPlayer player = minecraft.f_91074_;
        ClientLevel level = player.f_19853_;
        Inventory inventory = player.m_150109_();
        switch (words[0]) {
            case "block" -> level.setBlock(position(words, 1),
                    new BlockState(block(words[4]), words.length > 5 ? number(words[5], 0, 7) : 0));
            case "item" -> {
                if (!words[2].equals("wheat_seeds")) {
                    throw new IllegalArgumentException("unknown item: " + words[2]);
                }
                inventory.setItem(number(words[1], 0, 35), new ItemStack(Blocks.WHEAT.getSeeds(), number(words[3], 0, 64)));
            }
            case "select" -> inventory.f_35977_ = number(words[1], 0, 8);
            case "mode" -> minecraft.f_91072_.setGameType(GameType.valueOf(words[1].toUpperCase()));
            case "stand" -> player.moveTo(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                    Double.parseDouble(words[4]), Double.parseDouble(words[5]), Double.parseDouble(words[6]));
            case "sneak" -> player.setSneaking(onOff(words[1]));
            case "border" -> level.m_6857_().setSize(Double.parseDouble(words[1]));
            case "use" -> {
                boolean taken = minecraft.rightClick();
                HitResult hit = minecraft.f_91077_;
                System.out.println((hit.m_6662_() == HitResult.Type.BLOCK ? "hit the block at " + coordinates(((BlockHitResult) hit).m_82425_())
                        : "hit nothing") + "; " + (taken ? "taken by the mod" : "went on to the game") + "; swings " + player.getSwings());
            }
            case "show" -> System.out.println(describe(level, position(words, 1)));
            case "inventory" -> {
                System.out.println("selected " + inventory.f_35977_ + ", last sent " + minecraft.f_91072_.getLastSentSlot());
                for (int slot = 0; slot < 36; slot++) {
                    ItemStack stack = inventory.m_8020_(slot);
                    if (!stack.m_41619_()) {
                        System.out.println("slot " + slot + ": " + stack.m_41720_().getName() + " x" + stack.getCount());
                    }
                }
            }
            default -> throw new IllegalArgumentException("unknown command: " + words[0]);
        }
    }

    private static String describe(ClientLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().getName() + " age " + state.getAge() + " at " + coordinates(pos);
    }

    private static String coordinates(BlockPos pos) {
        return pos.x() + " " + pos.y() + " " + pos.z();
    }

    private static BlockPos position(String[] words, int first) {
        return new BlockPos(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
    }

    private static Block block(String name) {
        return switch (name) {
            case "air" -> Blocks.AIR;
            case "stone" -> Blocks.STONE;
            case "farmland" -> Blocks.FARMLAND;
            case "wheat" -> Blocks.WHEAT;
            default -> throw new IllegalArgumentException("unknown block: " + name);
        };
    }

    private static int number(String word, int min, int max) {
        int value = Integer.parseInt(word);
        if (value < min || value > max) {
            throw new IllegalArgumentException(word + " is not in " + min + "-" + max);
        }
        return value;
    }

    private static boolean onOff(String word) {
        if (!word.equals("on") && !word.equals("off")) {
            throw new IllegalArgumentException("not on or off: " + word);
        }
        return word.equals("on");
    }
}
