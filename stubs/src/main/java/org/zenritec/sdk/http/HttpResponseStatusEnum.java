// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.http;

public enum HttpResponseStatusEnum {

    BAD_REQUEST(400);

    private final int code;

    HttpResponseStatusEnum(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
