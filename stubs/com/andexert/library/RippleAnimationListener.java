// Stand-in for the ripple-effect library (com.github.traex.rippleeffect, not served) that LolliPin's keypad uses.
package com.andexert.library;

public interface RippleAnimationListener {
    void onRippleAnimationEnd();
}
