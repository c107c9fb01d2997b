/*
 * Gathers what is needed to address the cloud API: the header names for action, timestamp, version
 * and region, one credential holder, and three service descriptions, each built with a fixed name,
 * host and version. Every instance creates its own members, which are final and reached only
 * through getters. getDefault hands out one shared, lazily created instance.
 */
package org.zenritec.cert.tencent.config;

import java.io.Serializable;
import java.util.Objects;

public class TencentConfigInfo implements Serializable {

    /** serialVersionUID **/
    private static final long serialVersionUID = 4886695792606613329L;

    /**
     * These values are the request header names returned by the getters below.
     */
    private static final String API_NAME_KEY = "X-TC-Action";
    private static final String TIMESTAMP_KEY = "X-TC-Timestamp";
    private static final String API_VERSION_KEY = "X-TC-Version";
    private static final String REGION_KEY = "X-TC-Region";

    /**
     * The reference is final but its contents stay settable, so credentials set through
     * getAuthorizationInfo() change this configuration in place.
     */
    private final TencentAuthorizationInfo authorizationInfo = new TencentAuthorizationInfo();
    private final TencentApiServiceInfo cvmApiServiceInfo = createApiServiceInfo("cvm", "cvm" +
                                                                                        ".tencentcloudapi.com",
            "2017-03-12");
    private final TencentApiServiceInfo sslApiServiceInfo = createApiServiceInfo("ssl", "ssl" +
                                                                                        ".tencentcloudapi.com",
            "2019-12-05");
    private final TencentApiServiceInfo regionApiServiceInfo = createApiServiceInfo("region",
            "region.tencentcloudapi.com", "2022-06-27");

    public String getApiNameKey() {
        return API_NAME_KEY;
    }

    public String getTimestampKey() {
        return TIMESTAMP_KEY;
    }

    public String getApiVersionKey() {
        return API_VERSION_KEY;
    }

    public String getRegionKey() {
        return REGION_KEY;
    }

    public TencentAuthorizationInfo getAuthorizationInfo() {
        return authorizationInfo;
    }

    public TencentApiServiceInfo getCvmApiServiceInfo() {
        return cvmApiServiceInfo;
    }

    public TencentApiServiceInfo getSslApiServiceInfo() {
        return sslApiServiceInfo;
    }

    public TencentApiServiceInfo getRegionApiServiceInfo() {
        return regionApiServiceInfo;
    }

    @Override
    public int hashCode() {
        // Hash and equality cover the four member objects and ignore the constant header names,
        // which are the same for every instance.
        return Objects.hash(authorizationInfo, cvmApiServiceInfo, sslApiServiceInfo, regionApiServiceInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TencentConfigInfo other = (TencentConfigInfo) obj;
        return Objects.equals(authorizationInfo, other.authorizationInfo) && Objects.equals(cvmApiServiceInfo
                , other.cvmApiServiceInfo) && Objects.equals(sslApiServiceInfo, other.sslApiServiceInfo)
                && Objects.equals(regionApiServiceInfo, other.regionApiServiceInfo);
    }

    @Override
    public String toString() {
        return "[authorizationInfo=" + authorizationInfo + ", cvmApiServiceInfo=" + cvmApiServiceInfo +
               ", sslApiServiceInfo=" + sslApiServiceInfo + ", regionApiServiceInfo=" + regionApiServiceInfo + "]";
    }

    /**
     * Every caller gets the same instance, so credentials set on it are visible to all users of
     * the default.
     */
    public static TencentConfigInfo getDefault() {
        return Holder.DEFAULT;
    }

    /**
     * Small factory used by the three service field initializers.
     */
    private static TencentApiServiceInfo createApiServiceInfo(final String serviceName,
                                                              final String serviceHost,
                                                              final String serviceVersion) {
        return new TencentApiServiceInfo(serviceName, serviceHost, serviceVersion);
    }

    /**
     * Holder is initialized on the first getDefault call, and JVM class initialization makes that
     * creation happen once, even with concurrent callers.
     */
    private static class Holder {
        private static final TencentConfigInfo DEFAULT = new TencentConfigInfo();
    }


}
