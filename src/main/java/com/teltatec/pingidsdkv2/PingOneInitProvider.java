/*
 * Runs one-time SDK setup when the app process starts, through the content provider's onCreate,
 * which Android calls before Application.onCreate. It first moves the stored preference data to
 * version 1, then calls b_2.a, logs a line, and attaches a PingOneLifecycleObserver to the process
 * lifecycle so foreground events trigger its work. The query, insert, update, delete and getType
 * methods return null or 0.
 */
package com.teltatec.pingidsdkv2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.teltatec.pingidsdkv2.m.b_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles initializing the SDK at app startup, prior to onCreate() of a Service or Application.
 */
public final class PingOneInitProvider extends ContentProvider {

    private static final Logger log = LoggerFactory.getLogger(PingOneInitProvider.class);

    @Override
    public boolean onCreate() {
        Context context = getContext();
        String storedVersion = context.getSharedPreferences("pingidsdkv2.prefs", 0).getString("data_version", null);
        // A missing data_version counts as 0; a stored value that is not a number makes
        // Integer.parseInt throw here.
        int version = (storedVersion == null) ? 0 : Integer.parseInt(storedVersion);
        if (1 != version) {
            // Only version 0, where no version was ever written, passes the token saved under
            // fcm_registration_token to j_2.a().n; any other version below or above 1 is just
            // relabelled.
            if (version == 0) {
                String oldRegistrationToken = context.getSharedPreferences("pingidsdkv2.prefs", 0).getString("fcm_registration_token", null);
                if (oldRegistrationToken != null) {
                    j_2.a().n(context, oldRegistrationToken);
                }
            }
            // Writing 1 afterwards limits the migration to one run, since later starts read 1 and
            // skip the block.
            context.getSharedPreferences("pingidsdkv2.prefs", 0).edit().putString("data_version", String.valueOf(1)).apply();
        }
        b_2.a(context);
        log.info("PingOne Version 1.6.0(7030)");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new PingOneLifecycleObserver(context));
        // Android reads false as the provider not having loaded successfully.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
