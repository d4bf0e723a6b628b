/*
 * Reflection helpers: one fills in a missing value with a zero wrapper or a no-argument instance,
 * another locates a Method by name and parameter types, and one picks the first non-null of two
 * values. findMethod tries exact lookups first and falls back to a name-based scan up the
 * superclass chain, using sameParameterTypes to compare parameters.
 */
package com.welnotix.android.sdk.lib.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * 对象为null时：包装类型返回其缺省值(数值为0，Boolean为false)，
     * 其他类型通过无参构造创建，创建失败时抛出IllegalArgumentException
     */
    public static <T extends Object> T instantiateOrDefault(T obj, Class<T> cls) {
        // A non-null object is returned unchanged, so nothing is created.
        if (obj != null) {
            return obj;
        }
        try {
            // Each wrapper branch calls its primitive-argument constructor with zero, e.g. Integer
            // gets 0, Boolean false and Character the zero char.
            if (cls == Integer.class) {
                Constructor<T> constructor = cls.getDeclaredConstructor(int.class);
                constructor.setAccessible(true);
                return constructor.newInstance(0);
            } else if (cls == Long.class) {
                Constructor<T> constructor = cls.getDeclaredConstructor(long.class);
                constructor.setAccessible(true);
                return constructor.newInstance(0L);
            } else if (cls == Float.class) {
                Constructor<T> constructor = cls.getDeclaredConstructor(float.class);
                constructor.setAccessible(true);
                return constructor.newInstance(0.0F);
            } else if (cls == Double.class) {
                Constructor<T> constructor = cls.getDeclaredConstructor(double.class);
                constructor.setAccessible(true);
                return constructor.newInstance(0.0);
            } else if (cls == Boolean.class) {
                Constructor<T> constructor = cls.getDeclaredConstructor(boolean.class);
                constructor.setAccessible(true);
                return constructor.newInstance(false);
            } else if (cls == Byte.class) {
                Constructor<T> constructor = cls.getDeclaredConstructor(byte.class);
                constructor.setAccessible(true);
                return constructor.newInstance((byte) 0);
            } else if (cls == Short.class) {
                Constructor<T> constructor = cls.getDeclaredConstructor(short.class);
                constructor.setAccessible(true);
                return constructor.newInstance((short) 0);
            } else if (cls == Character.class) {
                Constructor<T> constructor = cls.getDeclaredConstructor(char.class);
                constructor.setAccessible(true);
                return constructor.newInstance((char) 0);
            } else {
                // Other types need a no-argument constructor that
                // newInstance can reach.
                return cls.newInstance();
            }
        } catch (InstantiationException e) {
            // Each reflective failure prints its stack trace and is rethrown as
            // IllegalArgumentException naming the class; InvocationTargetException means the
            // constructor itself threw.
            e.printStackTrace();
            throw new IllegalArgumentException("assetNull InstantiationException: Class[" + cls + "]");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("assetNull IllegalAccessException: Class[" + cls + "]");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("assetNull NoSuchMethodException: Class[" + cls + "]");
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("assetNull InvocationTargetException: Class[" + cls + "]");
        }
    }

    /**
     * 查找符合特定方法名称及参数对应的method
     */
    public static Method findMethod(Class cls, String methodName, Class<?>... paramType) throws NoSuchMethodException {
        DebugUtils.logValue(cls, "cls");
        DebugUtils.logValue(methodName, "methodName");
        // First pass covers public methods of cls and its supertypes; any failure falls through to
        // the next lookup.
        try {
            //根据方法名称与参数获取public方法
            return cls.getMethod(methodName, paramType);
        } catch (Exception e) {
        }
        // Second pass covers methods declared on cls itself at any visibility, but not inherited
        // ones.
        try {
            //根据方法名称与参数获取所有方法
            return cls.getDeclaredMethod(methodName, paramType);
        } catch (Exception e) {
        }

        // search the class and its super-classes by name and parameter type names
        Class current = cls;
        // Each class tries getDeclaredMethods first and falls back to getMethods only if that
        // throws. Matching here compares parameter types by class name.
        for (; ; ) {
            // A failure while scanning one class is printed and the walk continues with its
            // superclass.
            try {
                Method[] methods;
                try {
                    methods = current.getDeclaredMethods();
                } catch (Exception e) {
                    // The fallback lists only public methods, including inherited ones.
                    methods = current.getMethods();
                }
                for (int i = 0, l = methods.length; i < l; i++) {
                    Method method = methods[i];
                    // A match needs the exact name and equal parameter type names in order, e.g.
                    // (String.class, int.class) matches java.lang.String then int.
                    if (method.getName().equals(methodName) && sameParameterTypes(paramType, method
                            .getParameterTypes())) {
                        return method;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The walk ends after java.lang.Object, whose superclass is null.
            current = current.getSuperclass();
            if (current == null) {
                break;
            }
        }
        // Reached only when none of the three passes found a match.
        throw new NoSuchMethodException(methodName + " not found in class " + cls.getName());
    }

    /**
     * 比较两类型列是否相等
     */
    private static boolean sameParameterTypes(Class[] src, Class[] dest) {
        // Two null arrays count as equal; one null against a non-null array, even an empty one,
        // does not.
        if (src == null && dest == null) {
            return true;
        }
        if (src == null || dest == null) {
            return false;
        }
        int length = src.length;
        if (length != dest.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            // Comparing by name rather than by Class means same-named types from different class
            // loaders still match.
            if (!src[i].getName().equals(dest[i].getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * first为null时返回second，否则返回first
     */
    public static <T extends Object> T firstNonNull(T first, T second) {
        return first == null ? second : first;
    }
}
