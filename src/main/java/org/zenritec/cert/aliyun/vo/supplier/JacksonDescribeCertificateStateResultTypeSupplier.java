/*
 * Supplies the Jackson-bound state result class, so code typed against the supplier interface can
 * obtain the Jackson variant as a Class value.
 */
package org.zenritec.cert.aliyun.vo.supplier;

import org.zenritec.cert.aliyun.vo.jackson.JacksonDescribeCertificateStateResult;

public class JacksonDescribeCertificateStateResultTypeSupplier implements DescribeCertificateStateResultTypeSupplier<JacksonDescribeCertificateStateResult, Class<JacksonDescribeCertificateStateResult>> {

    @Override
    public Class<JacksonDescribeCertificateStateResult> get() {
        return JacksonDescribeCertificateStateResult.class;
    }
}
