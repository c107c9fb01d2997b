/*
 * Gathers the settings for calling the remote API. These are one authorization info, three service
 * descriptors created with each instance, and the shared request parameter names for action,
 * version, timestamp and response format. getDefault returns one shared instance that is created
 * lazily through a holder class. Equality and the hash code depend only on the four held objects,
 * not on the key names.
 */
package org.zenritec.cert.aliyun.config;

import java.io.Serializable;
import java.util.Objects;

public class AliyunConfigInfo implements Serializable {

    private static final long serialVersionUID = 5145104438516342173L;

    /**
     * These names are static and the same for every instance, so equals and hashCode leave them
     * out.
     */
    private static final String API_NAME_KEY = "Action";
    private static final String API_VERSION_KEY = "Version";
    private static final String TIMESTAMP_KEY = "Timestamp";

    private static final String RESPONSE_DATA_FORMAT_KEY = "Format";

    /**
     * The default instance holds a single authorization object, so credentials set on it are seen
     * by every caller of getDefault.
     */
    private final AliyunAuthorizationInfo authorizationInfo = new AliyunAuthorizationInfo();

    /**
     * Each descriptor is fixed to a service name, host and API version string here, and no setter
     * replaces the field.
     */
    private final AliyunApiServiceInfo ecsApiServiceInfo = createApiServiceInfo("ecs", "ecs.aliyuncs.com", "2014-05-26");

    private final AliyunApiServiceInfo casApiServiceInfo = createApiServiceInfo("cas", "cas.aliyuncs.com", "2020-04-07");

    private final AliyunApiServiceInfo dnsApiServiceInfo = createApiServiceInfo("dns", "dns.aliyuncs.com", "2015-01-09");

    public String getApiNameKey() {
        return API_NAME_KEY;
    }

    public String getApiVersionKey() {
        return API_VERSION_KEY;
    }

    public String getTimestampKey() {
        return TIMESTAMP_KEY;
    }

    public String getResponseDataFormatKey() {
        return RESPONSE_DATA_FORMAT_KEY;
    }

    public AliyunAuthorizationInfo getAuthorizationInfo() {
        return authorizationInfo;
    }

    public AliyunApiServiceInfo getEcsApiServiceInfo() {
        return ecsApiServiceInfo;
    }

    public AliyunApiServiceInfo getCasApiServiceInfo() {
        return casApiServiceInfo;
    }

    public AliyunApiServiceInfo getDnsApiServiceInfo() {
        return dnsApiServiceInfo;
    }

    /**
     * Holder is loaded only on the first call, so the default instance is created lazily, and
     * class initialization makes that creation happen only once, even under concurrent calls.
     */
    public static AliyunConfigInfo getDefault() {
        return Holder.DEFAULT;
    }

    @Override
    public int hashCode() {
        // AliyunAuthorizationInfo defines no equals or hashCode, so two configs match only when
        // they share the same authorization object.
        return Objects.hash(this.authorizationInfo, this.casApiServiceInfo, this.dnsApiServiceInfo, this.ecsApiServiceInfo);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final AliyunConfigInfo other = (AliyunConfigInfo) obj;
        return Objects.equals(this.authorizationInfo, other.authorizationInfo)
            && Objects.equals(this.casApiServiceInfo, other.casApiServiceInfo)
            && Objects.equals(this.dnsApiServiceInfo, other.dnsApiServiceInfo)
            && Objects.equals(this.ecsApiServiceInfo, other.ecsApiServiceInfo);
    }

    @Override
    public String toString() {
        return "[" + "authorizationInfo=" + this.authorizationInfo + ", " + "ecsApiServiceInfo=" + this.ecsApiServiceInfo
            + ", " + "casApiServiceInfo=" + this.casApiServiceInfo + ", " + "dnsApiServiceInfo=" + this.dnsApiServiceInfo
            + ", " + "apiNameKey" + getApiNameKey() + ", " + "apiVersionKey" + getApiVersionKey() + ", " + "timestampKey"
            + getTimestampKey() + ", " + "responseDataFormatKey" + getResponseDataFormatKey() + "]";
    }

    private static AliyunApiServiceInfo createApiServiceInfo(final String serviceName, final String serviceHost,
                                                             final String serviceVersion) {
        return new AliyunApiServiceInfo(serviceName, serviceHost, serviceVersion);
    }

    private static class Holder {

        private static final AliyunConfigInfo DEFAULT = new AliyunConfigInfo();
    }
}
