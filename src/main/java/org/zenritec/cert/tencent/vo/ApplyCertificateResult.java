/*
 * Holds the reply to a certificate application: the new certificate's id, which later describe and
 * download arguments take, and the request id of the call. requestId counts in equals and
 * hashCode, so two results naming the same certificate compare unequal when their request ids
 * differ.
 */
package org.zenritec.cert.tencent.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class ApplyCertificateResult implements ChainCall<ApplyCertificateResult>, Serializable {

    private static final long serialVersionUID = -3884862837217600379L;

    /**
     * A null id here would carry on as null into the DescribeCertificateArg and
     * DownloadCertificateArg built from it.
     */
    private String certificateId;
    private String requestId;

    public String getCertificateId() {
        return this.certificateId;
    }

    public ApplyCertificateResult setCertificateId(String certificateId) {
        this.certificateId = certificateId;
        return myself();
    }

    public String getRequestId() {
        return this.requestId;
    }

    public ApplyCertificateResult setRequestId(String requestId) {
        this.requestId = requestId;
        return myself();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.certificateId, this.requestId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ApplyCertificateResult other = (ApplyCertificateResult) obj;
        return Objects.equals(this.certificateId, other.certificateId)
                && Objects.equals(this.requestId, other.requestId);
    }

    @Override
    public String toString() {
        return "[certificateId=" + this.certificateId + ", requestId=" + this.requestId + "]";
    }

}
