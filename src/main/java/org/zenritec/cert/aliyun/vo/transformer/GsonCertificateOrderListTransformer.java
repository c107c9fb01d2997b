package org.zenritec.cert.aliyun.vo.transformer;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.zenritec.cert.aliyun.vo.gson.GsonCertificateOrder;

public class GsonCertificateOrderListTransformer extends AbstractCertificateOrderListTransformer<GsonCertificateOrder> {
    private final TypeToken<List<GsonCertificateOrder>> defaultOutputTypeToken = new TypeToken<List<GsonCertificateOrder>>() {
    };

    public GsonCertificateOrderListTransformer() {
        setDefaultOutputType(defaultOutputTypeToken.getType());
    }

    public static GsonCertificateOrderListTransformer getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final GsonCertificateOrderListTransformer INSTANCE = new GsonCertificateOrderListTransformer();
    }
}
