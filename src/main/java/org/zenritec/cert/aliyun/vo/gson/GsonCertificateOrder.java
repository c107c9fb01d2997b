/*
 * Lets Gson fill a certificate order from JSON whose keys are capitalized, such as OrderId or
 * CertEndTime, through @SerializedName. It declares its own private copy of every field and
 * overrides every getter, setter, equals, hashCode and toString to use those copies. The inherited
 * private fields are therefore never written for instances of this class. @Expose takes effect
 * only when Gson is built with excludeFieldsWithoutExposeAnnotation, and in either case these
 * fields are included.
 */
package org.zenritec.cert.aliyun.vo.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.zenritec.cert.aliyun.vo.CertificateOrder;
import org.zenritec.cert.aliyun.vo.CertificateOrderStatusEnum;

public class GsonCertificateOrder extends CertificateOrder {

    private static final long serialVersionUID = 5321918637034520176L;

    /**
     * Each annotated field shadows the same-named private field of CertificateOrder. If one of the
     * overrides below were removed, that method would read or write the superclass field instead,
     * which stays null here.
     */
    @SerializedName("OrderId")
    @Expose
    private Long orderId;
    @SerializedName("InstanceId")
    @Expose
    private String instanceId;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Domain")
    @Expose
    private String domain;
    /**
     * Gson maps the Status string onto a CertificateOrderStatusEnum constant by name; with Gson's
     * default enum handling, a string that matches no constant gives null.
     */
    @SerializedName("Status")
    @Expose
    private CertificateOrderStatusEnum status;
    @SerializedName("CertStartTime")
    @Expose
    private Long certStartTime;
    @SerializedName("CertEndTime")
    @Expose
    private Long certEndTime;

    @Override
    public Long getOrderId() {
        return this.orderId;
    }

    @Override
    public GsonCertificateOrder setOrderId(Long orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String getInstanceId() {
        return this.instanceId;
    }

    @Override
    public GsonCertificateOrder setInstanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    @Override
    public String getProductName() {
        return this.productName;
    }

    @Override
    public GsonCertificateOrder setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    @Override
    public String getDomain() {
        return this.domain;
    }

    @Override
    public GsonCertificateOrder setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    @Override
    public CertificateOrderStatusEnum getStatus() {
        return this.status;
    }

    @Override
    public GsonCertificateOrder setStatus(CertificateOrderStatusEnum status) {
        this.status = status;
        return this;
    }

    @Override
    public Long getCertStartTime() {
        return this.certStartTime;
    }

    @Override
    public GsonCertificateOrder setCertStartTime(Long certStartTime) {
        this.certStartTime = certStartTime;
        return this;
    }

    @Override
    public Long getCertEndTime() {
        return this.certEndTime;
    }

    @Override
    public GsonCertificateOrder setCertEndTime(Long certEndTime) {
        this.certEndTime = certEndTime;
        return this;
    }

    /**
     * Uses the shadowing fields, since the parent's hashCode would read its own fields, which stay
     * null here.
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
        // Same getClass() check as the parent, so instances compare equal only with other
        // GsonCertificateOrder objects.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GsonCertificateOrder other = (GsonCertificateOrder) obj;
        return Objects.equals(this.certEndTime, other.certEndTime)
                && Objects.equals(this.certStartTime, other.certStartTime) && Objects.equals(this.domain, other.domain)
                && Objects.equals(this.instanceId, other.instanceId) && Objects.equals(this.orderId, other.orderId)
                && Objects.equals(this.productName, other.productName) && Objects.equals(this.status, other.status);
    }

    @Override
    public String toString() {
        return "[orderId=" + this.orderId + ", instanceId=" + this.instanceId + ", productName=" + this.productName
                + ", domain=" + this.domain + ", status=" + this.status + ", certStartTime=" + this.certStartTime
                + ", certEndTime=" + this.certEndTime + "]";
    }

}
