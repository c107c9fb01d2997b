/*
 * Holds a settable secret id and key, plus three fixed strings exposed through getters:
 * CREDENTIAL_SUFFIX, SECRET_DATA_KEY_PREFIX and SIGNATURE_METHOD. The setters return myself() from
 * ChainCall so calls can be chained.
 */
package org.zenritec.cert.tencent.config;

import java.io.Serializable;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class TencentAuthorizationInfo implements ChainCall<TencentAuthorizationInfo>, Serializable {

    /** serialVersionUID **/
    private static final long serialVersionUID = -9143317904428329724L;

    private static final String CREDENTIAL_SUFFIX = "tc3_request";
    private static final String SECRET_DATA_KEY_PREFIX = "TC3";
    private static final String SIGNATURE_METHOD = "TC3-HMAC-SHA256";

    /**
     * Both start null and stay so until set; nothing in this class checks them.
     */
    private String secretId;
    private String secretKey;

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public TencentAuthorizationInfo setSecretId(String secretId) {
        this.secretId = secretId;
        return myself();
    }

    public TencentAuthorizationInfo setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return myself();
    }

    public String getCredentialSuffix() {
        return CREDENTIAL_SUFFIX;
    }

    public String getSecretDataKeyPrefix() {
        return SECRET_DATA_KEY_PREFIX;
    }

    public String getSignatureMethod() {
        return SIGNATURE_METHOD;
    }

    @Override
    public String toString() {
        return "[credentialSuffix" + getCredentialSuffix() + ", secretDataKeyPrefix" +
               getSecretDataKeyPrefix() + "]";
    }

}
