/*
 * Detects error replies from the cloud API and turns them into exceptions for the HTTP clients
 * that extend it. Subclasses pass each raw JSON reply to checkReponse, which probes the error path
 * and, when that path is present, has traceResponseError read the code and message and throw.
 */
package org.zenritec.cert.tencent.client;

import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.PathNotFoundException;

import org.zenritec.cert.api.client.AbstractCertHttpClient;
import org.zenritec.cert.api.exception.CertRuntimeException;
import org.zenritec.cert.tencent.TenentConstants;

public abstract class AbstractTencentHttpClient extends AbstractCertHttpClient {

    protected AbstractTencentHttpClient() {
    }

    /**
     * Returns silently for null; any other JsonPath failure, such as unparseable text, is not
     * caught here and reaches the caller.
     */
    protected void checkReponse(final String jsonResult) {
        if (null == jsonResult) {
            return;
        }

        boolean error = false;
        try {
            JsonPath.read(jsonResult, getJsonPathResponseError());
            error = true;
        } catch (PathNotFoundException e) {
            // No error node in the response.
        }

        if (error) {
            traceResponseError(jsonResult);
        }
    }

    @Override
    protected void traceResponseError(final String responseResult) {
        // A missing code or message path raises PathNotFoundException here instead of the
        // CertRuntimeException below.
        String code = JsonPath.read(responseResult, getJsonPathResponseErrorCode());
        String message = JsonPath.read(responseResult, getJsonPathResponseErrorMessage());
        throw new CertRuntimeException(code + " " + message);
    }

    protected final String getJsonPathResponseError() {
        return TenentConstants.ResonseConstants.RESPONSE_ERROR;
    }

    protected final String getJsonPathResponseErrorCode() {
        return TenentConstants.ResonseConstants.RESPONSE_ERROR_CODE;
    }

    protected final String getJsonPathResponseErrorMessage() {
        return TenentConstants.ResonseConstants.RESPONSE_ERROR_MESSAGE;
    }

}
