/*
 * FrameLayout that holds a content view plus two state views and shows one group at a time.
 * ensureStateViews adds, once, a default content view when the layout gave no children, then the
 * progress view and the banana peel view; show sets each child's visibility by comparing it with
 * those two, so every other child counts as content. The message and image setters only store
 * values that showBananaPeel applies when it runs, while the colour goes onto the image at once.
 */
package com.calsatro.appraisalmobile.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.calsatro.appraisalmobile.databinding.ViewEmptyDefaultBinding;
import com.calsatro.appraisalmobile.databinding.ViewEmptyLoadingViewDefaultContentViewBinding;
import com.calsatro.appraisalmobile.databinding.ViewEmptyLoadingViewProgressViewBinding;

/**
 * Wraps a content view (its children from the layout) and swaps it for a loading spinner or for
 * the "banana peel" empty state, an image above a message.
 */
public class EmptyLayoutView extends FrameLayout {

    private View loadingView;
    private ViewEmptyDefaultBinding bananaPeel;
    private String bananaPeelMessage;
    private int bananaPeelImage;
    /**
     * True until show runs with content false; showLoading and showBananaPeel both set it to
     * false.
     */
    private boolean showingContent = true;

    public EmptyLayoutView(Context context) {
        super(context);
    }

    public EmptyLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureStateViews();
        showContent();
    }

    private void ensureStateViews() {
        // loadingView doubles as the built-once marker, so repeated calls from show and the
        // setters add no further views.
        if (loadingView != null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Runs before the state views are added, so the count covers only the children from the
        // layout; with none, a default content view is inflated.
        if (getChildCount() == 0) {
            ViewEmptyLoadingViewDefaultContentViewBinding.inflate(inflater, this, true);
        }
        loadingView = ViewEmptyLoadingViewProgressViewBinding.inflate(inflater, this, true).getRoot();
        bananaPeel = ViewEmptyDefaultBinding.inflate(inflater, this, true);
    }

    private void show(boolean content, boolean loading, boolean peel) {
        ensureStateViews();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView) {
                child.setVisibility(loading ? VISIBLE : GONE);
            } else if (child == bananaPeel.getRoot()) {
                child.setVisibility(peel ? VISIBLE : GONE);
            } else {
                child.setVisibility(content ? VISIBLE : GONE);
            }
        }
        showingContent = content;
    }

    public void showContent() {
        show(true, false, false);
    }

    public void showLoading() {
        show(false, true, false);
    }

    public void showBananaPeel() {
        ensureStateViews();
        bananaPeel.bananaPeelTextView.setText(bananaPeelMessage);
        // An image of 0 leaves the drawable already on the view in place, while the message is set
        // on every call.
        if (bananaPeelImage != 0) {
            bananaPeel.bananaPeelImageView.setImageResource(bananaPeelImage);
        }
        show(false, false, true);
    }

    public boolean isShowingContentView() {
        return showingContent;
    }

    public String getBananaPeelMessage() {
        return bananaPeelMessage;
    }

    public void setBananaPeelMessage(String message) {
        bananaPeelMessage = message;
    }

    public void setBananaPeelMessage(int messageRes) {
        bananaPeelMessage = getContext().getString(messageRes);
    }

    public int getBananaPeelImage() {
        return bananaPeelImage;
    }

    public void setBananaPeelImage(int imageRes) {
        bananaPeelImage = imageRes;
    }

    public void setBananaPeelImageColor(Context context, int colorRes) {
        ensureStateViews();
        bananaPeel.bananaPeelImageView.setColorFilter(ContextCompat.getColor(context, colorRes));
    }
}
