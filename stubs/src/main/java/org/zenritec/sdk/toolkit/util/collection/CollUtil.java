// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.util.collection;

import java.util.Map;

public final class CollUtil {

    private CollUtil() {
    }

    public static boolean isEmptyMap(final Map<?, ?> map) {
        return null == map || map.isEmpty();
    }

    public static boolean isNotEmptyMap(final Map<?, ?> map) {
        return !isEmptyMap(map);
    }

}
