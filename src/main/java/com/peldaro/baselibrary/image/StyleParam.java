/*
 * Serializable holder of five int style values, passed around as one object.
 */
package com.peldaro.baselibrary.image;

import java.io.Serializable;

public class StyleParam implements Serializable {
	private static final long serialVersionUID = 1L;
	public int leftResId;
	public int rightResId;
	public int titleBgId;
	public int titleBgColorId;
	public int color;
}
