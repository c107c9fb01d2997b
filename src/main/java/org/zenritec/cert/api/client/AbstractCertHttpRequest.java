/*
 * Holds the URL, parameters, headers and optional body of one request, and lets callers extend it
 * fluently. The constructors chain down to the four-argument one, which copies the given maps, so
 * later changes to the caller's maps do not leak in. After that, parameters and headers change
 * only through the add methods. The getters hand out read-only views of the same maps, so a view
 * taken earlier also shows later additions.
 */
package org.zenritec.cert.api.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.zenritec.sdk.toolkit.util.AssertUtil;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;
import org.zenritec.sdk.toolkit.util.lang.StrUtil;

public abstract class AbstractCertHttpRequest implements CertHttpRequest {

    private static final long serialVersionUID = -6279061678491284781L;

    private String url;
    private Map<String, String> parameters;
    private Map<String, String> headers;
    private CertHttpRequestBody body;

    protected AbstractCertHttpRequest(final String url) {
        // A URL-only request starts with no parameters, so AbstractCertHttpClient.senRequest
        // returns null for it until a parameter is added.
        this(url, Collections.emptyMap(), Collections.emptyMap());
    }

    protected AbstractCertHttpRequest(final String url, final Map<String, String> parameters,
                                      final Map<String, String> headers) {
        this(url, parameters, headers, null);
    }

    protected AbstractCertHttpRequest(final String url, final Map<String, String> parameters,
                                      final Map<String, String> headers, final CertHttpRequestBody body) {
        this.url = AssertUtil.notBlankOf(url, "url");
        // A null map becomes an empty HashMap, so the add methods can always write into these
        // fields.
        this.parameters = null == parameters ? new HashMap<>() : new HashMap<>(parameters);
        this.headers = null == headers ? new HashMap<>() : new HashMap<>(headers);
        this.body = body;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String, String> getParameters() {
        return Collections.unmodifiableMap(parameters);
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    @Override
    public CertHttpRequestBody getBody() {
        return body;
    }

    public AbstractCertHttpRequest setBody(final CertHttpRequestBody body) {
        this.body = body;
        return this;
    }

    public AbstractCertHttpRequest addParameter(final String name, final String value) {
        // A blank name or a null value is dropped silently, and repeating a name replaces its
        // earlier value.
        if (StrUtil.isNotBlank(name) && null != value) {
            parameters.put(name, value);
        }
        return this;
    }

    public AbstractCertHttpRequest addParameters(final Map<String, String> parameters) {
        // Unlike addParameter, entries are copied as given, without the blank-name or null-value
        // filter.
        if (CollUtil.isNotEmptyMap(parameters)) {
            this.parameters.putAll(parameters);
        }
        return this;
    }

    public AbstractCertHttpRequest addHeader(final String name, final String value) {
        if (StrUtil.isNotBlank(name) && null != value) {
            headers.put(name, value);
        }
        return this;
    }

    public AbstractCertHttpRequest addHeaders(final Map<String, String> headers) {
        if (CollUtil.isNotEmptyMap(headers)) {
            this.headers.putAll(headers);
        }
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(body, headers, parameters, url);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // This requires an exact class match, so two different subclasses with equal fields are
        // never equal. hashCode uses the same four fields to stay consistent.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractCertHttpRequest other = (AbstractCertHttpRequest) obj;
        return Objects.equals(body, other.body) && Objects.equals(headers, other.headers)
                && Objects.equals(parameters, other.parameters) && Objects.equals(url, other.url);
    }

    @Override
    public String toString() {
        return "[url=" + url + ", parameters=" + parameters + ", headers=" + headers + ", body=" + body + "]";
    }

}
