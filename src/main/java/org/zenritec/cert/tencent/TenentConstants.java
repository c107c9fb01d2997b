/*
 * Holds JSONPath expressions that locate the error object, its code and its message in a response.
 */
package org.zenritec.cert.tencent;

public interface TenentConstants {
    interface ResonseConstants {
        String RESPONSE_ERROR = "$.Response.Error";
        /**
         * Derived from RESPONSE_ERROR, giving "$.Response.Error.Code", so both paths change
         * together.
         */
        String RESPONSE_ERROR_CODE = String.format("%s.Code", RESPONSE_ERROR);
        String RESPONSE_ERROR_MESSAGE = String.format("%s.Message", RESPONSE_ERROR);
    }
}
