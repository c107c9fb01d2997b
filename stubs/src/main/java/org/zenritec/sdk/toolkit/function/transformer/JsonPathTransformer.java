// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.function.transformer;

import org.zenritec.sdk.toolkit.function.TypeTransformerFunction;

public interface JsonPathTransformer<I, O> extends TypeTransformerFunction<I, O> {

    String getJsonPath();

}
