/*
 * Serializable bundle of one color value and four resource ids, kept by ImageBrowseUtil as its
 * style setting.
 */
package com.peldaro.vhealth.im.webview;

import java.io.Serializable;

public class StyleParam implements Serializable {
	private static final long serialVersionUID = 1L;

	public int color;
	public int leftResId;
	public int rightResId;
	public int titleBgId;
	public int titleBgColorId;

}
