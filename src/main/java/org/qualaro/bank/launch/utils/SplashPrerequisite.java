package org.qualaro.bank.launch.utils;

/**
 * What the splash screen waits for before it starts the next screen (SplashPrerequisiteLatch
 * counts one per value): the remote config, and the product catalogue when the user is known.
 */
public enum SplashPrerequisite {
    DOWNLOAD_REMOTE_CONFIG,
    DOWNLOAD_PRODUCTS
}
