/*
 * Binds a certificate order with Jackson, mapping each Java property to an upper-camel-case JSON
 * key, so fooBar reads FooBar.
 */
package org.zenritec.cert.aliyun.vo.jackson;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import org.zenritec.cert.aliyun.vo.CertificateOrder;

@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
public class JacksonCertificateOrder extends CertificateOrder {
    private static final long serialVersionUID = -7970495890606662744L;
}
