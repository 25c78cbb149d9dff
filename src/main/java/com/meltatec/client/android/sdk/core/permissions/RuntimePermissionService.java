/*
 * Tracks which of a fixed set of runtime permissions are already known to be granted, so that
 * newly granted ones can be announced. The constructor seeds the known list with the permissions
 * granted at creation. resolveUnknownGrantedPermissions returns the currently granted ones not yet
 * known, without recording them. notifyNewGrantedPermissions records the permissions it is given
 * and publishes a PermissionsGrantedEvent. Passing the first method's result to the second both
 * records and announces the new grants.
 */
package com.meltatec.client.android.sdk.core.permissions;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;
import com.meltatec.client.android.sdk.events.PermissionsGrantedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class RuntimePermissionService {
    public static final Companion Companion = new Companion(null);
    /**
     * Only these two permissions are ever checked, both when seeding and when resolving.
     */
    private static final String[] monitoredRuntimePermissions = {"android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT"};
    private final EventBusService eventBusService;
    /**
     * Entries are only added, never removed.
     */
    private final List<String> knownGrantedPermissions;
    private final PermissionService permissionService;

    /**
     * Read-only: the known list is not changed, so two calls without a notify in between return
     * the same result. Example: known = [READ_PHONE_STATE] and both permissions granted now gives
     * [BLUETOOTH_CONNECT]. With no cached Application every check is false, so the result is
     * empty.
     */
    public final List<String> resolveUnknownGrantedPermissions() {
        ArrayList<String> granted = new ArrayList<>();
        for (String permission : monitoredRuntimePermissions) {
            if (this.permissionService.hasPermission(permission)) {
                granted.add(permission);
            }
        }
        ArrayList<String> unknown = new ArrayList<>();
        for (String permission : granted) {
            if (!this.knownGrantedPermissions.contains(permission)) {
                unknown.add(permission);
            }
        }
        return unknown;
    }

    public final void notifyNewGrantedPermissions(List<String> permissions) {
        Intrinsics.checkNotNull(permissions, "");
        // Each input is checked against the known list only, not against earlier inputs, so a
        // permission given twice in one call is recorded and published twice.
        ArrayList<String> unknown = new ArrayList<>();
        for (String permission : permissions) {
            if (!this.knownGrantedPermissions.contains(permission)) {
                unknown.add(permission);
            }
        }
        this.knownGrantedPermissions.addAll(unknown);
        // Publishes even when every input was already known, in which case the event carries an
        // empty list.
        this.eventBusService.publish(new PermissionsGrantedEvent(unknown));
    }

    public RuntimePermissionService(PermissionService permissionService, EventBusService eventBusService) {
        Intrinsics.checkNotNull(permissionService, "");
        Intrinsics.checkNotNull(eventBusService, "");
        this.permissionService = permissionService;
        this.eventBusService = eventBusService;
        this.knownGrantedPermissions = new ArrayList<>();
        // Permissions already granted at construction never appear as new later. If no Application
        // is cached yet, nothing is seeded, and every later grant counts as new.
        for (String permission : monitoredRuntimePermissions) {
            if (this.permissionService.hasPermission(permission)) {
                this.knownGrantedPermissions.add(permission);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
