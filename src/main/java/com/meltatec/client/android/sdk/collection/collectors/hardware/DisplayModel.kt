package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import org.json.JSONArray

/**
 * The screen's size in pixels and its dots per inch on each axis; displayId is -1 for the
 * default display.
 */
class DisplayModel(
    val displayId: Int,
    val width: Int,
    val height: Int,
    val xdpi: Float,
    val ydpi: Float
) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        val value = JSONArray()
        value.put(displayId)
        value.put(width)
        value.put(height)
        value.put(clearNanOrInfinite(xdpi.toDouble()))
        value.put(clearNanOrInfinite(ydpi.toDouble()))
        return buildStatic(CollectorID.Display.staticFieldName, value)
    }
}

/**
 * Sent when no screen could be measured.
 */
val noDisplayPlaceholderModel: DisplayModel = DisplayModel(-1, -1, -1, -1f, -1f)
