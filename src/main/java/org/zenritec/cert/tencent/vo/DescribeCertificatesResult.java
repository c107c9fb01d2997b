/*
 * Abstract holder for one certificate list reply: the total count, an array of Tencent SDK
 * Certificates models and the request id. DefaultDescribeCertificatesResult is the form that can
 * be instantiated. Setters return DescribeCertificatesResult, so a chain started on a subclass
 * instance loses the subtype.
 */
package org.zenritec.cert.tencent.vo;

import com.tencentcloudapi.ssl.v20191205.models.Certificates;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public abstract class DescribeCertificatesResult implements ChainCall<DescribeCertificatesResult>, Serializable {

    private static final long serialVersionUID = 2630005050930647299L;

    /**
     * Kept as given, and nothing here checks it against the length of the certificates array.
     */
    private Long totalCount;
    /**
     * Stored and returned by reference with no copy, so changes a caller makes to the array after
     * setCertificates show through getCertificates.
     */
    private Certificates[] certificates;
    private String requestId;

    public Long getTotalCount() {
        return this.totalCount;
    }

    public DescribeCertificatesResult setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
        return myself();
    }

    public Certificates[] getCertificates() {
        return this.certificates;
    }

    public DescribeCertificatesResult setCertificates(Certificates[] certificates) {
        this.certificates = certificates;
        return myself();
    }

    public String getRequestId() {
        return this.requestId;
    }

    public DescribeCertificatesResult setRequestId(String requestId) {
        this.requestId = requestId;
        return myself();
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode and Arrays.equals go element by element using Certificates' own equals
        // and hashCode. Two null arrays count as equal, and Arrays.hashCode(null) gives 0.
        return Objects.hash(Arrays.hashCode(this.certificates),
                            this.requestId,
                            this.totalCount);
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
        DescribeCertificatesResult other = (DescribeCertificatesResult) obj;
        return Arrays.equals(this.certificates, other.certificates) && Objects.equals(this.requestId, other.requestId)
                && Objects.equals(this.totalCount, other.totalCount);
    }

    @Override
    public String toString() {
        return "[totalCount=" + this.totalCount + ", certificates=" + Arrays.toString(this.certificates)
                + ", requestId=" + this.requestId + "]";
    }

}
