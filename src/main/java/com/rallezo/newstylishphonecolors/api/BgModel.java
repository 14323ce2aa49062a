/*
 * Gson-mapped background entry with an image location, a category and a thumbnail. It is
 * Serializable so it can travel in a Bundle.
 */
package com.rallezo.newstylishphonecolors.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class BgModel implements Serializable {
	@Expose
	@SerializedName("image")
	public String image;

	@Expose
	@SerializedName("category")
	public String category;

	@Expose
	@SerializedName("thumbnail")
	public String thumbnail;

	/**
	 * Only image is set, to a random "/<uuid>.png" name, and category and thumbnail stay null.
	 */
	public static BgModel randomImportedName() {
		BgModel spec = new BgModel();
		spec.image = "/" + UUID.randomUUID().toString() + ".png";
		return spec;
	}
}
