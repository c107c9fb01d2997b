/*
 * Serializable response whose result type is inferred at each call site.
 */
package org.zenritec.cert.api.client;

import java.io.Serializable;

public interface CertHttpResponse extends Serializable {

    <R> R getResponseResult();

}
