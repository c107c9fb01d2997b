/*
 * Supplies the Class object for a state result subtype R, typed as T so callers need no cast.
 */
package org.zenritec.cert.aliyun.vo.supplier;

import java.util.function.Supplier;

import org.zenritec.cert.aliyun.vo.DescribeCertificateStateResult;

public interface DescribeCertificateStateResultTypeSupplier<R extends DescribeCertificateStateResult, T extends Class<R>> extends Supplier<T> {
}
