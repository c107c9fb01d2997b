/*
 * Jackson flavour of the certificate order list transformer. The constructor records the
 * List<JacksonCertificateOrder> type and builds a JsonPath configuration whose parser and mapper
 * share one ObjectMapper. getInstance returns one lazily built shared instance.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.JacksonJsonProvider;
import com.jayway.jsonpath.spi.mapper.JacksonMappingProvider;

import java.util.List;

import org.zenritec.cert.aliyun.vo.jackson.JacksonCertificateOrder;

public class JacksonCertificateOrderListTransformer extends AbstractCertificateOrderListTransformer<JacksonCertificateOrder> {
    /**
     * Captures the full generic list type that parseToList passes to the mapper, which erasure
     * would otherwise hide.
     */
    private final TypeReference<List<JacksonCertificateOrder>> defaultOutputTypeReference = new TypeReference<List<JacksonCertificateOrder>>() {
    };

    public JacksonCertificateOrderListTransformer() {
        setDefaultOutputType(defaultOutputTypeReference.getType());
        // Unknown JSON keys are ignored instead of failing the read, so fields absent from the
        // order class do not break parsing.
        ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        setConfiguration(Configuration.builder().jsonProvider(new JacksonJsonProvider(objectMapper))
                .mappingProvider(new JacksonMappingProvider(objectMapper)).build());
    }

    public static JacksonCertificateOrderListTransformer getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final JacksonCertificateOrderListTransformer INSTANCE = new JacksonCertificateOrderListTransformer();
    }
}
