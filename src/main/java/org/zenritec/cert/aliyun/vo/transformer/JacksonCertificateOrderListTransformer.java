package org.zenritec.cert.aliyun.vo.transformer;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.zenritec.cert.aliyun.vo.jackson.JacksonCertificateOrder;

public class JacksonCertificateOrderListTransformer extends AbstractCertificateOrderListTransformer<JacksonCertificateOrder> {
    private final TypeReference<List<JacksonCertificateOrder>> defaultOutputTypeReference = new TypeReference<List<JacksonCertificateOrder>>() {
    };

    public JacksonCertificateOrderListTransformer() {
        setDefaultOutputType(defaultOutputTypeReference.getType());
    }

    public static JacksonCertificateOrderListTransformer getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final JacksonCertificateOrderListTransformer INSTANCE = new JacksonCertificateOrderListTransformer();
    }
}
