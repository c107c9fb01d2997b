/*
 * Wraps the certificate id that a certificate download takes. Its setter returns the same object
 * for inline use, as in new DownloadCertificateArg().setCertificateId(id). Equality, hashing and
 * text use only that id, and a null id is accepted.
 */
package org.zenritec.cert.tencent.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class DownloadCertificateArg implements ChainCall<DownloadCertificateArg>, Serializable {

    private static final long serialVersionUID = -1262598913846812813L;

    private String certificateId;

    public String getCertificateId() {
        return this.certificateId;
    }

    public DownloadCertificateArg setCertificateId(String certificateId) {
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
        DownloadCertificateArg other = (DownloadCertificateArg) obj;
        return Objects.equals(this.certificateId, other.certificateId);
    }

    @Override
    public String toString() {
        return "[certificateId=" + this.certificateId + "]";
    }

}
