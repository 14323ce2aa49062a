package com.rallezo.newstylishphonecolors.model;

import java.io.Serializable;

/**
 * A phone contact: its contacts-provider id (null when unknown), name, number and photo uri.
 */
public class ContactBean implements Serializable {
	public String id;
	public String displayName;
	public String phoneNumber;
	public String photoUri;

	public ContactBean(String id, String name, String phoneNumber, String photoUri) {
		this.id = id;
		this.displayName = name;
		this.phoneNumber = phoneNumber;
		this.photoUri = photoUri;
	}
}
