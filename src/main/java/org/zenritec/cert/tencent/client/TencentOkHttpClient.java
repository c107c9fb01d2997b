/*
 * Sends requests through OkHttp and hands each JSON reply to the shared error check. The
 * constructor turns the supplied builder into a configured one through DefaultOkHttpClientFactory.
 * doRequest then adds the query parameters to the URL, copies headers, picks a media type and
 * attaches any body. It executes the call on a fresh OkHttpClient built from the stored builder
 * each time.
 */
package org.zenritec.cert.tencent.client;

import java.util.Objects;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.zenritec.cert.api.client.CertHttpRequest;
import org.zenritec.cert.api.client.CertHttpRequestBody;
import org.zenritec.cert.api.client.CertHttpResponse;
import org.zenritec.cert.api.client.DefaultCertHttpResponse;
import org.zenritec.cert.api.exception.CertRuntimeException;
import org.zenritec.core.httpclient.okhttp.DefaultOkHttpClientFactory;
import org.zenritec.sdk.support.file.mime.MimeTypeNameConstants;
import org.zenritec.sdk.toolkit.util.URLUtil;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

public class TencentOkHttpClient extends AbstractTencentHttpClient {

    /**
     * Fallback when the Content-Type text fails to parse.
     */
    protected static final MediaType DEFAULT_OK_HTTP_MEDIA_TYPE =
            MediaType.parse(MimeTypeNameConstants.APPLICATION_JSON_UTF8);
    private final OkHttpClient.Builder clientBuilder;

    public TencentOkHttpClient() {
        this(new OkHttpClient.Builder());
    }

    public TencentOkHttpClient(final OkHttpClient.Builder httpClientBuilder) {
        OkHttpClient.Builder builder = Objects.requireNonNull(httpClientBuilder, "httpClientBuilder");
        DefaultOkHttpClientFactory httpClientFactory = new DefaultOkHttpClientFactory(builder);
        this.clientBuilder = httpClientFactory.createBuilder(false);
    }

    @Override
    protected CertHttpResponse doRequest(final CertHttpRequest certHttpRequest) {
        String baseUrl = certHttpRequest.getUrl();
        String canonicalizedUrl = URLUtil.canonicalizeQueryString(baseUrl, certHttpRequest.getParameters(),
                true);

        Request.Builder requestBuilder = new Request.Builder().url(canonicalizedUrl);

        Headers headers = null;
        // Headers are only set when the request map has entries. OkHttp's Headers.Builder rejects
        // null or malformed names and values, and that exception is thrown outside the try below,
        // so it is not wrapped.
        if (CollUtil.isNotEmptyMap(certHttpRequest.getHeaders())) {
            Headers.Builder hb = new Headers.Builder();
            certHttpRequest.getHeaders().forEach((name, value) -> hb.add(name, value));
            headers = hb.build();
        }
        if (null != headers) {
            requestBuilder.headers(headers);
        }

        // Headers.get matches the name case-insensitively, so a lower-case content-type entry is
        // found too.
        String contentTypeValue = null != headers ? headers.get("Content-Type") : null;
        if (null == contentTypeValue) {
            logger.info("The specified contentType is empty, use the default `{}`.",
                    DEFAULT_CONTENT_TYPE);
            contentTypeValue = DEFAULT_CONTENT_TYPE;
        }

        MediaType mediaType = null;
        try {
            mediaType = MediaType.parse(contentTypeValue);
        } catch (Exception e) {
            logger.warn("Error parsing contentType `{}` to {}, using the default value ``.", contentTypeValue,
                    MediaType.class.getSimpleName(), DEFAULT_OK_HTTP_MEDIA_TYPE);
            mediaType = DEFAULT_OK_HTTP_MEDIA_TYPE;
        }

        Object rawBody = null;
        CertHttpRequestBody httpRequestBody = certHttpRequest.getBody();
        if (null != httpRequestBody) {
            rawBody = httpRequestBody.getRawBody();
        }
        // Only a non-null body turns the call into a POST of its toString() text; otherwise
        // Request.Builder keeps its default GET.
        if (null != rawBody) {
            requestBuilder.post(RequestBody.create(mediaType, rawBody.toString()));
        }

        Request request = requestBuilder.build();

        // A new client is built from the stored builder on every request.
        OkHttpClient httpClient = this.clientBuilder.build();

        String responseResult = null;
        try {
            Response response = httpClient.newCall(request).execute();
            // The whole reply body is read into memory as one string.
            responseResult = response.body().string();
            logger.debug(responseResult);

            // An error reply makes checkReponse throw CertRuntimeException, which the catch below
            // wraps in a second one, as it does for I/O failures.
            checkReponse(responseResult);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new CertRuntimeException(e);
        }
        return new DefaultCertHttpResponse(responseResult);
    }

}
