/*
 * Binds gallery_item: a FrameLayout root holding three ImageViews and a nested FrameLayout, all
 * located by id. Callers may inflate a fresh tree through either inflate overload or pass an
 * already inflated view to bind directly. In every case bind checks the four lookups in order and
 * builds the instance only when none is missing, so the public fields are always set.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class GalleryItemBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView deleteImageIcon;

	/**
	 * A FrameLayout nested in the root, separate from rootView despite the shared type.
	 */
	@NonNull
	public final FrameLayout frmQueue;

	@NonNull
	public final ImageView imgQueue;

	@NonNull
	public final ImageView imgQueueMultiSelected;

	private GalleryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteImageIcon,
			@NonNull FrameLayout frmQueue, @NonNull ImageView imgQueue,
			@NonNull ImageView imgQueueMultiSelected) {
		this.rootView = rootView;
		this.deleteImageIcon = deleteImageIcon;
		this.frmQueue = frmQueue;
		this.imgQueue = imgQueue;
		this.imgQueueMultiSelected = imgQueueMultiSelected;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	/**
	 * Delegates with a null parent and no attaching.
	 */
	@NonNull
	public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent shapes layout params only; attaching happens through addView, which needs the
	 * parent to be non-null.
	 */
	@NonNull
	public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.gallery_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * A missing view stops the lookups immediately and leads to a NullPointerException naming it.
	 */
	@NonNull
	public static GalleryItemBinding bind(@NonNull View rootView) {
		// Each lookup stores its id first so that a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.deleteImageIcon;
			ImageView deleteImageIcon = ViewBindings.findChildViewById(rootView, id);
			if (deleteImageIcon == null) {
				break missingId;
			}

			id = R.id.frmQueue;
			FrameLayout frmQueue = ViewBindings.findChildViewById(rootView, id);
			if (frmQueue == null) {
				break missingId;
			}

			id = R.id.imgQueue;
			ImageView imgQueue = ViewBindings.findChildViewById(rootView, id);
			if (imgQueue == null) {
				break missingId;
			}

			id = R.id.imgQueueMultiSelected;
			ImageView imgQueueMultiSelected = ViewBindings.findChildViewById(rootView, id);
			if (imgQueueMultiSelected == null) {
				break missingId;
			}

			// All four lookups have succeeded here; only a root that is not a FrameLayout can
			// still fail, at this cast.
			return new GalleryItemBinding((FrameLayout) rootView, deleteImageIcon, frmQueue, imgQueue,
					imgQueueMultiSelected);
		}
		// For example, a layout lacking frmQueue stops on the second lookup and reports that
		// resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
