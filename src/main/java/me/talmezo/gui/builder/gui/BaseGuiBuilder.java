/*
 * Base of fluent gui builders: each setter stores its value and returns the builder as its own
 * subtype B. That way a chain such as rows(3).title(t) keeps the subclass's methods. A subclass's
 * create reads the values back through the protected getters.
 */
package me.talmezo.gui.builder.gui;

import java.util.EnumSet;
import java.util.Set;
import java.util.function.Consumer;

import me.talmezo.gui.components.InteractionModifier;

import net.kyori.adventure.text.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Collects a gui's rows (1 unless set), title, interaction modifiers and an optional consumer that
 * runs on the gui once it is created.
 */
public abstract class BaseGuiBuilder<G, B extends BaseGuiBuilder<G, B>> {
    private int rows = 1;
    private Component title = Component.empty();
    private final Set<InteractionModifier> modifiers = EnumSet.noneOf(InteractionModifier.class);
    private Consumer<G> consumer;

    public @NotNull B rows(int rows) {
        this.rows = rows;
        return self();
    }

    public @NotNull B title(@NotNull Component title) {
        this.title = title;
        return self();
    }

    public @NotNull B apply(@NotNull Consumer<G> consumer) {
        this.consumer = consumer;
        return self();
    }

    public abstract @NotNull G create();

    @SuppressWarnings("unchecked")
    private B self() {
        // Unchecked: correct only while every subclass names itself as B.
        return (B) this;
    }

    protected int getRows() {
        return rows;
    }

    protected @NotNull Component getTitle() {
        return title;
    }

    protected @NotNull Set<InteractionModifier> getModifiers() {
        // The live set is returned, so a subclass can add to it or read it.
        return modifiers;
    }

    /**
     * Null unless apply was called, so create has to check before running it.
     */
    protected Consumer<G> getConsumer() {
        return consumer;
    }
}
