/*
 * Callback that receives a TileComponentType value from its caller.
 */
package app.reflect;

import org.qualaro.bank.tile.constant.TileComponentType;

public interface TileComponentListener {
    void onComponent(TileComponentType tileComponentType);
}
