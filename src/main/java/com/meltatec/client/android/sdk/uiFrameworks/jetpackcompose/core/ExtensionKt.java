/*
 * Provides static helpers for the Compose integration. Some test an element's class name as a
 * string against ComposeElementType names, one tests an enum value for layout kinds, and one
 * detects backspace from two text lengths. getCollectionItem converts each CollectorData subclass
 * into the matching SDK model, timestamped at conversion time.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

import androidx.compose.ui.unit.IntSize;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventModel;
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType;
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementModel;
import com.meltatec.client.android.sdk.common.collection.collectors.key.KeyEventModel;
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchEventModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;


public final class ExtensionKt {
    /**
     * True for Text, TextField, OutlinedTextField and ClickableText. The match is exact and
     * case-sensitive, and null gives false.
     */
    public static final boolean isTextView(String className) {
        return Intrinsics.areEqual(className, ComposeElementType.Text.toString()) || Intrinsics.areEqual(className, ComposeElementType.TextField.toString()) || Intrinsics.areEqual(className, ComposeElementType.OutlinedTextField.toString()) || Intrinsics.areEqual(className, ComposeElementType.ClickableText.toString());
    }

    /**
     * True for Checkbox, OutlinedTextField, RadioButton, Button and DropdownMenu.
     * OutlinedTextField is in both this set and the text set, while plain TextField is only in the
     * text set.
     */
    public static final boolean isRemovePrivateData(String className) {
        return Intrinsics.areEqual(className, ComposeElementType.Checkbox.toString()) || Intrinsics.areEqual(className, ComposeElementType.OutlinedTextField.toString()) || Intrinsics.areEqual(className, ComposeElementType.RadioButton.toString()) || Intrinsics.areEqual(className, ComposeElementType.Button.toString()) || Intrinsics.areEqual(className, ComposeElementType.DropdownMenu.toString());
    }

    /**
     * Column, Surface, Box and Row count as layouts, and a null argument gives false.
     */
    public static final boolean isLayout(ComposeElementType composeElementType) {
        return composeElementType == ComposeElementType.Column || composeElementType == ComposeElementType.Surface || composeElementType == ComposeElementType.Box || composeElementType == ComposeElementType.Row;
    }

    /**
     * Dispatches on the runtime subclass, so a new CollectorData type needs a branch here.
     * Otherwise it throws NoWhenBranchMatchedException. Every branch sets its time from
     * System.currentTimeMillis at the moment of conversion.
     */
    public static final CollectionItem getCollectionItem(CollectorData collectorData) {
        Integer x;
        Integer y;
        Integer width;
        Integer height;
        CollectionItem elementModel;
        if (collectorData instanceof ElementData) {
            int hash = collectorData.getHash();
            ElementData elementData = (ElementData) collectorData;
            String id = elementData.getId();
            String name = elementData.getName();
            Pair<Float, Float> location = elementData.getLocation();
            if (location != null) {
                // The int cast truncates toward zero: 12.9 becomes 12 and -0.5 becomes 0.
                x = Integer.valueOf((int) location.getFirst().floatValue());
            } else {
                x = null;
            }
            if (location != null) {
                y = Integer.valueOf((int) location.getSecond().floatValue());
            } else {
                y = null;
            }
            IntSize size = elementData.getSize();
            if (size != null) {
                // IntSize is an inline value, so width and height are read from its unboxed packed
                // value.
                width = Integer.valueOf(IntSize.getWidth_impl(size.unbox_impl()));
            } else {
                width = null;
            }
            if (size != null) {
                height = Integer.valueOf(IntSize.getHeight_impl(size.unbox_impl()));
            } else {
                height = null;
            }
            // Hash, ID, name, coordinates, size and value fill their slots, and the other slots
            // get null.
            elementModel = new ElementModel(null, hash, null, id, null, name, x, y, width, height, null, null, null, null, null, elementData.getValue(), System.currentTimeMillis(), null, 162837, null);
        } else if (collectorData instanceof ElementEventData) {
            int hash = collectorData.getHash();
            ElementEventData elementEventData = (ElementEventData) collectorData;
            // Element ID, type, hash and value are copied directly, and the timestamp goes in as
            // the third argument.
            elementModel = new ElementEventModel(null, null, System.currentTimeMillis(), elementEventData.getElementId(), elementEventData.getType(), hash, null, null, elementEventData.getValue(), 195, null);
        } else if (collectorData instanceof TouchEventData) {
            // Only the hash and the raw MotionEvent are taken from the data.
            elementModel = new TouchEventModel(null, null, System.currentTimeMillis(), null, collectorData.getHash(), null, null, null, null, null, null, null, null, null, ((TouchEventData) collectorData).getEvent(), 16363, null);
        } else {
            if (!(collectorData instanceof KeyEventData)) {
                throw new NoWhenBranchMatchedException();
            }
            int hash = collectorData.getHash();
            KeyEventData keyEventData = (KeyEventData) collectorData;
            // String.valueOf on a boxed Character turns a null value into the four-letter string
            // "null" rather than a null string.
            elementModel = new KeyEventModel(null, null, null, System.currentTimeMillis(), keyEventData.getElementId(), 0, String.valueOf(keyEventData.getValue()), hash, null, null, 775, null);
        }
        return elementModel;
    }

    /**
     * True only when the text got shorter. For example, old 5 and new 4 gives -1, so true; equal
     * or longer text gives false.
     */
    public static final boolean isBackspace(int oldLength, int newLength) {
        return newLength - oldLength < 0;
    }
}
