// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public final class URLUtil {

    private URLUtil() {
    }

    /**
     * The base URL, `?` and the parameters sorted by name; with percentEncode, names and values are encoded as RFC 3986
     * asks (space %20, * %2A, ~ kept).
     */
    public static String canonicalizeQueryString(final String baseUrl, final Map<String, String> parameters,
                                                 final boolean percentEncode) {
        final StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(parameters).entrySet()) {
            query.append(0 == query.length() ? "" : "&").append(encode(e.getKey(), percentEncode)).append('=')
                .append(encode(e.getValue(), percentEncode));
        }
        return 0 == query.length() ? baseUrl : baseUrl + "?" + query;
    }

    private static String encode(final String value, final boolean percentEncode) {
        if (!percentEncode) {
            return value;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
