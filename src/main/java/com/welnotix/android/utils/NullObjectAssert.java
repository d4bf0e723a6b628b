/*
 * Supplies a fresh instance of a given class in place of a null reference, returning a non-null
 * argument unchanged.
 */
package com.welnotix.android.utils;

public class NullObjectAssert {
    /***
     * 断言类是空类时，自动生成一个非空类，如果原值不为空，则直接返回
     */
    @SuppressWarnings("unchecked")
    public static <T> T newIfNull(T obj,Class<T> clazz){
        try {
            // Needs an accessible no-argument constructor; instantiation or access failures are
            // rethrown as IllegalArgumentException naming the class.
            return obj==null?clazz.newInstance():obj;
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new java.lang.IllegalArgumentException("assetNull InstantiationException: Class[" + clazz + "]");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new java.lang.IllegalArgumentException("assetNull IllegalAccessException: Class[" + clazz + "]");
        }
    }
}
