/*
 * Binds a certificate state result with Jackson, mapping each Java property to an upper-camel-case
 * JSON key, so a property fooBar reads the key FooBar.
 */
package org.zenritec.cert.aliyun.vo.jackson;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import org.zenritec.cert.aliyun.vo.DescribeCertificateStateResult;

@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
public class JacksonDescribeCertificateStateResult extends DescribeCertificateStateResult {
    private static final long serialVersionUID = 177142922752961647L;
}
