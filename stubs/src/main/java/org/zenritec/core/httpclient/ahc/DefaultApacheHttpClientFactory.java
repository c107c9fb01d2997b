// Stand-in for the maker's org.zenritec.core library: only the members this project calls.
package org.zenritec.core.httpclient.ahc;

import java.util.Objects;

import org.apache.http.impl.client.HttpClientBuilder;

public class DefaultApacheHttpClientFactory {

    private final HttpClientBuilder builder;

    public DefaultApacheHttpClientFactory(final HttpClientBuilder builder) {
        this.builder = Objects.requireNonNull(builder, "builder");
    }

    public HttpClientBuilder createBuilder() {
        return builder;
    }

}
