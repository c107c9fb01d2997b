/*
 * Binds a region with Jackson, mapping each Java property to an upper-camel-case JSON key, so
 * fooBar reads FooBar.
 */
package org.zenritec.cert.aliyun.vo.jackson;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import org.zenritec.cert.aliyun.vo.Region;

@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
public class JacksonRegion extends Region {
    private static final long serialVersionUID = 4683746981754226312L;
}
