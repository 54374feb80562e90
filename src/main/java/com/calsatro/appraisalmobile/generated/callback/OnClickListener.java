/*
 * Forwards each view click to one Listener together with the integer source id fixed at
 * construction, letting a single listener tell its sources apart.
 */
package com.calsatro.appraisalmobile.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            mListener._internalCallbackOnClick(mSourceId, v);
        } finally {
            Callback.onClick_exit();
        }
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
