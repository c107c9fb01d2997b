/*
 * JSONPath expressions that locate the certificate order list and the region list inside a JSON
 * reply.
 */
package org.zenritec.cert.aliyun.constants;

public interface JsonPathConstants {

    /**
     * JSON解析路径: CertificateOrderList
     */
    public static final String CERTIFICATE_ORDER_LIST = "$.CertificateOrderList";

    /**
     * JSON解析路径: Regions.Region
     */
    public static final String REGION_LIST = "$.Regions.Region";

}
