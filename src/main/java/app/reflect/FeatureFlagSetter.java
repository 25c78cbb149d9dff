/*
 * Declares setters that enable or disable a named boolean flag, optionally by position or for an
 * AEM consumer type.
 */
package app.reflect;

import org.qualaro.bank.dev.AEMConsumerType;

public interface FeatureFlagSetter {
    void setFlag(String key, boolean enabled);

    void setFlagAt(int position, String key, boolean enabled);

    void setFlagForConsumer(String key, boolean enabled, AEMConsumerType consumerType);

    void setFlagValue(String key, boolean enabled);
}
