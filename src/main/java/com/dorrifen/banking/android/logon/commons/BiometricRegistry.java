/*
 * Process-wide registry of biometric authenticators. addProvider ignores a provider whose class is
 * already registered and keeps insertion order, and getSupportedBiometric walks that order to pick
 * the first usable provider whose type matches the device's hardware feature.
 */
package com.dorrifen.banking.android.logon.commons;

import android.content.Context;

import com.dorrifen.banking.android.logon.biometric.model.BiometricType;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.reflect.BiometricAuthenticator;

public enum BiometricRegistry {
    INSTANCE;

    /**
     * Insertion-ordered and wrapped as synchronized; iteration still needs an explicit lock on
     * this set, which both methods take.
     */
    private Set<BiometricAuthenticator> biometricProviders = Collections.synchronizedSet(new LinkedHashSet<>());
    private BiometricAuthenticator supportedBiometric = null;

    public final void addProvider(BiometricAuthenticator provider) {
        synchronized(this.biometricProviders) {
            Iterator<BiometricAuthenticator> iterator = this.biometricProviders.iterator();

            // Only one provider per implementation class is registered
            while(iterator.hasNext()) {
                BiometricAuthenticator existing = iterator.next();
                // Compares runtime classes, not equals, so a second instance of a class already
                // present is ignored even if it differs.
                if (existing != null && existing.getClass().equals(provider.getClass())) {
                    return;
                }
            }
        }
        this.biometricProviders.add(provider);
    }

    public final BiometricAuthenticator getSupportedBiometric(Context context) {
        synchronized(this.biometricProviders) {
            Iterator<BiometricAuthenticator> iterator = this.biometricProviders.iterator();

            label45:
            while(true) {
                BiometricAuthenticator provider;
                BiometricType providerType;
                do {
                    do {
                        do {
                            if (!iterator.hasNext()) {
                                break label45;
                            }

                            // Null, unavailable and unsupported providers are skipped; the nested
                            // loops exit only when a provider passes all three checks or the
                            // iterator runs out.
                            provider = iterator.next();
                        } while (provider == null);
                    } while (!provider.isAvailable(context));
                } while (!provider.isSupported());

                providerType = provider.getType();
                BiometricType deviceType = null;
                // Fingerprint wins over face when the device reports both features; with neither,
                // deviceType stays null and only a provider of null type would match.
                if (context.getPackageManager().hasSystemFeature(BiometricType.FINGERPRINT.getDescription())) {
                    deviceType = BiometricType.FINGERPRINT;
                } else if (context.getPackageManager().hasSystemFeature(BiometricType.FACE.getDescription())) {
                    deviceType = BiometricType.FACE;
                }

                if (deviceType == providerType) {
                    this.supportedBiometric = provider;
                    break;
                }
            }

            // The field is not cleared before the search, so when no provider matches, the result
            // of an earlier successful call, or null, is returned.
            return this.supportedBiometric;
        }
    }
}
