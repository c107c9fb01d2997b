/*
 * Gson flavour of the certificate order list transformer. The constructor stores the
 * List<GsonCertificateOrder> type and a JsonPath configuration that uses Gson for both parsing and
 * mapping.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import com.google.gson.reflect.TypeToken;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider;

import java.util.List;

import org.zenritec.cert.aliyun.vo.gson.GsonCertificateOrder;

public class GsonCertificateOrderListTransformer extends AbstractCertificateOrderListTransformer<GsonCertificateOrder> {
    /**
     * The anonymous subclass captures the full generic type, which a plain class literal would
     * lose to erasure.
     */
    private final TypeToken<List<GsonCertificateOrder>> defaultOutputTypeToken = new TypeToken<List<GsonCertificateOrder>>() {
    };

    public GsonCertificateOrderListTransformer() {
        setDefaultOutputType(defaultOutputTypeToken.getType());
        setConfiguration(Configuration.builder().jsonProvider(new GsonJsonProvider())
                .mappingProvider(new GsonMappingProvider()).build());
    }

    public static GsonCertificateOrderListTransformer getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder defers creation until getInstance is first called, and class initialization makes it
     * one shared instance.
     */
    private static class Holder {
        private static final GsonCertificateOrderListTransformer INSTANCE = new GsonCertificateOrderListTransformer();
    }
}
