/*
 * Gson-mapped category holding an icon reference and a display name. It is Serializable for Bundle
 * transport.
 */
package com.rallezo.newstylishphonecolors.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryModel implements Serializable {
	@Expose
	@SerializedName("icon")
	public String icon;

	@Expose
	@SerializedName("name")
	public String name;
}
