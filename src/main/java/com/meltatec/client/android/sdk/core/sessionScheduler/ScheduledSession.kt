/*
 * Bundles a session service, a state service and an optional csid for one scheduled session.
 */
package com.meltatec.client.android.sdk.core.sessionScheduler

import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.core.session.SessionService

internal data class ScheduledSession(
    val sessionService: SessionService,
    val stateService: StateService,
    val csid: String?)
