// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.util.lang;

public final class StrUtil {

    private StrUtil() {
    }

    public static boolean isBlank(final String value) {
        return null == value || value.trim().isEmpty();
    }

    public static boolean isNotBlank(final String value) {
        return !isBlank(value);
    }

}
