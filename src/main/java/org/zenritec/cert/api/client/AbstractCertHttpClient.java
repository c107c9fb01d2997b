/*
 * Guards every outgoing request before handing it to the subclass transport. Because senRequest is
 * final, a null request, a blank URL or an empty parameter map is logged at info level and
 * answered with null. Only a request that passes all three checks reaches doRequest, so callers
 * must handle a null response.
 */
package org.zenritec.cert.api.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zenritec.sdk.support.file.mime.MimeTypeNameConstants;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;
import org.zenritec.sdk.toolkit.util.lang.StrUtil;

public abstract class AbstractCertHttpClient implements CertHttpClient {

    protected static final String DEFAULT_CONTENT_TYPE = MimeTypeNameConstants.APPLICATION_JSON_UTF8;

    protected final Logger logger;

    protected AbstractCertHttpClient() {
        this.logger = LoggerFactory.getLogger(getClass());
    }

    @Override
    public final CertHttpResponse senRequest(final CertHttpRequest certHttpRequest) {
        if (null == certHttpRequest) {
            logger.info("The request is null, skip it.");
            return null;
        }
        if (StrUtil.isBlank(certHttpRequest.getUrl())) {
            logger.info("The URL is empty, skip it.");
            return null;
        }
        if (CollUtil.isEmptyMap(certHttpRequest.getParameters())) {
            logger.info("The parameters[{}] are empty, skip it.", certHttpRequest.getParameters());
            return null;
        }
        return doRequest(certHttpRequest);
    }

    /**
     * Called only with a request that has a non-blank URL and at least one parameter.
     */
    protected abstract CertHttpResponse doRequest(final CertHttpRequest certHttpRequest);

    protected abstract void traceResponseError(final String errorMessage);
}
