/*
 * Mutable value object for a certificate state reply, holding certificate and private key text
 * alongside record, validation, content and uri details. Each setter stores its argument and
 * returns through ChainCall's myself(), so calls can chain on one object. equals and hashCode
 * cover all ten fields, and toString prints them all but masks the private key. The Gson subclass
 * overrides every accessor, plus equals, hashCode and toString, to use its own fields, so on its
 * instances the fields here are read by none of the methods shown.
 */
package org.zenritec.cert.aliyun.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;
import org.zenritec.sdk.toolkit.function.transformer.Transformable;

public class DescribeCertificateStateResult
        implements ChainCall<DescribeCertificateStateResult>, Serializable, Transformable {

    /**
     * Fixed stream version id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 2448970377478296910L;

    private String type;
    private String domain;
    private String recordType;
    private String certificate;
    private String recordDomain;
    private String privateKey;
    /**
     * Typed as the enum, so it holds only DNS, FILE or null.
     */
    private CertificateValidationTypeEnum validateType;
    private String recordValue;
    private String content;
    private String uri;

    public String getType() {
        return this.type;
    }

    /**
     * Every setter here follows this pattern: assign, then return myself(), so new
     * DescribeCertificateStateResult().setDomain(d).setType(t) builds one object in a single
     * expression.
     */
    public DescribeCertificateStateResult setType(String type) {
        this.type = type;
        return myself();
    }

    public String getDomain() {
        return this.domain;
    }

    public DescribeCertificateStateResult setDomain(String domain) {
        this.domain = domain;
        return myself();
    }

    public String getRecordType() {
        return this.recordType;
    }

    public DescribeCertificateStateResult setRecordType(String recordType) {
        this.recordType = recordType;
        return myself();
    }

    public String getCertificate() {
        return this.certificate;
    }

    public DescribeCertificateStateResult setCertificate(String certificate) {
        this.certificate = certificate;
        return myself();
    }

    public String getRecordDomain() {
        return this.recordDomain;
    }

    public DescribeCertificateStateResult setRecordDomain(String recordDomain) {
        this.recordDomain = recordDomain;
        return myself();
    }

    public String getPrivateKey() {
        return this.privateKey;
    }

    public DescribeCertificateStateResult setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
        return myself();
    }

    public CertificateValidationTypeEnum getValidateType() {
        return this.validateType;
    }

    public DescribeCertificateStateResult setValidateType(CertificateValidationTypeEnum validateType) {
        this.validateType = validateType;
        return myself();
    }

    public String getRecordValue() {
        return this.recordValue;
    }

    public DescribeCertificateStateResult setRecordValue(String recordValue) {
        this.recordValue = recordValue;
        return myself();
    }

    public String getContent() {
        return this.content;
    }

    public DescribeCertificateStateResult setContent(String content) {
        this.content = content;
        return myself();
    }

    public String getUri() {
        return this.uri;
    }

    public DescribeCertificateStateResult setUri(String uri) {
        this.uri = uri;
        return myself();
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects share a hash; Objects.hash
     * tolerates null fields.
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
        // Exact class match rather than instanceof, so a Gson subclass instance never equals a
        // plain one even with identical values, and equals stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DescribeCertificateStateResult other = (DescribeCertificateStateResult) obj;
        // Null-safe comparison of all ten fields; two fresh objects with every field null are
        // equal.
        return Objects.equals(this.certificate, other.certificate) && Objects.equals(this.content, other.content)
                && Objects.equals(this.domain, other.domain) && Objects.equals(this.privateKey, other.privateKey)
                && Objects.equals(this.recordDomain, other.recordDomain)
                && Objects.equals(this.recordType, other.recordType)
                && Objects.equals(this.recordValue, other.recordValue) && Objects.equals(this.type, other.type)
                && Objects.equals(this.uri, other.uri) && Objects.equals(this.validateType, other.validateType);
    }

    @Override
    public String toString() {
        // A privateKey of any text prints as ******, and a null one as null, so logs show whether
        // a key is present but not its text; the certificate itself prints in full.
        return "[type=" + this.type + ", domain=" + this.domain + ", recordType=" + this.recordType + ", certificate="
                + this.certificate + ", recordDomain=" + this.recordDomain + ", privateKey="
                + (null == this.privateKey ? null : "******") + ", validateType=" + this.validateType
                + ", recordValue=" + this.recordValue + ", content="
                + this.content + ", uri=" + this.uri + "]";
    }

}
