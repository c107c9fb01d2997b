/*
 * Holds one certificate's details: its id, domain, alias, a numeric status with a readable status
 * name, begin and end times, and the request id of the call. Setters chain through myself().
 * equals, hashCode and toString all cover the same eight fields.
 */
package org.zenritec.cert.tencent.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class DescribeCertificateResult implements ChainCall<DescribeCertificateResult>, Serializable {

    private static final long serialVersionUID = 2322052762974383532L;

    private String certificateId;
    private String domain;
    private String alias;
    /**
     * A numeric code kept beside statusName; nothing in this class ties the two together, so
     * setting one leaves the other as it was.
     */
    private Long status;
    private String statusName;
    /**
     * Both times are kept as the strings given. No parsing or ordering check happens, so a begin
     * time after the end time raises no error here.
     */
    private String certBeginTime;
    private String certEndTime;
    /**
     * Part of equals and hashCode, so two descriptions of the same certificate from different
     * calls compare unequal when their request ids differ.
     */
    private String requestId;

    public String getCertificateId() {
        return this.certificateId;
    }

    public DescribeCertificateResult setCertificateId(String certificateId) {
        this.certificateId = certificateId;
        return myself();
    }

    public String getDomain() {
        return this.domain;
    }

    public DescribeCertificateResult setDomain(String domain) {
        this.domain = domain;
        return myself();
    }

    public String getAlias() {
        return this.alias;
    }

    public DescribeCertificateResult setAlias(String alias) {
        this.alias = alias;
        return myself();
    }

    public Long getStatus() {
        return this.status;
    }

    public DescribeCertificateResult setStatus(Long status) {
        this.status = status;
        return myself();
    }

    public String getStatusName() {
        return this.statusName;
    }

    public DescribeCertificateResult setStatusName(String statusName) {
        this.statusName = statusName;
        return myself();
    }

    public String getCertBeginTime() {
        return this.certBeginTime;
    }

    public DescribeCertificateResult setCertBeginTime(String certBeginTime) {
        this.certBeginTime = certBeginTime;
        return myself();
    }

    public String getCertEndTime() {
        return this.certEndTime;
    }

    public DescribeCertificateResult setCertEndTime(String certEndTime) {
        this.certEndTime = certEndTime;
        return myself();
    }

    public String getRequestId() {
        return this.requestId;
    }

    public DescribeCertificateResult setRequestId(String requestId) {
        this.requestId = requestId;
        return myself();
    }

    /**
     * Hashes all eight fields that equals compares, in alphabetical order; the order changes the
     * hash value but not which objects match.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.alias,
                            this.certBeginTime,
                            this.certEndTime,
                            this.certificateId,
                            this.domain,
                            this.requestId,
                            this.status,
                            this.statusName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        // getClass() means a subclass instance never equals an instance of this class, even with
        // the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DescribeCertificateResult other = (DescribeCertificateResult) obj;
        return Objects.equals(this.alias, other.alias) && Objects.equals(this.certBeginTime, other.certBeginTime)
                && Objects.equals(this.certEndTime, other.certEndTime)
                && Objects.equals(this.certificateId, other.certificateId)
                && Objects.equals(this.domain, other.domain) && Objects.equals(this.requestId, other.requestId)
                && Objects.equals(this.status, other.status) && Objects.equals(this.statusName, other.statusName);
    }

    /**
     * Builds the text from all eight fields in declaration order; any field that is null prints as
     * "null".
     */
    @Override
    public String toString() {
        return "[certificateId=" + this.certificateId + ", domain=" + this.domain + ", alias=" + this.alias
                + ", status=" + this.status + ", statusName=" + this.statusName
                + ", certBeginTime=" + this.certBeginTime + ", certEndTime=" + this.certEndTime
                + ", requestId=" + this.requestId + "]";
    }

}
