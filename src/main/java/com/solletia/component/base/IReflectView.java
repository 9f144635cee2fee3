/*
 * Builds a ViewBinding by reflection from the concrete binding class given as a generic type
 * argument somewhere in the implementer's class hierarchy. reflectViewBinder walks up the
 * superclasses and hands each parameterized one to reflectOnce, which calls the binding's static
 * inflate.
 */
package com.solletia.component.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <pre>
 *     desc   : 获取自动VIEW绑定
 * </pre>
 */
public interface IReflectView<V extends ViewBinding> {
    default V reflectViewBinder(LayoutInflater layoutInflater) {
        Class<?> tClass = getClass();
        V tV = null;
        // 循环向上转型,获取对象的 ViewBinding
        for (int i = 0; i < 5; i++) {
            // Checks at most five levels; a level whose superclass has no type arguments or yields
            // no binding is skipped, and null comes back if none works.
            if (tClass != null  && tClass.getGenericSuperclass() instanceof ParameterizedType) {
                tV = reflectOnce((ParameterizedType) tClass.getGenericSuperclass(), layoutInflater);
                if (tV != null) {
                    break;
                }
            }

            if (tClass == null) {
                break;
            } else {
                tClass = tClass.getSuperclass();
            }
        }

        return tV;
    }

    default V reflectOnce(ParameterizedType parameterizedType, LayoutInflater layoutInflater) {
        V tV = null;
        try {
            Type tActualTypeArgument = parameterizedType.getActualTypeArguments()[0];
            // An unbound type variable named V prints as "V", so there is no concrete class to
            // inflate at this level.
            if (tActualTypeArgument.toString().equals("V")) {
                return null;
            }
            Class<V> tClass = (Class<V>) parameterizedType.getActualTypeArguments()[0];
            Method tInflateM = tClass.getMethod("inflate", LayoutInflater.class);
            tV = (V) tInflateM.invoke(null, layoutInflater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tV;
    }

    default  V layoutViewBinding(){return null;}
}
