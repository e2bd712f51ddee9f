package io.symevo.harvesthelper;

import io.symevo.harvesthelper.api.HarvestConfig;
import io.symevo.harvesthelper.api.HarvestManager;
import io.symevo.harvesthelper.api.data.DataBuilder;
import io.symevo.harvesthelper.impl.DataBuilderImpl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's class, created by the Forge loader. The options come from
 * config/harvesthelper.properties in the game's folder; a missing file or key means true.
 */
@Mod("harvesthelper")
public class HarvestHelper {

    private static final Path CONFIG_FILE = Path.of("config", "harvesthelper.properties");

    private static HarvestManager manager;

    public HarvestHelper() {
        DataBuilder.init(new DataBuilderImpl());
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            // no readable file: every option keeps its default
        }
        HarvestConfig config = new HarvestConfig(
                Boolean.parseBoolean(properties.getProperty("shouldLookAtSoil", "true")),
                Boolean.parseBoolean(properties.getProperty("takeSeedsFromCreative", "true")));
        HarvestHelper.manager = new HarvestManager(config);
        MinecraftForge.EVENT_BUS.register(new Listener());
    }

    public static HarvestManager getManager() { return HarvestHelper.manager; }
}
