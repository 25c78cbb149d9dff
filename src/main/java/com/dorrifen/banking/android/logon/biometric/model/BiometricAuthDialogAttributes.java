/*
 * Immutable set of display settings for a biometric authentication dialog, assembled with a fluent
 * Builder: newBuilder creates one, the chained setters fill it, and build copies every field into
 * a new attributes object. Values are plain ints plus an optional title string, and any field
 * never set stays 0 or null. The builder also carries a static, counter-based cache of the
 * runtime's free memory that is independent of the dialog settings.
 */
package com.dorrifen.banking.android.logon.biometric.model;

public class BiometricAuthDialogAttributes {
    /**
     * Fixed when the builder is created; the title(String) setter fills titleString instead and
     * never changes this value.
     */
    private final int title;
    private int titleColor;
    private int description;
    private int fallbackLabel;
    private int fingerprintIcon;
    private int warningIcon;
    private int warningColor;
    private int statusMsgColor;
    private String titleString;

    /**
     * Copies by value, so changing the builder after build() does not affect objects already
     * built.
     */
    private BiometricAuthDialogAttributes(BiometricAuthDialogAttributes.Builder builder) {
        this.title = builder.title;
        this.titleString = builder.titleString;
        this.description = builder.description;
        this.titleColor = builder.titleColor;
        this.fallbackLabel = builder.fallbackLabel;
        this.fingerprintIcon = builder.fingerprintIcon;
        this.warningIcon = builder.warningIcon;
        this.warningColor = builder.warningColor;
        this.statusMsgColor = builder.statusMsgColor;
    }

    public static BiometricAuthDialogAttributes.Builder newBuilder() {
        return new BiometricAuthDialogAttributes.Builder();
    }

    public static BiometricAuthDialogAttributes.Builder newBuilder(int title) {
        return new BiometricAuthDialogAttributes.Builder(title);
    }

    public int getTitle() {
        return this.title;
    }

    public int getTitleColor() {
        return this.titleColor;
    }

    public int getDescription() {
        return this.description;
    }

    public int getFallbackLabel() {
        return this.fallbackLabel;
    }

    public int getFingerprintIcon() {
        return this.fingerprintIcon;
    }

    public int getWarningIcon() {
        return this.warningIcon;
    }

    public int getWarningColor() {
        return this.warningColor;
    }

    public int getStatusMsgColor() {
        return this.statusMsgColor;
    }

    public String getTitleString() {
        return this.titleString;
    }

    public static final class Builder {
        private final int title;
        private int titleColor;
        private int description;
        private int fallbackLabel;
        private int fingerprintIcon;
        private int warningIcon;
        private int warningColor;
        private int statusMsgColor;
        private String titleString;
        /**
         * Both statics are shared by all builders in the process and hold state only for
         * getFreeMemory.
         */
        public static int cachedFreeMemory;
        public static int callCounter;

        private Builder(int title) {
            this.title = title;
        }

        /**
         * Leaves the int title at 0; callers of the no-argument newBuilder can give a title
         * through title(String).
         */
        private Builder() {
            this(0);
        }

        public final BiometricAuthDialogAttributes.Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public final BiometricAuthDialogAttributes.Builder description(int description) {
            this.description = description;
            return this;
        }

        public final BiometricAuthDialogAttributes.Builder fallbackLabel(int fallbackLabel) {
            this.fallbackLabel = fallbackLabel;
            return this;
        }

        public final BiometricAuthDialogAttributes.Builder fingerprintIcon(int fingerprintIcon) {
            this.fingerprintIcon = fingerprintIcon;
            return this;
        }

        public final BiometricAuthDialogAttributes.Builder warningIcon(int warningIcon) {
            this.warningIcon = warningIcon;
            return this;
        }

        public final BiometricAuthDialogAttributes.Builder warningColor(int warningColor) {
            this.warningColor = warningColor;
            return this;
        }

        public final BiometricAuthDialogAttributes.Builder statusMsgColor(int statusMsgColor) {
            this.statusMsgColor = statusMsgColor;
            return this;
        }

        public final BiometricAuthDialogAttributes.Builder title(String titleString) {
            this.titleString = titleString;
            return this;
        }

        public final BiometricAuthDialogAttributes build() {
            return new BiometricAuthDialogAttributes(this);
        }

        // Refreshes the cached free-memory value only once every 9116942 calls
        public static int getFreeMemory() {
            // Example: on the first call callCounter is 0, so the remainder is 0 and free memory
            // is read; calls with counter 1 through 9116941 return that cached value, and the call
            // with counter 9116942 reads it again. Until the first call the cached value is 0.
            int remainder = callCounter % 9116942;
            ++callCounter;
            // The long byte count is narrowed to int, so values beyond Integer.MAX_VALUE keep only
            // their low 32 bits.
            return remainder == 0?(cachedFreeMemory = (int) Runtime.getRuntime().freeMemory()):cachedFreeMemory;
        }
    }
}
