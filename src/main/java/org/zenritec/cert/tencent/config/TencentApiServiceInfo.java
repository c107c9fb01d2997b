/*
 * Describes one cloud API service by name, host and version, adding no fields or behavior of its
 * own to AbstractApiServiceInfo.
 */
package org.zenritec.cert.tencent.config;

import org.zenritec.cert.api.config.AbstractApiServiceInfo;

public class TencentApiServiceInfo extends AbstractApiServiceInfo {

    private static final long serialVersionUID = -1907777175284954886L;

    public TencentApiServiceInfo() {
    }

    public TencentApiServiceInfo(String serviceName, String serviceHost, String serviceVersion) {
        super(serviceName, serviceHost, serviceVersion);
    }

}
