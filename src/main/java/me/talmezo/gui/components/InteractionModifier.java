package me.talmezo.gui.components;

/**
 * The ways a player may be kept from interacting with a gui; the builder sets none yet.
 */
public enum InteractionModifier {
}
