/*
 * Sends a request as an HTTP GET through Apache HttpClient. doRequest builds a fresh client from
 * the stored builder, appends the request parameters to the URL as a canonical query string,
 * copies the headers, executes the request and reads the body as text. The body and status go to
 * checkReponse, which may throw. Any failure ends as a CertRuntimeException, and the client is
 * closed on every path.
 */
package org.zenritec.cert.aliyun.client;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.zenritec.cert.api.client.CertHttpRequest;
import org.zenritec.cert.api.client.CertHttpResponse;
import org.zenritec.cert.api.client.DefaultCertHttpResponse;
import org.zenritec.cert.api.exception.CertRuntimeException;
import org.zenritec.core.httpclient.ahc.DefaultApacheHttpClientFactory;
import org.zenritec.sdk.toolkit.function.transformer.StringToMapTransformer;
import org.zenritec.sdk.toolkit.util.URLUtil;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

public class AliyunCommonsHttpClient extends AbstractAliyunHttpClient {

    /**
     * This builder comes from the factory and is reused by every call; each call builds its own
     * client from it and closes that client.
     */
    private final HttpClientBuilder clientBuilder;

    public AliyunCommonsHttpClient(final StringToMapTransformer transformationHandler) {
        this(transformationHandler, HttpClientBuilder.create());
    }

    /**
     * The given builder must not be null. It is handed to DefaultApacheHttpClientFactory, and the
     * client keeps the builder that the factory returns.
     */
    public AliyunCommonsHttpClient(final StringToMapTransformer transformationHandler,
                                   final HttpClientBuilder httpClientBuilder) {
        super(transformationHandler);

        final HttpClientBuilder builder = Objects.requireNonNull(httpClientBuilder, "httpClientBuilder");
        final DefaultApacheHttpClientFactory httpClientFactory = new DefaultApacheHttpClientFactory(builder);
        this.clientBuilder = httpClientFactory.createBuilder();
    }

    @Override
    protected CertHttpResponse doRequest(final CertHttpRequest certHttpRequest) {
        final CloseableHttpClient httpClient = this.clientBuilder.build();

        final String baseUrl = certHttpRequest.getUrl();

        // A GET request has no body, so the parameters are carried only in this URL.
        final String canonicalizedUrl = URLUtil.canonicalizeQueryString(baseUrl, certHttpRequest.getParameters(), true);

        final HttpGet httpRequest = new HttpGet(canonicalizedUrl);

        // Headers are copied one by one only when isNotEmptyMap accepts the map.
        if (CollUtil.isNotEmptyMap(certHttpRequest.getHeaders())) {
            for (Map.Entry<String, String> e : certHttpRequest.getHeaders().entrySet()) {
                httpRequest.addHeader(e.getKey(), e.getValue());
            }
        }

        String responseResult = null;
        try {
            CloseableHttpResponse response = httpClient.execute(httpRequest);
            responseResult = EntityUtils.toString(response.getEntity());
            logger.debug(responseResult);
            // The check runs inside the try, so the CertRuntimeException it throws for a 4xx or
            // 5xx status is caught below and wrapped in a second CertRuntimeException.
            checkReponse(responseResult, response.getStatusLine().getStatusCode());
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new CertRuntimeException(e);
        } finally {
            // A failure to close is only logged, so it does not replace the result or the
            // exception from the try block.
            if (null != httpClient) {
                try {
                    httpClient.close();
                } catch (IOException e) {
                    logger.error(e.getMessage());
                }
            }
        }

        // Only the body text is wrapped; the status code is not passed on to the caller.
        return new DefaultCertHttpResponse(responseResult);
    }

}
