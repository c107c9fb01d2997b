/*
 * Single entry point through which a request is sent and answered.
 */
package org.zenritec.cert.api.client;

public interface CertHttpClient {

    CertHttpResponse senRequest(final CertHttpRequest certHttpRequest);

}
