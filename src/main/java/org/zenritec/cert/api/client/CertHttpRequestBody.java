/*
 * Wraps a raw body of type B with value-based equality.
 */
package org.zenritec.cert.api.client;

public interface CertHttpRequestBody<B> {

    B getRawBody();

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    @Override
    String toString();

}
