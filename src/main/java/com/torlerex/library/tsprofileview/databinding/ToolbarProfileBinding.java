/*
 * Wraps the profile toolbar layout, whose root is itself a Toolbar, so the binding holds one view
 * under two names: the private root returned by getRoot and the public toolbar field. inflate
 * builds the layout and passes its root to bind.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.torlerex.library.tsprofileview.R;

public final class ToolbarProfileBinding {
  private final Toolbar rootView;

  public final Toolbar toolbar;

  private ToolbarProfileBinding(Toolbar rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public Toolbar getRoot() {
    return rootView;
  }

  public static ToolbarProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarProfileBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the toolbar; a root of another type fails with
    // ClassCastException, and a null root is rejected just above.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarProfileBinding((Toolbar) rootView, toolbar);
  }
}
