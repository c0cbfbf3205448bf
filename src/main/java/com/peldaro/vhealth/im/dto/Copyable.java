/*
 * Gives subclasses a reflective shallow copy of every public instance field from another object,
 * logging each field it copies.
 */
package com.peldaro.vhealth.im.dto;

import com.peldaro.baselibrary.utils.MLog;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Copyable implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public void copyFrom(Object other) {
		// getFields includes inherited public fields, and values are assigned by reference. A
		// field that cannot be read from other, for example because other is not an instance of
		// that field's class, is skipped silently without a log line.
		Class<? extends Copyable> clazz = this.getClass();
		Field[] fields = clazz.getFields();
		for(Field field: fields) {
			if(Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			try {
				Object value = field.get(other);
				field.set(this, value);
				MLog.d("identity", "copy field " + field.getName());
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			}
		}
	}
	
}
