package org.zenritec.cert.aliyun.vo.transformer;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.zenritec.cert.aliyun.vo.gson.GsonRegion;

public class GsonRegionListTransformer extends AbstractRegionListTransformer<GsonRegion> {
    private final TypeToken<List<GsonRegion>> defaultOutputTypeToken = new TypeToken<List<GsonRegion>>() {
    };

    public GsonRegionListTransformer() {
        setDefaultOutputType(defaultOutputTypeToken.getType());
    }

    public static GsonRegionListTransformer getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final GsonRegionListTransformer INSTANCE = new GsonRegionListTransformer();
    }
}
