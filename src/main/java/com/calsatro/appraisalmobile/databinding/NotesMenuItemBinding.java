/*
 * Binds the notes_menu_item layout, whose root is a single Button; bind checks for null, then
 * stores that Button both as the root and as the public eulaIcon field.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class NotesMenuItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same Button as rootView; no id lookup is done for it.
   */
  @NonNull
  public final Button eulaIcon;

  private NotesMenuItemBinding(@NonNull Button rootView, @NonNull Button eulaIcon) {
    this.rootView = rootView;
    this.eulaIcon = eulaIcon;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true requires it non-null for addView.
    View root = inflater.inflate(R.layout.notes_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesMenuItemBinding bind(@NonNull View rootView) {
    // Needed because there are no lookups; without it a null root would cast without error and
    // produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button.
    Button eulaIcon = (Button) rootView;

    return new NotesMenuItemBinding((Button) rootView, eulaIcon);
  }
}
