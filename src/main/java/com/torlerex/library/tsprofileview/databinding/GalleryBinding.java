/*
 * Inflates the gallery layout and binds its LinearLayout root with four views found by id: a
 * Button, a GridView, an ImageView and a nested LinearLayout. bind resolves them in the order
 * listed and creates the instance only when all four exist; the first missing one ends the attempt
 * with a NullPointerException carrying its resource name. Either inflate overload leads into that
 * same check.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class GalleryBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button btnGalleryOk;

	@NonNull
	public final GridView gridGallery;

	@NonNull
	public final ImageView imgNoMedia;

	/**
	 * A LinearLayout inside the root, not the root itself, though both share a type.
	 */
	@NonNull
	public final LinearLayout llBottomContainer;

	private GalleryBinding(@NonNull LinearLayout rootView, @NonNull Button btnGalleryOk,
			@NonNull GridView gridGallery, @NonNull ImageView imgNoMedia,
			@NonNull LinearLayout llBottomContainer) {
		this.rootView = rootView;
		this.btnGalleryOk = btnGalleryOk;
		this.gridGallery = gridGallery;
		this.imgNoMedia = imgNoMedia;
		this.llBottomContainer = llBottomContainer;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * No parent means the root gets no layout params from a container and is not attached.
	 */
	@NonNull
	public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Attaching is never delegated to the inflater; addView does it, so attachToParent true
	 * requires a non-null parent.
	 */
	@NonNull
	public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.gallery, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Lookups stop at the first absent id; views after it are not searched.
	 */
	@NonNull
	public static GalleryBinding bind(@NonNull View rootView) {
		// Each lookup stores its id first so that a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.btnGalleryOk;
			Button btnGalleryOk = ViewBindings.findChildViewById(rootView, id);
			if (btnGalleryOk == null) {
				break missingId;
			}

			id = R.id.gridGallery;
			GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
			if (gridGallery == null) {
				break missingId;
			}

			id = R.id.imgNoMedia;
			ImageView imgNoMedia = ViewBindings.findChildViewById(rootView, id);
			if (imgNoMedia == null) {
				break missingId;
			}

			id = R.id.llBottomContainer;
			LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
			if (llBottomContainer == null) {
				break missingId;
			}

			// The root must be a LinearLayout for this cast to succeed.
			return new GalleryBinding((LinearLayout) rootView, btnGalleryOk, gridGallery, imgNoMedia,
					llBottomContainer);
		}
		// For example, a layout without imgNoMedia fails on the third lookup and the message names
		// imgNoMedia.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
