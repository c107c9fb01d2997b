/*
 * Sends every request as an Apache HttpClient POST and hands the JSON reply to the shared error
 * check. The constructor prepares a builder through DefaultApacheHttpClientFactory. doRequest
 * builds a new client from it, appends the query parameters to the URL, copies headers and makes
 * sure a Content-Type header exists. It attaches any body with a matching ContentType, executes,
 * and closes the client whether the call succeeds or fails.
 */
package org.zenritec.cert.tencent.client;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import org.apache.http.Header;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.zenritec.cert.api.client.CertHttpRequest;
import org.zenritec.cert.api.client.CertHttpRequestBody;
import org.zenritec.cert.api.client.CertHttpResponse;
import org.zenritec.cert.api.client.DefaultCertHttpResponse;
import org.zenritec.cert.api.exception.CertRuntimeException;
import org.zenritec.core.httpclient.ahc.DefaultApacheHttpClientFactory;
import org.zenritec.sdk.support.file.mime.MimeTypeNameConstants;
import org.zenritec.sdk.toolkit.util.URLUtil;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

public class TenentCommonsHttpClient extends AbstractTencentHttpClient {

    /**
     * Fallback used when the Content-Type value cannot be parsed into a ContentType.
     */
    protected static final ContentType DEFAULT_COMMONS_CONTENT_TYPE =
            ContentType.parse(MimeTypeNameConstants.APPLICATION_JSON_UTF8);
    private final HttpClientBuilder clientBuilder;

    public TenentCommonsHttpClient() {
        this(HttpClientBuilder.create());
    }

    public TenentCommonsHttpClient(final HttpClientBuilder httpClientBuilder) {
        HttpClientBuilder builder = Objects.requireNonNull(httpClientBuilder, "httpClientBuilder");
        DefaultApacheHttpClientFactory httpClientFactory = new DefaultApacheHttpClientFactory(builder);
        this.clientBuilder = httpClientFactory.createBuilder();
    }

    @Override
    protected CertHttpResponse doRequest(final CertHttpRequest certHttpRequest) {
        // Built per call and closed in the finally block, so no client outlives a request.
        CloseableHttpClient httpClient = this.clientBuilder.build();

        // Url
        String baseUrl = certHttpRequest.getUrl();
        String canonicalizedUrl = URLUtil.canonicalizeQueryString(baseUrl, certHttpRequest.getParameters(),
                true);

        // Header
        HttpPost httpRequest = new HttpPost(canonicalizedUrl);
        if (CollUtil.isNotEmptyMap(certHttpRequest.getHeaders())) {
            for (Map.Entry<String, String> e : certHttpRequest.getHeaders().entrySet()) {
                httpRequest.addHeader(e.getKey(), e.getValue());
            }
        }

        String contentTypeValue = null;
        ContentType contentType = null;
        // getFirstHeader compares names case-insensitively, so a caller's lower-case content-type
        // header counts as present.
        Header header = httpRequest.getFirstHeader("Content-Type");
        if (null == header) {
            logger.info("No contentType specified, using default `{}`.", DEFAULT_CONTENT_TYPE);
            contentTypeValue = DEFAULT_CONTENT_TYPE;
            // With no caller header, the default is added to the request itself, so the sent
            // header and the entity below agree.
            httpRequest.addHeader("Content-Type", contentTypeValue);
            logger.debug("A header with contentType `{}` has been added.", contentTypeValue);
        } else {
            logger.info("Found the specified contentType with the value `{}`.",
                    header.getValue());
            contentTypeValue = header.getValue();
        }

        try {
            // ContentType.parse throws on malformed text or an unsupported charset, and the catch
            // then falls back to DEFAULT_COMMONS_CONTENT_TYPE.
            contentType = ContentType.parse(contentTypeValue);
        } catch (Exception e) {
            logger.warn("Error parsing contentType `{}` to {}, using the default value ``.", contentTypeValue,
                    ContentType.class.getSimpleName(), DEFAULT_COMMONS_CONTENT_TYPE);
            contentType = DEFAULT_COMMONS_CONTENT_TYPE;
        }

        // Body
        Object rawBody = null;
        CertHttpRequestBody httpRequestBody = certHttpRequest.getBody();
        if (null != httpRequestBody) {
            rawBody = httpRequestBody.getRawBody();
        }
        if (null != rawBody) {
            // The charset of contentType decides how the body's toString() text is encoded into
            // bytes.
            StringEntity stringEntity = new StringEntity(rawBody.toString(), contentType);
            httpRequest.setEntity(stringEntity);
        }

        // Execute
        String responseResult = null;
        try {
            CloseableHttpResponse response = httpClient.execute(httpRequest);
            // EntityUtils.toString throws IllegalArgumentException for a reply without an entity.
            // That exception, and any error-reply CertRuntimeException from checkReponse, is
            // wrapped in a new CertRuntimeException below.
            responseResult = EntityUtils.toString(response.getEntity());
            logger.debug(responseResult);

            checkReponse(responseResult);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new CertRuntimeException(e);
        } finally {
            if (null != httpClient) {
                try {
                    // A failure while closing is only logged, so it never replaces the result or
                    // the exception already under way.
                    httpClient.close();
                } catch (IOException e) {
                    logger.error(e.getMessage());
                }
            }
        }
        return new DefaultCertHttpResponse(responseResult);
    }

}
