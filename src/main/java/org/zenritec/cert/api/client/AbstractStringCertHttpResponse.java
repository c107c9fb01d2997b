/*
 * Specialises the response to a String result and refuses a blank one through
 * AssertUtil.notBlankOf before storing it.
 */
package org.zenritec.cert.api.client;

import org.zenritec.sdk.toolkit.util.AssertUtil;

public class AbstractStringCertHttpResponse extends AbstractCertHttpResponse<String> {

    private static final long serialVersionUID = 7178774540923128614L;

    protected AbstractStringCertHttpResponse(String responseResult) {
        super(AssertUtil.notBlankOf(responseResult, "responseResult"));
    }

}
