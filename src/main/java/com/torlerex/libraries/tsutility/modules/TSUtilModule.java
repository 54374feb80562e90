/*
 * Keeps the Context passed to its constructor and hands back that same Context, plus a new Utils
 * instance on each provideUtil call.
 */
package com.torlerex.libraries.tsutility.modules;

import android.content.Context;

import com.torlerex.libraries.tsutility.helper.Utils;

public class TSUtilModule {

    private Context context;

    public TSUtilModule(Context context) {
        this.context = context;
    }

    Utils provideUtil(){
        return new Utils();
    }

    Context providesTSLoginViewActivity(){
        return context;
    }
}
