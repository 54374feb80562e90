/*
 * Looks up StatusUpdateActivity's view pager and tab layout by id and assigns them to its fields,
 * then clears those fields on unbind.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.google.android.material.tabs.TabLayout;

public class StatusUpdateActivity_ViewBinding implements Unbinder {
  private StatusUpdateActivity target;

  @UiThread
  public StatusUpdateActivity_ViewBinding(StatusUpdateActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusUpdateActivity_ViewBinding(StatusUpdateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.detailsViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.detailsTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StatusUpdateActivity target = this.target;
    // Unbinding works only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
