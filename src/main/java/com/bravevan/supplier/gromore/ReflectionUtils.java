/*
 * Static reflection helpers that read non-public fields and call non-public methods, turning every
 * failure into a null result. findField matches a field by type name across the class hierarchy.
 * The getField overloads match by name on the runtime class only, and the varargs form chains them
 * through nested fields.
 */
package com.bravevan.supplier.gromore;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Returns the first field whose type's Class.getName value, such as java.lang.String, equals
     * fieldType, searching superclasses up to but excluding Object. A null result can also mean no
     * match or a field that holds null.
     */
    public static Object findField(final String fieldType, Object object) {
        if (object == null) {
            return null;
        }
        try {
            Class<?> currentClass = object.getClass();
            while (currentClass != null) {
                Field[] fields = currentClass.getDeclaredFields();
                for (Field field : fields) {
                    if (TextUtils.equals(fieldType, field.getType().getName())) {
                        field.setAccessible(true);
                        return field.get(object);
                    }
                }
                currentClass = currentClass.getSuperclass();
                if (currentClass == Object.class) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getField(a, "b", "c") reads field b of a, then field c of that value. A missing field or a
     * null value at any step returns null.
     */
    public static Object getField(Object obj, String... fieldNames) {
        if (obj == null || fieldNames == null || fieldNames.length == 0) {
            return null;
        }

        Object targetObject = obj;
        for (String fieldName : fieldNames) {
            targetObject = getField(fieldName, targetObject);
            if (null == targetObject) {
                return null;
            }
        }
        return targetObject;
    }


    public static Object getField(String fieldName, Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            // Only fields declared on the runtime class itself are found, so an inherited field
            // gives null.
            final Field declaredField = obj.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            return declaredField.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parameter types must match exactly. A missing method, an exception thrown by the method and
     * a void method all return null.
     */
    public static Object invoke(Object obj, String methodName, Class<?>[] classes, Object... args) {
        if (obj == null) {
            return null;
        }
        try {
            final Method declaredMethod = obj.getClass().getDeclaredMethod(methodName, classes);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(obj, args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads each declared field of o's own class, discards the value and restores the field's
     * previous accessible flag. A null o throws NullPointerException.
     */
    public static void traverseAllField(Object o) {
        for (Field field : o.getClass().getDeclaredFields()) {
            field.getName();
            try {
                boolean isAccessible = field.isAccessible();
                field.setAccessible(true);
                try {
                    field.get(o);
                } catch (IllegalAccessException e) {
                    // ignored
                }
                field.setAccessible(isAccessible);
            } catch (IllegalArgumentException e) {
                // ignored
            }
        }
    }

}
