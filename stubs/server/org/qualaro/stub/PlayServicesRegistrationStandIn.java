/*
 * Stand-in for the device's Google Play services registration service, which can't be had here
 * (a part of the device, not rebuilt): the package com.google.android.gms and the service that
 * Firebase Messaging's Rpc binds with the action com.google.android.c2dm.intent.REGISTER. It
 * answers each token request with a new token made for the asking installation id.
 */
package org.qualaro.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.UUID;

public final class PlayServicesRegistrationStandIn {
    private PlayServicesRegistrationStandIn() {
    }

    /** Installs the package and its registration service on the Robolectric device of app. */
    public static void install(Application app) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 220_000_000;
        shadowOf(app.getPackageManager()).installPackage(gms);
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), request -> {
            Bundle token = new Bundle();
            token.putString("registration_id", request.getData().getBundle("data").getString("appid") + ":" + UUID.randomUUID());
            Bundle answer = new Bundle();
            answer.putBundle("data", token);
            Message reply = Message.obtain();
            reply.arg1 = request.arg1;
            reply.setData(answer);
            try {
                request.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "registration"), service.getBinder());
    }
}
