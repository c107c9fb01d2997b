/*
 * Describes one remote API service by its name, host and version. The three-argument constructor
 * passes these values to AbstractApiServiceInfo.
 */
package org.zenritec.cert.aliyun.config;

import org.zenritec.cert.api.config.AbstractApiServiceInfo;

public class AliyunApiServiceInfo extends AbstractApiServiceInfo {

    private static final long serialVersionUID = -220595355957917947L;

    public AliyunApiServiceInfo() {
    }

    public AliyunApiServiceInfo(String serviceName, String serviceHost, String serviceVersion) {
        super(serviceName, serviceHost, serviceVersion);
    }

}
