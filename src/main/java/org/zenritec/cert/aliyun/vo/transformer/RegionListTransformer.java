/*
 * Marks a transformer from a JSON string to regions and fixes, by default, the JSON path where the
 * region array is read.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import java.util.List;

import org.zenritec.cert.aliyun.constants.JsonPathConstants;
import org.zenritec.cert.aliyun.vo.Region;
import org.zenritec.sdk.toolkit.function.transformer.JsonPathTransformer;

public interface RegionListTransformer extends JsonPathTransformer<String, List<Region>> {

    default String getJsonPath() {
        return JsonPathConstants.REGION_LIST;
    }
}
