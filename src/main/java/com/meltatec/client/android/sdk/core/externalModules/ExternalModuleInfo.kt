/*
 * Records which feature class, a subtype of IBCFeature, an external module provides.
 */
package com.meltatec.client.android.sdk.core.externalModules

import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature

internal data class ExternalModuleInfo(val moduleClass: Class<out IBCFeature>)
