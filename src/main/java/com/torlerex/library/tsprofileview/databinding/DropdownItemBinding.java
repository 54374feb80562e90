/*
 * Wraps the dropdown_item layout, whose root is a single TextView; the binding exposes that view
 * both through getRoot and as text1 and does no child lookups, so bind never consults resources.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

public final class DropdownItemBinding {
	@NonNull
	private final TextView rootView;

	@NonNull
	public final TextView text1;

	private DropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
		this.rootView = rootView;
		this.text1 = text1;
	}

	@NonNull
	public TextView getRoot() {
		return rootView;
	}

	@NonNull
	public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dropdown_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DropdownItemBinding bind(@NonNull View rootView) {
		// Explicit null check, since with no lookups nothing else would reject a null root before
		// the cast.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// text1 and rootView are the same object; an input that is not a TextView throws
		// ClassCastException here.
		TextView text1 = (TextView) rootView;

		return new DropdownItemBinding((TextView) rootView, text1);
	}
}
