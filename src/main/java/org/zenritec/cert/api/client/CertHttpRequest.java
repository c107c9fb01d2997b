/*
 * Read-only view of a request: its URL, parameter and header maps, and an optional body.
 */
package org.zenritec.cert.api.client;

import java.io.Serializable;
import java.util.Map;

public interface CertHttpRequest extends Serializable {

    String getUrl();

    Map<String, String> getParameters();

    Map<String, String> getHeaders();

    <B> CertHttpRequestBody<B> getBody();

}
