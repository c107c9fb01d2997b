/*
 * Holds one certificate order: its order and instance ids, product name, domain, status and two
 * certificate times. Every setter stores its value and returns myself(), so values can be set in
 * one chain. equals, hashCode and toString all cover the same seven fields.
 */
package org.zenritec.cert.aliyun.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;
import org.zenritec.sdk.toolkit.function.transformer.Transformable;

public class CertificateOrder implements ChainCall<CertificateOrder>, Serializable, Transformable {

    private static final long serialVersionUID = -3296716840581316823L;

    private Long orderId;
    private String instanceId;
    private String productName;
    private String domain;
    /**
     * Typed as CertificateOrderStatusEnum so callers can compare it with ==, as the CHECKING
     * filter in the example does; null means no status was set.
     */
    private CertificateOrderStatusEnum status;
    private Long certStartTime;
    private Long certEndTime;

    public Long getOrderId() {
        return this.orderId;
    }

    public CertificateOrder setOrderId(Long orderId) {
        this.orderId = orderId;
        return myself();
    }

    public String getInstanceId() {
        return this.instanceId;
    }

    public CertificateOrder setInstanceId(String instanceId) {
        this.instanceId = instanceId;
        return myself();
    }

    public String getProductName() {
        return this.productName;
    }

    public CertificateOrder setProductName(String productName) {
        this.productName = productName;
        return myself();
    }

    public String getDomain() {
        return this.domain;
    }

    public CertificateOrder setDomain(String domain) {
        this.domain = domain;
        return myself();
    }

    public CertificateOrderStatusEnum getStatus() {
        return this.status;
    }

    public CertificateOrder setStatus(CertificateOrderStatusEnum status) {
        this.status = status;
        return myself();
    }

    public Long getCertStartTime() {
        return this.certStartTime;
    }

    public CertificateOrder setCertStartTime(Long certStartTime) {
        this.certStartTime = certStartTime;
        return myself();
    }

    public Long getCertEndTime() {
        return this.certEndTime;
    }

    public CertificateOrder setCertEndTime(Long certEndTime) {
        this.certEndTime = certEndTime;
        return myself();
    }

    /**
     * Hashes exactly the fields that equals compares, so two equal orders always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.certEndTime,
                            this.certStartTime,
                            this.domain,
                            this.instanceId,
                            this.orderId,
                            this.productName,
                            this.status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        // getClass() rather than instanceof means a GsonCertificateOrder never equals a plain
        // CertificateOrder with identical values, which keeps equals symmetric between the two
        // classes.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CertificateOrder other = (CertificateOrder) obj;
        return Objects.equals(this.certEndTime, other.certEndTime)
                && Objects.equals(this.certStartTime, other.certStartTime) && Objects.equals(this.domain, other.domain)
                && Objects.equals(this.instanceId, other.instanceId) && Objects.equals(this.orderId, other.orderId)
                && Objects.equals(this.productName, other.productName) && Objects.equals(this.status, other.status);
    }

    /**
     * Prints the fields without the class name, in the same format GsonCertificateOrder uses.
     */
    @Override
    public String toString() {
        return "[orderId=" + this.orderId + ", instanceId=" + this.instanceId + ", productName=" + this.productName
                + ", domain=" + this.domain + ", status=" + this.status + ", certStartTime=" + this.certStartTime
                + ", certEndTime=" + this.certEndTime + "]";
    }

}
