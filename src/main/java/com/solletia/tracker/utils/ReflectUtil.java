/*
 * Reads a field's value by name through reflection, searching the object's own class first and
 * then each superclass up to Object.
 */
package com.solletia.tracker.utils;

import java.lang.reflect.Field;

public class ReflectUtil {

    public static Object getObjAttr(String attrName, Object object) {
        Object result = null;
        // object must be non-null because getClass is called on it. The search stops at the first
        // class that declares the name, so a subclass field hides a superclass field with the same
        // name. A name found nowhere gives null.
        for (Class objectClass = object.getClass(); objectClass != null
                && !objectClass.getName().toLowerCase().equals("java.lang.object"); objectClass = objectClass.getSuperclass()) {

            boolean find = false;
            Field[] fields = objectClass.getDeclaredFields();
            for (Field field : fields) {
                if (!field.getName().equals(attrName)) {
                    continue;
                }

                find = true;

                try {
                    // Accessibility is switched back off after the read when it started off.
                    // Exceptions are printed and not rethrown.
                    boolean isAccessible = field.isAccessible();
                    if (!isAccessible) {
                        field.setAccessible(true);
                    }
                    result = field.get(object);
                    if (!isAccessible) {
                        field.setAccessible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            if (find) {
                break;
            }
        }

        return result;
    }
}
