package me.talmezo.gui.components.util;

import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

/**
 * Turns adventure components into text with § colour codes.
 */
public final class Legacy {
    /**
     * Writes § codes, so a gold "Chest" becomes "§6Chest".
     */
    public static final LegacyComponentSerializer SERIALIZER = LegacyComponentSerializer.legacySection();

    private Legacy() {
    }
}
