// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.function;

import java.lang.reflect.Type;

public interface TypeTransformerFunction<I, O> {

    O transform(final I input, final Type type);

}
