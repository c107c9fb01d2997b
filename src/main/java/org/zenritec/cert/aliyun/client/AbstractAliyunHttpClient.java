/*
 * Turns error responses from the remote API into exceptions. Subclasses run the request and pass
 * the body text and HTTP status to checkReponse. Only a status at or above the bad-request code
 * makes traceResponseError parse the body into a map and throw.
 */
package org.zenritec.cert.aliyun.client;

import java.util.Map;
import java.util.Objects;

import org.zenritec.cert.api.client.AbstractCertHttpClient;
import org.zenritec.cert.api.exception.CertRuntimeException;
import org.zenritec.sdk.http.HttpResponseStatusEnum;
import org.zenritec.sdk.toolkit.function.transformer.StringToMapTransformer;

public abstract class AbstractAliyunHttpClient extends AbstractCertHttpClient {

    private final StringToMapTransformer transformationHandler;

    protected AbstractAliyunHttpClient(final StringToMapTransformer transformationHandler) {
        this.transformationHandler = Objects.requireNonNull(transformationHandler, "transformationHandler");
    }

    /**
     * A null body returns at once, whatever the status, so no exception is raised for it.
     */
    protected void checkReponse(final String jsonResult, final int statusCode) {
        if (null == jsonResult) {
            return;
        }

        if (statusCode >= HttpResponseStatusEnum.BAD_REQUEST.getCode()) { // 4XX、5XX
            traceResponseError(jsonResult);
        }
    }

    @Override
    protected void traceResponseError(final String responseResult) {
        // The message joins the Message, Recommend and Code entries with spaces; a missing entry
        // appears as the text null.
        Map resultMap = transformationHandler.transform(responseResult);
        throw new CertRuntimeException(resultMap.get("Message") + " " + resultMap.get("Recommend") + " " + resultMap.get("Code"));
    }
}
