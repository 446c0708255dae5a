// Stand-in for the game's ScrollWheelHandler.
package net.minecraft.client;

import org.joml.Vector2i;

public class ScrollWheelHandler {
    private double accumulatedX;
    private double accumulatedY;

    public Vector2i onMouseScroll(double xOffset, double yOffset) {
        // No reset when the scroll direction flips, unlike the game's handler.
        accumulatedX += xOffset;
        accumulatedY += yOffset;
        int x = (int) accumulatedX;
        int y = (int) accumulatedY;
        accumulatedX -= x;
        accumulatedY -= y;
        return new Vector2i(x, y);
    }
}
