package com.torlerex.library.tsprofileview.models;

/**
 * One local image in a picker grid, with its file path and selection state.
 */
public class CustomGallery {
	public String sdcardPath;

	// Whether this gallery item is currently selected
	public boolean isSelected = false;
}
