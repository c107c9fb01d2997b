/*
 * Concrete request with no behaviour of its own. Each public constructor passes straight to the
 * matching AbstractCertHttpRequest constructor, so the same map copying and URL check apply, and
 * the fluent add methods stay available.
 */
package org.zenritec.cert.api.client;

import java.util.Map;

public class DefaultCertHttpRequest extends AbstractCertHttpRequest {

    private static final long serialVersionUID = -8502415482033074993L;

    public DefaultCertHttpRequest(final String url, final Map<String, String> parameters,
            final Map<String, String> headers, final CertHttpRequestBody body) {
        super(url, parameters, headers, body);
    }

    public DefaultCertHttpRequest(final String url, final Map<String, String> parameters,
            final Map<String, String> headers) {
        super(url, parameters, headers);
    }

    public DefaultCertHttpRequest(final String url) {
        super(url);
    }

}
