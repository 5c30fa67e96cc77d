package dev.ixbedex.craftmine;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loaded only on the client, so nothing here may be needed by a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class SethsCraftminePatchClient implements ClientModInitializer {
	/**
	 * Kept equal to the common initializer's MOD_ID so both sides log under one name.
	 */
	public static final String MOD_ID = "jordans-craftmine-patch";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		// On a client both initializers run, so these lines appear twice in one log.
		LOGGER.info("Initialized Jordan's Craftmine Patch");
        LOGGER.info("Check out more like this at https://mods.example");
	}
}
