/*
 * A content provider kept for its onCreate, which the platform runs at process start before
 * Application.onCreate. That method hands the application context to the session scheduler from
 * the injector. Each data method is a stub that returns 0 or null, so the provider serves no data.
 */
package com.meltatec.client.android.sdk.startupinitializer;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.meltatec.client.android.sdk.di.SdkInjectorKt;

public final class MeltaTecSdkInitializer extends ContentProvider {
    public static final int $stable = 0;

    public int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    public boolean onCreate() {
        Context context = getContext();
        // With no context the scheduler is simply not activated, and true is still returned.
        if (context != null) {
            // The cast relies on the application context being the Application object.
            SdkInjectorKt.getSdkInjector().provideSessionScheduler().activate((Application) context.getApplicationContext());
        }
        return true;
    }

    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }
}
