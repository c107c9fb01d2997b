/*
 * Public concrete String response; the superclass constructor rejects a blank result.
 */
package org.zenritec.cert.api.client;

public class DefaultCertHttpResponse extends AbstractStringCertHttpResponse {

    private static final long serialVersionUID = 1738803177229469453L;

    public DefaultCertHttpResponse(String responseResult) {
        super(responseResult);
    }

}
