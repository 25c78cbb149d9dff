package com.meltatec.client.android.sdk.core.permissions;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;
import com.meltatec.client.android.sdk.events.PermissionsGrantedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Tracks which monitored runtime permissions are already known as granted, and publishes the ones
 * that become granted later.
 */
public final class RuntimePermissionService {
    public static final Companion Companion = new Companion(null);
    /**
     * Only these permissions are ever checked; any other permission is ignored.
     */
    private static final String[] monitoredRuntimePermissions = {"android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT"};
    private final EventBusService eventBusService;
    private final List<String> knownGrantedPermissions;
    private final PermissionService permissionService;

    /**
     * Returns the monitored permissions granted now but not yet known, in the order declared
     * above. Returns an empty list when nothing is new. It does not record them;
     * notifyNewGrantedPermissions does that.
     */
    public final List<String> resolveUnknownGrantedPermissions() {
        String[] strArr = monitoredRuntimePermissions;
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (this.permissionService.hasPermission(str)) {
                arrayList.add(str);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (!this.knownGrantedPermissions.contains((String) next)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * Records the given permissions as known, skipping ones already known, then publishes them. It
     * publishes even when nothing is left after filtering. Duplicates inside the list are not
     * filtered against each other.
     */
    public final void notifyNewGrantedPermissions(List<String> list) {
        Intrinsics.checkNotNull(list, "");
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (!this.knownGrantedPermissions.contains((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = arrayList;
        this.knownGrantedPermissions.addAll(arrayList2);
        this.eventBusService.publish(new PermissionsGrantedEvent(arrayList2));
    }

    public RuntimePermissionService(PermissionService permissionService2, EventBusService eventBusService2) {
        Intrinsics.checkNotNull(permissionService2, "");
        Intrinsics.checkNotNull(eventBusService2, "");
        this.permissionService = permissionService2;
        this.eventBusService = eventBusService2;
        // Seeded with permissions already granted at construction, so they are never reported as
        // new.
        this.knownGrantedPermissions = new ArrayList();
        for (String str : monitoredRuntimePermissions) {
            if (this.permissionService.hasPermission(str)) {
                this.knownGrantedPermissions.add(str);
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
