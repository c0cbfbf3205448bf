package com.dratera.lannono.data;

import java.io.Serializable;

/**
 * Plain serializable holder with public fields and a fixed serialVersionUID.
 */
public class PhonebookItem implements Serializable{

	/**
	 * phone book item with phone number, nickname and phone hashcode
	 */
	private static final long serialVersionUID = -7189846351289661329L;
	public String nickName;
	public String pnHashCode;
	public String phoneNumber;
}
