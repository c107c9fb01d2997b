/*
 * Types a transform from a JSON string into a specific state result subtype T.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import org.zenritec.cert.aliyun.vo.DescribeCertificateStateResult;
import org.zenritec.sdk.toolkit.function.TypeTransformerFunction;

public interface DescribeCertificateStateResultTransformer<T extends DescribeCertificateStateResult> extends TypeTransformerFunction<String,T> {
}
