/*
 * Inflates the ViewBinding an object names as a type argument of its superclass (for example the
 * VB of BaseBindingActivity<VB>), by calling the binding class's static inflate method.
 */
package com.elvedor.android.base.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, inflater: LayoutInflater): VB {
        @Suppress("UNCHECKED_CAST")
        return findBindingClass(genericOwner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as VB
    }

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB {
        @Suppress("UNCHECKED_CAST")
        return findBindingClass(genericOwner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attachToParent) as VB
    }

    /**
     * The nearest superclass type argument that is a ViewBinding class wins.
     */
    private fun findBindingClass(ownerClass: Class<*>): Class<*> {
        var clazz: Class<*>? = ownerClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${ownerClass.name}")
    }
}
