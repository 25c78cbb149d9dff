package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import android.annotation.SuppressLint

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import kotlin.math.absoluteValue

/**
 *  A class that implements an invocation of an effect that assigns the hash code of composable id and a new value of input compose element state to the elementHashCode and lastState
 */
internal class CollectInitEffect(
    private val elementId: String,
    private val state: Any?,
    private val elementHashCode: MutableState<Int?>,
    private val lastState: MutableState<Any?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Each value is written only while unset, so later runs leave the first recorded hash and the
     * baseline text for keystroke comparison unchanged.
     */
    @SuppressLint("ComposableNaming")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (elementHashCode.readElementHashCode() == null)
            elementHashCode.writeElementHashCode(elementId.hashCode().absoluteValue)
        // A null state is stored as the text "null", which is not null, so this also runs only
        // once.
        if (lastState.readLastState() == null)
            lastState.writeLastState(state.toString())
        return scope.onDispose { }
    }

}
