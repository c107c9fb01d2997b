/*
 * Checks that the Gson and Jackson DescribeCertificateStateResult transformers map one fixed
 * answer to the same fields, and that each gives null for a null answer.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.zenritec.cert.aliyun.vo.CertificateValidationTypeEnum;
import org.zenritec.cert.aliyun.vo.DescribeCertificateStateResult;

class DescribeCertificateStateResultTransformerTest {

    /**
     * The fields sit at the top level of the JSON and there is no Certificate key, so
     * getCertificate must stay null.
     */
    private static final String ANSWER = "{\"RequestId\":\"8C1C9E5F\",\"Type\":\"domain_verify\",\"Domain\":\"www.example.com\","
        + "\"ValidateType\":\"DNS\",\"RecordType\":\"TXT\",\"RecordDomain\":\"_dnsauth.www.example.com\","
        + "\"RecordValue\":\"2f1e9a\"}";

    /**
     * Both tests use this method, so the two libraries must agree field by field; "DNS" must
     * become the DNS enum constant.
     */
    private static void assertRead(final DescribeCertificateStateResult result) {
        assertEquals("domain_verify", result.getType());
        assertEquals("www.example.com", result.getDomain());
        assertEquals(CertificateValidationTypeEnum.DNS, result.getValidateType());
        assertEquals("TXT", result.getRecordType());
        assertEquals("_dnsauth.www.example.com", result.getRecordDomain());
        assertEquals("2f1e9a", result.getRecordValue());
        assertNull(result.getCertificate());
    }

    @Test
    void gsonReadsAnAliyunAnswer() {
        GsonDescribeCertificateStateResultTransformer transformer = GsonDescribeCertificateStateResultTransformer.getInstance();
        // No Type is passed, and the transformer reads the answer without one.
        assertRead(transformer.transform(ANSWER, null));
        assertNull(transformer.transform(null, null));
    }

    @Test
    void jacksonReadsAnAliyunAnswer() {
        JacksonDescribeCertificateStateResultTransformer transformer = JacksonDescribeCertificateStateResultTransformer.getInstance();
        assertRead(transformer.transform(ANSWER, null));
        assertNull(transformer.transform(null, null));
    }

}
