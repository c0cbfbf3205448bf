/*
 * Empty serializable base type with a fixed serialization version identifier.
 */
package com.peldaro.baselibrary.data;

import java.io.Serializable;

public class OrmDto implements Serializable {

    private static final long serialVersionUID = -8203371916620437881L;

}
