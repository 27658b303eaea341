/*
 * Holds a shared ConcurrentHashMap and a four-slot array of MethodCacheEntry objects. Each entry
 * keeps its own scratch state: a reusable key builder and a signatures map. tryRegister uses that
 * map to decide whether a method found for a given name and parameter class should be kept when a
 * method with the same key was already seen.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodCacheRegistry {
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap<>();
    public static final MethodCacheEntry[] slots = new MethodCacheEntry[4];

    public static final class MethodCacheEntry {
        public boolean initialized;
        public Class<?> targetClass;
        public final ArrayList methods = new ArrayList();
        public final HashMap handlers = new HashMap();
        public final HashMap signatures = new HashMap();
        public final StringBuilder keyBuilder = new StringBuilder(128);

        /**
         * 以“方法名>参数类名”为键记录声明类；若已有记录的类不是新声明类的父类，则保留原记录并返回 false。
         */
        public final boolean tryRegister(Method method, Class<?> context) {
            // Clears the reused builder so the key holds only this call's text; for example, a
            // method named run with a context class whose name is Event gives "run>Event".
            keyBuilder.setLength(0);
            String key = keyBuilder.append(method.getName()).append('>').append(context.getName()).toString();
            Class<?> declaringClass = method.getDeclaringClass();
            HashMap map = signatures;
            // The new class is stored first. If the earlier class is the same as the new one or a
            // supertype of it, the new entry stays and true is returned; otherwise the earlier
            // class is put back and false is returned.
            Class existingClass = (Class) map.put(key, declaringClass);
            if (existingClass == null || existingClass.isAssignableFrom(declaringClass)) {
                return true;
            }
            map.put(key, existingClass);
            return false;
        }
    }
}
