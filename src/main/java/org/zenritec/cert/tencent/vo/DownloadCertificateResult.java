/*
 * Holds the answer to a certificate download: the content, its content type and the request id,
 * set through fluent setters that return the same object through myself() so calls can chain.
 * Equality and the hash cover all three fields. toString prints ****** in place of the content
 * whenever the content is present, so printing the result never shows the certificate data.
 */
package org.zenritec.cert.tencent.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class DownloadCertificateResult implements ChainCall<DownloadCertificateResult>, Serializable {

    private static final long serialVersionUID = 5730315703573075912L;

    private String content;
    private String contentType;
    private String requestId;

    public String getContent() {
        return this.content;
    }

    public DownloadCertificateResult setContent(String content) {
        this.content = content;
        return myself();
    }

    public String getContentType() {
        return this.contentType;
    }

    public DownloadCertificateResult setContentType(String contentType) {
        this.contentType = contentType;
        return myself();
    }

    public String getRequestId() {
        return this.requestId;
    }

    public DownloadCertificateResult setRequestId(String requestId) {
        this.requestId = requestId;
        return myself();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(this.content,
                            this.contentType,
                            this.requestId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        // The exact class must match, so an instance of a subclass never equals a
        // DownloadCertificateResult.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DownloadCertificateResult other = (DownloadCertificateResult) obj;
        return Objects.equals(this.content, other.content) && Objects.equals(this.contentType, other.contentType)
                && Objects.equals(this.requestId, other.requestId);
    }

    @Override
    public String toString() {
        return "[content=" + (null == this.content ? null : "******") + ", contentType=" + this.contentType
                + ", requestId=" + this.requestId + "]";
    }

}
