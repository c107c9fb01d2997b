// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.util;

import org.zenritec.sdk.toolkit.util.lang.StrUtil;

public final class AssertUtil {

    private AssertUtil() {
    }

    public static String notBlankOf(final String value, final String name) {
        if (StrUtil.isBlank(value)) {
            throw new IllegalArgumentException(name + " must not be blank");
        }
        return value;
    }

}
