/*
 * Callback that receives a TilePriority value from its caller.
 */
package app.reflect;

import org.qualaro.bank.tile.constant.TilePriority;

public interface TilePriorityListener {
    void onPriority(TilePriority tilePriority);
}
