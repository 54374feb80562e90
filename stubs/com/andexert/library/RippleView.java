// Stand-in for the ripple-effect library's RippleView (not served): a RelativeLayout that reports the end of a
// tap to its listener, which is when LolliPin's keypad button takes the key.
package com.andexert.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {
    private RippleAnimationListener listener;

    public RippleView(Context context) { super(context); }

    public RippleView(Context context, AttributeSet attrs) { super(context, attrs); }

    public RippleView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setRippleAnimationListener(RippleAnimationListener listener) { this.listener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reports at once on finger-up; no ripple plays first.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) listener.onRippleAnimationEnd();
        return true;
    }
}
