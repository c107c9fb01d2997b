/*
 * Converts single objects and collections to JSON text and back, with the target element class
 * passed explicitly when deserializing.
 */
package org.zenritec.cert.json;

import java.util.Collection;
import java.util.List;

public interface JsonOperation {

    <T> String serializeToString(final T object);

    <T> String serializeToString(final Collection<T> objects);

    <T> T deserializeToObject(final String json, final Class<T> clazz);

    <T> List<T> deserializeToObjects(final String json, final Class<T> clazz);

}
