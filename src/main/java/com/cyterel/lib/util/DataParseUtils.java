/*
 * Collects by reflection the instance fields of a class and of its superclasses up to a given stop
 * class, for code that handles entity objects field by field.
 */
package com.cyterel.lib.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 实体类反射工具
 */
public class DataParseUtils {

	/**
	 * 取得 clazz 及其父类（直到 stopClass，不含）中声明的全部实例字段，子类字段在前。
	 * 静态、transient 与编译器生成的字段不计入。
	 */
	public static List<Field> getFieldsList(Class<?> clazz, Class<?> stopClass) {
		List<Field> fields = new ArrayList<Field>();
		Class<?> c = clazz;
		// If stopClass is not an ancestor the walk runs through Object; if clazz equals stopClass
		// the list is empty.
		while (c != null && c != stopClass) {
			for (Field field : c.getDeclaredFields()) {
				int mod = field.getModifiers();
				if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
					continue;
				}
				fields.add(field);
			}
			c = c.getSuperclass();
		}
		return fields;
	}
}
