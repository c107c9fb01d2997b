/*
 * Gson flavour of the region list transformer. The constructor records the List<GsonRegion> type
 * and a JsonPath configuration that uses Gson for parsing and mapping, and getInstance returns one
 * lazily built shared instance.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import com.google.gson.reflect.TypeToken;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider;

import java.util.List;

import org.zenritec.cert.aliyun.vo.gson.GsonRegion;

public class GsonRegionListTransformer extends AbstractRegionListTransformer<GsonRegion> {
    /**
     * Captures List<GsonRegion> as a full generic type for parseToList to hand to the mapper.
     */
    private final TypeToken<List<GsonRegion>> defaultOutputTypeToken = new TypeToken<List<GsonRegion>>() {
    };

    public GsonRegionListTransformer() {
        setDefaultOutputType(defaultOutputTypeToken.getType());
        setConfiguration(Configuration.builder().jsonProvider(new GsonJsonProvider())
                .mappingProvider(new GsonMappingProvider()).build());
    }

    public static GsonRegionListTransformer getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final GsonRegionListTransformer INSTANCE = new GsonRegionListTransformer();
    }
}
