/*
 * Plain holder for a raw body value, which may be null; equality, hash and text all derive from
 * that single value.
 */
package org.zenritec.cert.api.client;

import java.util.Objects;

public class DefaultCertHttpRequestBody<B> implements CertHttpRequestBody<B> {

    private final B rawBody;

    public DefaultCertHttpRequestBody(final B rawBody) {
        this.rawBody = rawBody;
    }

    @Override
    public B getRawBody() {
        return rawBody;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rawBody);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // This requires an exact class match, so a subclass wrapping the same value is not equal
        // to this one. Objects.equals treats two null bodies as equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DefaultCertHttpRequestBody other = (DefaultCertHttpRequestBody) obj;
        return Objects.equals(rawBody, other.rawBody);
    }

    @Override
    public String toString() {
        return "[rawBody=" + rawBody + "]";
    }

}
