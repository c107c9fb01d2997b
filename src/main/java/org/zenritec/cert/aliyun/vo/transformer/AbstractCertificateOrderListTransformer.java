/*
 * Turns a JSON response string into a list of certificate orders. transform guards against null
 * input, then doTransform reads the array at the interface's JSON path through JsonPath, using the
 * subclass's Configuration and concrete list type, and widens each element to CertificateOrder.
 * Subclasses must call setDefaultOutputType and setConfiguration in their constructors before any
 * parsing, because parseToList uses both.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.TypeRef;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zenritec.cert.aliyun.vo.CertificateOrder;

public abstract class AbstractCertificateOrderListTransformer<E extends CertificateOrder> implements CertificateOrderListTransformer {
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    private Type defaultOutputType;
    private Configuration configuration;

    protected AbstractCertificateOrderListTransformer() {
    }

    @Override
    public List<CertificateOrder> transform(String input, Type inputType) {
        // A null body yields an empty, immutable list rather than null, so callers can iterate
        // without a check.
        if (null == input) {
            return Collections.emptyList();
        }
        return doTransform(input, inputType);
    }

    public Type getDefaultOutputType() {
        return defaultOutputType;
    }

    protected void setDefaultOutputType(Type defaultOutputType) {
        this.defaultOutputType = defaultOutputType;
    }

    protected void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    protected final List<E> parseToList(String jsonList) {
        // getType is overridden because E is erased here; without the concrete list type stored by
        // the subclass, the mapper would not know which element class to build.
        TypeRef<List<E>> typeRef = new TypeRef<List<E>>() {
            @Override
            public Type getType() {
                return getDefaultOutputType();
            }
        };
        return JsonPath.using(this.configuration).parse(jsonList).read(this.getJsonPath(), typeRef);
    }

    protected final List<CertificateOrder> transformList(List<E> from) {
        // Each element is already a CertificateOrder subtype, so the cast changes only the list's
        // static type; order and size are kept.
        return from.stream().map(r -> (CertificateOrder) r).collect(Collectors.toList());
    }

    protected List<CertificateOrder> doTransform(String input, Type inputType) {
        logger.info("Parsing `{}`.", input);
        List<E> originalList = this.parseToList(input);
        logger.info("Parsed list `{}`.", originalList);
        List<CertificateOrder> transformedList = transformList(originalList);
        logger.info("Transformed list `{}`.", transformedList);
        return transformedList;
    }
}
