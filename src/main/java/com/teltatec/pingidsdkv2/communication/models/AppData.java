/*
 * Reads the host app's package name, display label and version name from an Android Context and
 * holds them as the application block of the device metadata JSON, under the keys bundleId, name
 * and version. The constructor fills all three fields once through the private helpers, and the
 * public getters only read them back.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.annotations.SerializedName;

public class AppData {

    @SerializedName(value = PingOneDataModel.JSON.METADATA.APP.APP_BUNDLE_ID)
    private String appBundleId;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.APP.APP_NAME)
    private String appName;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.APP.APP_VERSION)
    private String appVersion;

    public AppData(Context context) {
        // With a null context all three fields stay null, and Gson by default leaves null fields
        // out of the JSON it writes.
        if (context != null) {
            appBundleId = getAppBundleId(context);
            appName = getApplicationName(context);
            appVersion = getAppVersion(context);
        }
    }

    private String getAppBundleId(Context context){
        return context.getApplicationInfo().packageName;
    }

    private String getAppVersion(Context context) {
        // NA is returned only when the package lookup throws NameNotFoundException, because that
        // exception is printed and not rethrown.
        String versionName = "NA";
        try {
            versionName = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // Each parenthesis becomes a space, so 1.2(45) ends up as "1.2 45 ".
            versionName = versionName.replace("(", " ");
            versionName = versionName.replace(")", " ");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is not a resource, so the label is loaded through the
        // package manager (non-localized label, else package name) instead of resolving a string id.
        String appName = stringId == 0 ? applicationInfo.loadLabel(context.getPackageManager()).toString() : context.getString(stringId);
        // Uses the same replacement as the version, so a label "Demo (Beta)" ends up as "Demo
        // Beta ".
        appName = appName.replace("(", " ");
        appName = appName.replace(")", " ");
        return appName;
    }

    /* Set/Get Logic */

    public String getAppName() {
        return appName;
    }

    public String getAppBundleId() {
        return appBundleId;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
