// Stand-in for Dynatrace OneAgent's com.dynatrace.android.callback.Callback (not served): no monitoring, calls do nothing.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

public final class Callback {
    private Callback() {
    }

    /**
     * OneAgent opens a user action at each _enter call and closes it at the matching _exit.
     */
    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }

    public static void onCreate(Application app) {
    }

    public static void onItemClick_enter(View view, int position) {
    }

    public static void onItemClick_exit() {
    }

    public static void onOptionsItemSelected_enter(MenuItem item) {
    }

    public static void onOptionsItemSelected_exit() {
    }

    public static void onPageSelected_enter(int position) {
    }

    public static void onPageSelected_exit() {
    }

    public static void onRefresh_enter() {
    }

    public static void onRefresh_exit() {
    }
}
