/*
 * Parses a JSON string into a Jackson-bound certificate state result through JacksonUtil, using a
 * TypeReference fixed to that class. transform returns null for null input, and getInstance
 * returns one lazily built shared instance.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import com.fasterxml.jackson.core.type.TypeReference;

import java.lang.reflect.Type;

import org.zenritec.cert.aliyun.vo.jackson.JacksonDescribeCertificateStateResult;
import org.zenritec.commons.util.serialize.JacksonUtil;

public class JacksonDescribeCertificateStateResultTransformer implements DescribeCertificateStateResultTransformer<JacksonDescribeCertificateStateResult> {
    private final TypeReference<JacksonDescribeCertificateStateResult> defaultOutputTypeReference = new TypeReference<JacksonDescribeCertificateStateResult>() {
    };
    /**
     * Derived from the TypeReference when the object is built, so getDefaultOutputType reports the
     * same type that transform parses into.
     */
    private final Type defaultOutputType = defaultOutputTypeReference.getType();

    public Type getDefaultOutputType() {
        return defaultOutputType;
    }

    @Override
    public JacksonDescribeCertificateStateResult transform(String input, Type type) {
        if (null == input) {
            return null;
        }
        // Reads with the fixed TypeReference, so the result type does not depend on the type
        // argument.
        return JacksonUtil.toObject(input, this.defaultOutputTypeReference);
    }

    public static JacksonDescribeCertificateStateResultTransformer getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final JacksonDescribeCertificateStateResultTransformer INSTANCE = new JacksonDescribeCertificateStateResultTransformer();
    }
}
