/*
 * The two validation kinds, DNS and FILE, held by DescribeCertificateStateResult.
 */
package org.zenritec.cert.aliyun.vo;

public enum CertificateValidationTypeEnum {

    DNS, FILE;

}
