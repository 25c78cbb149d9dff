/*
 * Enumerates optional SDK feature modules, each paired with a fully qualified class name string
 * held in an immutable field and read through getPath().
 */
package com.meltatec.client.android.sdk;

public enum FeatureModule {

    Qap("com.meltatec.client.android.sdk.collection.collectors.qap.QAPFeature"),
    Contacts("com.meltatec.client.android.sdk.collection.collectors.contacts.ContactsCollector"),
    Photos("com.meltatec.client.android.sdk.collection.collectors.photos.PhotosCollector"),
    CPSI("com.meltatec.client.android.sdk.collection.collectors.cpsi.CpsiInfoCollector"),
    /**
     * The only constant with no class name, so getPath() returns null here.
     */
    StartupInitializer(null);

    private final String path;

    FeatureModule(String path) {
        this.path = path;
    }

    /**
     * Null only for StartupInitializer; every other constant returns its class name.
     */
    public final String getPath() {
        return this.path;
    }
}
