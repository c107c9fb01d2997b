// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.function.transformer;

public interface Transformable {
}
