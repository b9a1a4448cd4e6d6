// Stand-in for Minecraft/Forge (not served here).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds the @SubscribeEvent methods of an object, or the static ones of a class. */
    void register(Object target);

    /** Adds a listener for the event class that it takes. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Hands the event to each listener of its class, in the order they were added. */
    void post(Event event);
}
