/*
 * Gson binding of the certificate state reply: each field carries the capitalized JSON key it maps
 * to, such as Type or PrivateKey, and every accessor of the superclass is overridden to read and
 * write these fields. The fields hide the same-named private fields of the superclass, which the
 * methods of this class never touch. Setters return this with the subclass type, so chains keep
 * the subclass type. equals, hashCode and toString are redefined over these fields because the
 * inherited versions read only the superclass copies.
 */
package org.zenritec.cert.aliyun.vo.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.zenritec.cert.aliyun.vo.CertificateValidationTypeEnum;
import org.zenritec.cert.aliyun.vo.DescribeCertificateStateResult;

public class GsonDescribeCertificateStateResult extends DescribeCertificateStateResult {

    /**
     * Own stream version id; this class's fields are serialized alongside the hidden superclass
     * fields.
     */
    private static final long serialVersionUID = -1200619349273162181L;

    /**
     * SerializedName sets the JSON key, here Type; Expose only matters when the Gson instance is
     * built to exclude fields without it.
     */
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Domain")
    @Expose
    private String domain;
    @SerializedName("RecordType")
    @Expose
    private String recordType;
    @SerializedName("Certificate")
    @Expose
    private String certificate;
    @SerializedName("RecordDomain")
    @Expose
    private String recordDomain;
    /**
     * Bound from the PrivateKey JSON key; toString masks it, but equals and hashCode still include
     * its value.
     */
    @SerializedName("PrivateKey")
    @Expose
    private String privateKey;
    /**
     * Gson matches the ValidateType string to the enum by constant name, for example "DNS" gives
     * DNS.
     */
    @SerializedName("ValidateType")
    @Expose
    private CertificateValidationTypeEnum validateType;
    @SerializedName("RecordValue")
    @Expose
    private String recordValue;
    @SerializedName("Content")
    @Expose
    private String content;
    @SerializedName("Uri")
    @Expose
    private String uri;

    @Override
    public String getType() {
        return this.type;
    }

    /**
     * Returns this directly with the covariant subclass type, so new
     * GsonDescribeCertificateStateResult().setType(t).setUri(u) stays a
     * GsonDescribeCertificateStateResult.
     */
    @Override
    public GsonDescribeCertificateStateResult setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getDomain() {
        return this.domain;
    }

    @Override
    public GsonDescribeCertificateStateResult setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    @Override
    public String getRecordType() {
        return this.recordType;
    }

    @Override
    public GsonDescribeCertificateStateResult setRecordType(String recordType) {
        this.recordType = recordType;
        return this;
    }

    @Override
    public String getCertificate() {
        return this.certificate;
    }

    @Override
    public GsonDescribeCertificateStateResult setCertificate(String certificate) {
        this.certificate = certificate;
        return this;
    }

    @Override
    public String getRecordDomain() {
        return this.recordDomain;
    }

    @Override
    public GsonDescribeCertificateStateResult setRecordDomain(String recordDomain) {
        this.recordDomain = recordDomain;
        return this;
    }

    @Override
    public String getPrivateKey() {
        return this.privateKey;
    }

    @Override
    public GsonDescribeCertificateStateResult setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
        return this;
    }

    @Override
    public CertificateValidationTypeEnum getValidateType() {
        return this.validateType;
    }

    @Override
    public GsonDescribeCertificateStateResult setValidateType(CertificateValidationTypeEnum validateType) {
        this.validateType = validateType;
        return this;
    }

    @Override
    public String getRecordValue() {
        return this.recordValue;
    }

    @Override
    public GsonDescribeCertificateStateResult setRecordValue(String recordValue) {
        this.recordValue = recordValue;
        return this;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public GsonDescribeCertificateStateResult setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public GsonDescribeCertificateStateResult setUri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Covers the same ten fields as equals; the inherited hashCode reads the superclass fields,
     * which the setters here never write.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.certificate,
                            this.content,
                            this.domain,
                            this.privateKey,
                            this.recordDomain,
                            this.recordType,
                            this.recordValue,
                            this.type,
                            this.uri,
                            this.validateType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        // Exact class check, so this never equals a plain DescribeCertificateStateResult holding
        // the same values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GsonDescribeCertificateStateResult other = (GsonDescribeCertificateStateResult) obj;
        // Compares this class's fields only; the hidden superclass fields play no part.
        return Objects.equals(this.certificate, other.certificate) && Objects.equals(this.content, other.content)
                && Objects.equals(this.domain, other.domain) && Objects.equals(this.privateKey, other.privateKey)
                && Objects.equals(this.recordDomain, other.recordDomain)
                && Objects.equals(this.recordType, other.recordType)
                && Objects.equals(this.recordValue, other.recordValue) && Objects.equals(this.type, other.type)
                && Objects.equals(this.uri, other.uri) && Objects.equals(this.validateType, other.validateType);
    }

    @Override
    public String toString() {
        // Masks the key the same way the superclass does: a privateKey of any text prints as
        // ******, and a null key prints as null.
        return "[type=" + this.type + ", domain=" + this.domain + ", recordType=" + this.recordType + ", certificate="
                + this.certificate + ", recordDomain=" + this.recordDomain + ", privateKey="
                + (null == this.privateKey ? null : "******") + ", validateType=" + this.validateType
                + ", recordValue=" + this.recordValue + ", content="
                + this.content + ", uri=" + this.uri + "]";
    }

}
