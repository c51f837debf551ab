/*
 * Builds a StorageGui from the rows, title and modifiers held by the base builder, converting the
 * title to a legacy string with Legacy.SERIALIZER. The new gui is handed to the consumer, if one
 * is set, before it is returned.
 */
package me.talmezo.gui.builder.gui;

import java.util.function.Consumer;

import me.talmezo.gui.components.util.Legacy;
import me.talmezo.gui.guis.StorageGui;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class StorageBuilder extends BaseGuiBuilder<StorageGui, StorageBuilder> {
    @Override
    public @NotNull @Contract(" -> new") StorageGui create() {
        StorageGui gui = new StorageGui(this.getRows(), Legacy.SERIALIZER.serialize(this.getTitle()), this.getModifiers());

        Consumer<StorageGui> consumer = this.getConsumer();
        if (consumer != null) {
            consumer.accept(gui);
        }
        return gui;
    }
}
