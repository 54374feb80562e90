// Stand-in for the PingOne MFA SDK's minified start-up hook com.teltatec.pingidsdkv2.m.b_2 (not served): nothing to set up.
package com.teltatec.pingidsdkv2.m;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static void a(Context context) {
    }
}
