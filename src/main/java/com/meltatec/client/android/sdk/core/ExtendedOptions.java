/*
 * Carries a fixed set of SDK start-up options: the single constructor takes all nineteen values by
 * position, and each getter returns one of them unchanged. The fields are final, but the lists are
 * kept as the exact instances passed in, so later changes to those lists by their owner show
 * through the getters. No argument is checked, so null values are stored and handed back as they
 * are.
 */
package com.meltatec.client.android.sdk.core;

import com.meltatec.client.android.sdk.backend.communication.http.ExternalHttpClientFactory;
import com.meltatec.client.android.sdk.contract.BCAgentType;
import com.meltatec.client.android.sdk.contract.BCCollectorID;
import com.meltatec.client.android.sdk.contract.BCProtocolType;

import java.util.List;

public final class ExtendedOptions {
    private final boolean enableHybridSolution;
    private final boolean enableCoordinatesMasking;
    private final ExternalHttpClientFactory externalHttpClientFactory;
    private final boolean enableAutoContext;
    private final boolean enableAutoElementId;
    private final boolean enableGlobalTouchCollectionMode;
    /**
     * Restricted view groups are held in two forms side by side, integer entries here and string
     * paths in the next field; nothing in this class relates one to the other.
     */
    private final List<Integer> restrictedViewGroupList;
    private final List<String> restrictedViewGroupPaths;
    private final boolean enableElementValuesMasking;
    /**
     * Kept apart from the enableElementValuesMasking flag. This class neither reads that flag
     * against these lists nor resolves a string that appears in both lists.
     */
    private final List<String> elementValuesMaskingList;
    private final List<String> elementValuesDisableMaskingList;
    private final List<BCCollectorID> disabledCollectors;
    private final boolean isAppUsingRengwuxianLibraryCustomComponents;
    private final boolean enableWupMessagesHashing;
    private final BCAgentType agentType;
    private final BCProtocolType serverApiVersion;
    private final List<String> explicitRequiredConsents;
    private final List<String> passwordIdMaskingList;
    private final boolean isKeyEventsMaskSpecialChars;

    /**
     * Nine of the parameters are booleans in a fixed order, so swapping two of them at a call site
     * still compiles; for example, the fifth argument is enableAutoElementId and the sixth is
     * enableGlobalTouchCollectionMode.
     */
    @SuppressWarnings("unchecked")
    public ExtendedOptions(boolean enableHybridSolution, boolean enableCoordinatesMasking,
            ExternalHttpClientFactory externalHttpClientFactory, boolean enableAutoContext,
            boolean enableAutoElementId, boolean enableGlobalTouchCollectionMode,
            List<Integer> restrictedViewGroupList, List<String> restrictedViewGroupPaths,
            boolean enableElementValuesMasking, List<String> elementValuesMaskingList,
            List<String> elementValuesDisableMaskingList, List<? extends BCCollectorID> disabledCollectors,
            boolean isAppUsingRengwuxianLibraryCustomComponents, boolean enableWupMessagesHashing,
            BCAgentType agentType, BCProtocolType serverApiVersion, List<String> explicitRequiredConsents,
            List<String> passwordIdMaskingList, boolean isKeyEventsMaskSpecialChars) {
        this.enableHybridSolution = enableHybridSolution;
        this.enableCoordinatesMasking = enableCoordinatesMasking;
        this.externalHttpClientFactory = externalHttpClientFactory;
        this.enableAutoContext = enableAutoContext;
        this.enableAutoElementId = enableAutoElementId;
        this.enableGlobalTouchCollectionMode = enableGlobalTouchCollectionMode;
        this.restrictedViewGroupList = restrictedViewGroupList;
        this.restrictedViewGroupPaths = restrictedViewGroupPaths;
        this.enableElementValuesMasking = enableElementValuesMasking;
        this.elementValuesMaskingList = elementValuesMaskingList;
        this.elementValuesDisableMaskingList = elementValuesDisableMaskingList;
        // The wildcard parameter is narrowed to List<BCCollectorID> by an unchecked cast that
        // copies nothing; every element read from it is still a BCCollectorID subtype.
        this.disabledCollectors = (List<BCCollectorID>) disabledCollectors;
        this.isAppUsingRengwuxianLibraryCustomComponents = isAppUsingRengwuxianLibraryCustomComponents;
        this.enableWupMessagesHashing = enableWupMessagesHashing;
        this.agentType = agentType;
        this.serverApiVersion = serverApiVersion;
        this.explicitRequiredConsents = explicitRequiredConsents;
        this.passwordIdMaskingList = passwordIdMaskingList;
        this.isKeyEventsMaskSpecialChars = isKeyEventsMaskSpecialChars;
    }

    /**
     * The last two boolean options use is-prefixed getters, while the other boolean options use
     * get-prefixed ones.
     */
    public final boolean isKeyEventsMaskSpecialChars() {
        return isKeyEventsMaskSpecialChars;
    }

    public final boolean isAppUsingRengwuxianLibraryCustomComponents() {
        return isAppUsingRengwuxianLibraryCustomComponents;
    }

    public final BCProtocolType getServerApiVersion() {
        return serverApiVersion;
    }

    public final List<String> getRestrictedViewGroupPaths() {
        return restrictedViewGroupPaths;
    }

    public final List<Integer> getRestrictedViewGroupList() {
        return restrictedViewGroupList;
    }

    public final List<String> getPasswordIdMaskingList() {
        return passwordIdMaskingList;
    }

    public final ExternalHttpClientFactory getExternalHttpClientFactory() {
        return externalHttpClientFactory;
    }

    public final List<String> getExplicitRequiredConsents() {
        return explicitRequiredConsents;
    }

    public final boolean getEnableWupMessagesHashing() {
        return enableWupMessagesHashing;
    }

    public final boolean getEnableHybridSolution() {
        return enableHybridSolution;
    }

    public final boolean getEnableGlobalTouchCollectionMode() {
        return enableGlobalTouchCollectionMode;
    }

    public final boolean getEnableElementValuesMasking() {
        return enableElementValuesMasking;
    }

    public final boolean getEnableCoordinatesMasking() {
        return enableCoordinatesMasking;
    }

    public final boolean getEnableAutoElementId() {
        return enableAutoElementId;
    }

    public final boolean getEnableAutoContext() {
        return enableAutoContext;
    }

    public final List<String> getElementValuesMaskingList() {
        return elementValuesMaskingList;
    }

    public final List<String> getElementValuesDisableMaskingList() {
        return elementValuesDisableMaskingList;
    }

    /**
     * Returns the same list instance the constructor received, typed through the earlier cast.
     */
    public final List<BCCollectorID> getDisabledCollectors() {
        return disabledCollectors;
    }

    public final BCAgentType getAgentType() {
        return agentType;
    }
}
