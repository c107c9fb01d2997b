/*
 * Supplies the Gson-bound state result class, so code typed against the supplier interface can
 * obtain the Gson variant as a Class value.
 */
package org.zenritec.cert.aliyun.vo.supplier;

import org.zenritec.cert.aliyun.vo.gson.GsonDescribeCertificateStateResult;

public class GsonDescribeCertificateStateResultTypeSupplier implements DescribeCertificateStateResultTypeSupplier<GsonDescribeCertificateStateResult, Class<GsonDescribeCertificateStateResult>> {

    @Override
    public Class<GsonDescribeCertificateStateResult> get() {
        return GsonDescribeCertificateStateResult.class;
    }
}
