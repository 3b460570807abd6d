// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.client;

import net.minecraft.client.gui.Font;

public final class Minecraft {
    // Made when first used: that thread is the game's client thread.
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    /** Whether Shift is held; the example and tests set it. */
    public boolean shiftDown;
    private final Thread clientThread = Thread.currentThread();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public boolean isSameThread() {
        return Thread.currentThread() == clientThread;
    }

    public boolean hasShiftDown() {
        return shiftDown;
    }
}
