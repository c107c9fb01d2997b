/*
 * Marks a transformer from a JSON string to certificate orders and fixes, by default, the JSON
 * path where the order array is read.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import java.util.List;

import org.zenritec.cert.aliyun.constants.JsonPathConstants;
import org.zenritec.cert.aliyun.vo.CertificateOrder;
import org.zenritec.sdk.toolkit.function.transformer.JsonPathTransformer;

public interface CertificateOrderListTransformer extends JsonPathTransformer<String,List<CertificateOrder>> {

    default String getJsonPath(){return JsonPathConstants.CERTIFICATE_ORDER_LIST;
    }
}
