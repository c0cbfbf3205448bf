/*
 * Contract for serializable objects that each supply one image address through url().
 */
package com.peldaro.baselibrary.data;

import java.io.Serializable;

public interface ImgBrowsable extends Serializable {
    String url();
}
