/*
 * Carries the two inputs of a certificate application: the domain validation method and the domain
 * name. It is built with chained setters, as in new
 * ApplyCertificateArg().setDvAuthMethod("DNS_AUTO").setDomainName(domain). Equality and hashing
 * cover both fields, and neither field is checked for null.
 */
package org.zenritec.cert.tencent.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class ApplyCertificateArg implements ChainCall<ApplyCertificateArg>, Serializable {

    private static final long serialVersionUID = -6509422388445023915L;

    private String dvAuthMethod;
    private String domainName;

    public String getDvAuthMethod() {
        return this.dvAuthMethod;
    }

    public ApplyCertificateArg setDvAuthMethod(String dvAuthMethod) {
        this.dvAuthMethod = dvAuthMethod;
        return myself();
    }

    public String getDomainName() {
        return this.domainName;
    }

    public ApplyCertificateArg setDomainName(String domainName) {
        this.domainName = domainName;
        return myself();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.domainName, this.dvAuthMethod);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        // getClass() keeps any subclass instance from comparing equal to an instance of this
        // class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ApplyCertificateArg other = (ApplyCertificateArg) obj;
        return Objects.equals(this.domainName, other.domainName)
                && Objects.equals(this.dvAuthMethod, other.dvAuthMethod);
    }

    @Override
    public String toString() {
        return "[dvAuthMethod=" + this.dvAuthMethod + ", domainName=" + this.domainName + "]";
    }

}
