/*
 * Enumerates supported UI framework integrations, each tied to a fully qualified class name string
 * exposed through getPath().
 */
package com.meltatec.client.android.sdk;

public enum UIFrameworkModule {

        JetpackCompose("com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.JetpackComposeFeature"),
        Flutter("com.meltatec.client.android.sdk.uiFrameworks.flutter.FlutterFeature");

        private final String path;

        /**
         * Never null, since both constants pass a non-null string.
         */
        public final String getPath() {
                return this.path;
        }

        UIFrameworkModule(String path) {
                this.path = path;
        }
    }
