/*
 * Immutable value pairing a link name with an integer icon id; data-class equality compares both
 * fields.
 */
package org.qualaro.bank.tile.model

data class QuickLinkItem(val name: String, val iconResId: Int)
