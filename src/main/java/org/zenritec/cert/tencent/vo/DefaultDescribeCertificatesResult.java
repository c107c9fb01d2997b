/*
 * Concrete, member-free subclass so the abstract certificate list result can be instantiated.
 */
package org.zenritec.cert.tencent.vo;

public class DefaultDescribeCertificatesResult extends DescribeCertificatesResult {
    private static final long serialVersionUID = 7573415515857480953L;
}
