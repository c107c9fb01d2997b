/*
 * Names the states a certificate order can report, as enum constants.
 */
package org.zenritec.cert.aliyun.vo;

public enum CertificateOrderStatusEnum {

    PAYED, CHECKING, CHECKED_FAIL, ISSUED, WILLEXPIRED, EXPIRED, NOTACTIVATED, REVOKED;

}
