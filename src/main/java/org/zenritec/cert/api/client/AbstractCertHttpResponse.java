/*
 * Stores one response result of type R, fixed at construction, and returns it unchanged from
 * getResponseResult.
 */
package org.zenritec.cert.api.client;

public abstract class AbstractCertHttpResponse<R> implements CertHttpResponse {

    private static final long serialVersionUID = 1008788356461517653L;

    private final R responseResult;

    protected AbstractCertHttpResponse(R responseResult) {
        this.responseResult = responseResult;
    }

    @Override
    public R getResponseResult() {
        return responseResult;
    }

}
