/*
 * Wraps the single certificate id that a certificate lookup takes. setCertificateId returns the
 * same object, so the argument can be built inline, as in new
 * DescribeCertificateArg().setCertificateId(id). Equality, hashing and text use only that id, and
 * a null id is accepted.
 */
package org.zenritec.cert.tencent.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class DescribeCertificateArg implements ChainCall<DescribeCertificateArg>, Serializable {

    private static final long serialVersionUID = 4184690666148111777L;

    private String certificateId;

    public String getCertificateId() {
        return this.certificateId;
    }

    public DescribeCertificateArg setCertificateId(String certificateId) {
        this.certificateId = certificateId;
        return myself();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.certificateId);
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
        DescribeCertificateArg other = (DescribeCertificateArg) obj;
        return Objects.equals(this.certificateId, other.certificateId);
    }

    @Override
    public String toString() {
        return "[certificateId=" + this.certificateId + "]";
    }

}
