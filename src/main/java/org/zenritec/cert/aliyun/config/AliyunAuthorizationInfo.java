/*
 * Holds the key pair for calling the remote API, together with the fixed parameter names for the
 * key id and for the signature method, nonce and version. The setters return myself(), so calls
 * can be chained as in setSecretId(id).setSecretKey(key). toString shows only the four parameter
 * names and never the id or the key.
 */
package org.zenritec.cert.aliyun.config;

import java.io.Serializable;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class AliyunAuthorizationInfo implements ChainCall<AliyunAuthorizationInfo>, Serializable {

    private static final long serialVersionUID = -7561874692230706032L;

    private static final String ACCESS_KEY_ID_KEY = "AccessKeyId";// 阿里云API的密钥Access Key ID

    private static final String SIGNATURE_ALGORITHM_METHOD_KEY = "SignatureMethod";// 固定值
    private static final String SIGNATURE_ALGORITHM_NONCE_KEY = "SignatureNonce";// 业务API相关，比如时间戳等，防重放
    private static final String SIGNATURE_ALGORITHM_VERSION_KEY = "SignatureVersion";// 固定值

    /**
     * Both values start as null and are set only through the setters; nothing in this class checks
     * them.
     */
    private String secretId;

    private String secretKey;

    public AliyunAuthorizationInfo() {
        super();
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public AliyunAuthorizationInfo setSecretId(final String secretId) {
        this.secretId = secretId;
        return myself();
    }

    public AliyunAuthorizationInfo setSecretKey(final String secretKey) {
        this.secretKey = secretKey;
        return myself();
    }

    public String getAccessKeyIdKey() {
        return ACCESS_KEY_ID_KEY;
    }

    public String getSignatureAlgorithmMethodKey() {
        return SIGNATURE_ALGORITHM_METHOD_KEY;
    }

    public String getSignatureAlgorithmNonceKey() {
        return SIGNATURE_ALGORITHM_NONCE_KEY;
    }

    public String getSignatureAlgorithmVersionKey() {
        return SIGNATURE_ALGORITHM_VERSION_KEY;
    }

    /**
     * No separator is placed between each label and its value, so the output reads like
     * accessKeyIdKeyAccessKeyId.
     */
    @Override
    public String toString() {
        return "[" + "accessKeyIdKey" + getAccessKeyIdKey() + ", " + "signatureAlgorithmMethodKey"
            + getSignatureAlgorithmMethodKey() + ", " + "signatureAlgorithmNonceKey" + getSignatureAlgorithmNonceKey()
            + ", " + "signatureAlgorithmVersionKey" + getSignatureAlgorithmVersionKey() + "]";
    }
}
