// Stand-in for the maker's org.zenritec.core library: only the members this project calls.
package org.zenritec.core.httpclient.okhttp;

import java.util.Objects;

import okhttp3.OkHttpClient;

public class DefaultOkHttpClientFactory {

    private final OkHttpClient.Builder builder;

    public DefaultOkHttpClientFactory(final OkHttpClient.Builder builder) {
        this.builder = Objects.requireNonNull(builder, "builder");
    }

    /**
     * The builder given, or with copy a new builder of the same settings.
     */
    public OkHttpClient.Builder createBuilder(final boolean copy) {
        return copy ? builder.build().newBuilder() : builder;
    }

}
