package org.zenritec.cert.aliyun.vo.transformer;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.zenritec.cert.aliyun.vo.jackson.JacksonRegion;

public class JacksonRegionListTransformer extends AbstractRegionListTransformer<JacksonRegion> {
    private final TypeReference<List<JacksonRegion>> defaultOutputTypeReference = new TypeReference<List<JacksonRegion>>() {
    };

    public JacksonRegionListTransformer() {
        setDefaultOutputType(defaultOutputTypeReference.getType());
    }

    public static JacksonRegionListTransformer getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final JacksonRegionListTransformer INSTANCE = new JacksonRegionListTransformer();
    }
}
