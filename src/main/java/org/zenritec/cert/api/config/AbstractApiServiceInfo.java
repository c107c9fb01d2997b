/*
 * Carries a service's name, host and version as a mutable, serializable value. The setters return
 * this so calls can chain, as the three-argument constructor does. No value is checked, so any
 * field may be null. Equality and hashing use all three fields and require the exact same class.
 */
package org.zenritec.cert.api.config;

import java.io.Serializable;
import java.util.Objects;

public class AbstractApiServiceInfo implements Serializable {

    private static final long serialVersionUID = 8651416785461354452L;

    private String serviceName;
    private String serviceHost;
    private String serviceVersion;

    /**
     * Leaves all three fields null for subclasses that fill them in through the setters.
     */
    protected AbstractApiServiceInfo() {
    }

    protected AbstractApiServiceInfo(final String serviceName, final String serviceHost, final String serviceVersion) {
        // Goes through the public setters, so a subclass that overrides one runs its override
        // during construction.
        setServiceName(serviceName).setServiceHost(serviceHost).setServiceVersion(serviceVersion);
    }

    public String getServiceName() {
        return serviceName;
    }

    public AbstractApiServiceInfo setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public String getServiceHost() {
        return serviceHost;
    }

    public AbstractApiServiceInfo setServiceHost(String serviceHost) {
        this.serviceHost = serviceHost;
        return this;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public AbstractApiServiceInfo setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceHost, serviceName, serviceVersion);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Instances of different subclasses never compare equal, even when their fields are
        // identical.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractApiServiceInfo other = (AbstractApiServiceInfo) obj;
        return Objects.equals(serviceHost, other.serviceHost) && Objects.equals(serviceName, other.serviceName)
                && Objects.equals(serviceVersion, other.serviceVersion);
    }

    @Override
    public String toString() {
        return "[serviceName=" + serviceName + ", serviceHost=" + serviceHost + ", serviceVersion=" + serviceVersion + "]";
    }

}
