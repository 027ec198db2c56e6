package com.alralix.hdd.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds an inflated layout root for the base classes. DataBindingUtil answers for the layouts that
 * DataBinderMapper knows; for the others the binding class named in the subclass's type argument
 * is asked through its static bind(View).
 */
final class BindingLookup {

    private BindingLookup() {
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B bind(View root, Class<?> owner, Class<?> base, int argIndex) {
        B binding = null;
        try {
            binding = DataBindingUtil.bind(root);
        } catch (IllegalArgumentException e) {
            // 不在 DataBinderMapper 中的布局
        }
        if (binding != null) {
            return binding;
        }
        Class<?> bindingClass = typeArgument(owner, base, argIndex);
        if (bindingClass != null && ViewDataBinding.class.isAssignableFrom(bindingClass)) {
            try {
                Method bind = bindingClass.getMethod("bind", View.class);
                binding = (B) bind.invoke(null, root);
            } catch (Exception e) {
                Log.e("BindingLookup", "bind failed: " + bindingClass.getName(), e);
            }
        }
        return binding;
    }

    /**
     * Walks up from owner to the class that extends base and returns the type argument at
     * argIndex, or null when it is not a concrete class there.
     */
    private static Class<?> typeArgument(Class<?> owner, Class<?> base, int argIndex) {
        Class<?> cls = owner;
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        if (cls == null) {
            return null;
        }
        Type type = cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (argIndex < args.length) {
                Type arg = args[argIndex];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        return null;
    }
}
