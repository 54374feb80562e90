/*
 * Keeps one Context from construction and returns it unchanged. It also builds a new LoadingButton
 * on that Context each time one is requested.
 */
package com.torlerex.libraries.tsutility.modules;

import android.content.Context;

import com.torlerex.libraries.tsutility.button.LoadingButton;

public class TSUtilityModule {

    private Context context;

    public TSUtilityModule(Context context){
        this.context = context;
    }

    LoadingButton provideLoadingButton(){
        return new LoadingButton(context);
    }

    Context providesTSLoginViewActivity(){
        return context;
    }
}
