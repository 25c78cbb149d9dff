package org.qualaro.bank.tile.constant;

/** The content service's component type of a tile: a plain tile or a broadcast message. */
public enum TileComponentType {
    STANDARD,
    BROADCAST
}
