/*
 * Follows the same request flow as the Apache client, but uses OkHttp. doRequest puts the
 * canonical query string onto the URL and builds a GET with any headers. It then builds an
 * OkHttpClient from the stored builder, executes the call synchronously and reads the body as a
 * string. checkReponse then gets the body and the response code. Any exception, including the one
 * thrown for an error status, is logged and rethrown wrapped in CertRuntimeException.
 */
package org.zenritec.cert.aliyun.client;

import java.util.Objects;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.zenritec.cert.api.client.CertHttpRequest;
import org.zenritec.cert.api.client.CertHttpResponse;
import org.zenritec.cert.api.client.DefaultCertHttpResponse;
import org.zenritec.cert.api.exception.CertRuntimeException;
import org.zenritec.core.httpclient.okhttp.DefaultOkHttpClientFactory;
import org.zenritec.sdk.toolkit.function.transformer.StringToMapTransformer;
import org.zenritec.sdk.toolkit.util.URLUtil;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

public class AliyunOkHttpClient extends AbstractAliyunHttpClient {

    private final OkHttpClient.Builder clientBuilder;

    public AliyunOkHttpClient(final StringToMapTransformer transformationHandler) {
        this(new OkHttpClient.Builder(), transformationHandler);
    }

    /**
     * Unlike the Apache client, this constructor takes the builder first and the transformer
     * second. The builder must not be null and is replaced by the one DefaultOkHttpClientFactory
     * creates with the flag false.
     */
    public AliyunOkHttpClient(final OkHttpClient.Builder httpClientBuilder,
                              final StringToMapTransformer transformationHandler) {
        super(transformationHandler);

        final OkHttpClient.Builder builder = Objects.requireNonNull(httpClientBuilder, "httpClientBuilder");
        final DefaultOkHttpClientFactory httpClientFactory = new DefaultOkHttpClientFactory(builder);
        this.clientBuilder = httpClientFactory.createBuilder(false);
    }

    @Override
    protected CertHttpResponse doRequest(final CertHttpRequest certHttpRequest) {
        final String baseUrl = certHttpRequest.getUrl();

        final String canonicalizedUrl = URLUtil.canonicalizeQueryString(baseUrl, certHttpRequest.getParameters(), true);

        final okhttp3.Request.Builder requestBuilder = new Request.Builder().url(canonicalizedUrl);

        // headers stays null when there are none, so the request builder's own headers are left
        // untouched.
        Headers headers = null;
        if (CollUtil.isNotEmptyMap(certHttpRequest.getHeaders())) {
            Headers.Builder hb = new Headers.Builder();
            // Headers.Builder.add throws for a header name or value that is not allowed. That
            // happens outside the try block, so such an exception reaches the caller unwrapped.
            certHttpRequest.getHeaders().forEach((name, value) -> hb.add(name, value));
            headers = hb.build();
        }

        if (null != headers) {
            requestBuilder.headers(headers);
        }

        final okhttp3.Request request = requestBuilder.get().build();

        // A new client is built from the shared builder on each call.
        final OkHttpClient httpClient = this.clientBuilder.build();

        String responseResult = null;
        try {
            Response response = httpClient.newCall(request).execute();
            responseResult = response.body().string();
            logger.debug(responseResult);
            checkReponse(responseResult, response.code());
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new CertRuntimeException(e);
        }

        return new DefaultCertHttpResponse(responseResult);
    }

}
