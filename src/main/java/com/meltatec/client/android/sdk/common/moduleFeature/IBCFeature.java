package com.meltatec.client.android.sdk.common.moduleFeature;

/**
 * An optional SDK module, loaded by class name, that adds its collectors when created.
 */
public interface IBCFeature {
    void onCreateModule();
}
