// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.util;

import java.lang.reflect.Method;

public final class BeanUtil {

    private BeanUtil() {
    }

    /**
     * Copies each readable property of the source to the target's setter of the same name where the type fits; the
     * setter may return a value (fluent setters) or be void.
     */
    public static void copyProperties(final Object source, final Object target) {
        for (Method getter : source.getClass().getMethods()) {
            final String property = propertyOf(getter);
            if (null == property) {
                continue;
            }
            for (Method setter : target.getClass().getMethods()) {
                if (setter.getName().equals("set" + property) && 1 == setter.getParameterCount()
                    && setter.getParameterTypes()[0].isAssignableFrom(getter.getReturnType())) {
                    try {
                        setter.invoke(target, getter.invoke(source));
                    } catch (ReflectiveOperationException e) {
                        throw ExceptionUtil.runtimeOf(e);
                    }
                    break;
                }
            }
        }
    }

    private static String propertyOf(final Method getter) {
        final String name = getter.getName();
        if (0 != getter.getParameterCount() || "getClass".equals(name)) {
            return null;
        }
        if (name.startsWith("get") && name.length() > 3 && void.class != getter.getReturnType()) {
            return name.substring(3);
        }
        if (name.startsWith("is") && name.length() > 2 && boolean.class == getter.getReturnType()) {
            return name.substring(2);
        }
        return null;
    }

}
