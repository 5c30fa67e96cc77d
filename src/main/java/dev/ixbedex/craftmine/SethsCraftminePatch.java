package dev.ixbedex.craftmine;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point run on both client and server; only writes two log lines and registers nothing.
 */
public class SethsCraftminePatch implements ModInitializer {
	/**
	 * Also used as the logger name, so it must match the client class's MOD_ID to keep log lines
	 * grouped.
	 */
	public static final String MOD_ID = "jordans-craftmine-patch";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initialized Jordan's Craftmine Patch");
        LOGGER.info("Check out more like this at https://mods.example");
	}
}
