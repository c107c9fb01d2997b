// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.toolkit.function.transformer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class StringToMapTransformer {

    private final Gson gson = new Gson();

    public Map<String, Object> transform(final String input) {
        return gson.fromJson(input, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

}
