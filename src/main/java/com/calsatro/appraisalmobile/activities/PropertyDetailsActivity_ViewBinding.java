/*
 * Assigns PropertyDetailsActivity's empty-state layout, disclaimer text and details RecyclerView
 * from its layout, and nulls them on unbind. The one-argument constructor looks views up from the
 * window's decor view, so it needs the content view already set. Each lookup throws if the id is
 * absent or the view has another type.
 */
package com.calsatro.appraisalmobile.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public class PropertyDetailsActivity_ViewBinding implements Unbinder {
	private PropertyDetailsActivity target;

	@UiThread
	public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target, View source) {
		this.target = target;

		target.mEmptyLayoutView = Utils.findRequiredViewAsType(source, R.id.emptyLayoutPropertyDetails, "field 'mEmptyLayoutView'", EmptyLayoutView.class);
		target.txtDisclaimer = Utils.findRequiredViewAsType(source, R.id.txtDisclaimer, "field 'txtDisclaimer'", TextView.class);
		target.recyclerPropertyDetails = Utils.findRequiredViewAsType(source, R.id.recyclerPropertyDetails, "field 'recyclerPropertyDetails'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		PropertyDetailsActivity target = this.target;
		// A second unbind throws here, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEmptyLayoutView = null;
		target.txtDisclaimer = null;
		target.recyclerPropertyDetails = null;
	}
}
