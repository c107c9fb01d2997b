/*
 * Parses a JSON string into a Gson-bound certificate state result using a Gson instance, either
 * supplied or created by default. transform returns null for null input; otherwise it deserializes
 * to the caller's type, or to the stored result type when none is given.
 */
package org.zenritec.cert.aliyun.vo.transformer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Objects;

import org.zenritec.cert.aliyun.vo.gson.GsonDescribeCertificateStateResult;

public class GsonDescribeCertificateStateResultTransformer implements DescribeCertificateStateResultTransformer<GsonDescribeCertificateStateResult> {
    private final Gson gson;
    private final Type defaultOutputType;

    public GsonDescribeCertificateStateResultTransformer(){
        this(new Gson());
    }

    public GsonDescribeCertificateStateResultTransformer(Gson gson){
        // A null Gson fails here with a NullPointerException naming gson, not later during
        // parsing.
        this.gson = Objects.requireNonNull(gson,"gson");
        this.defaultOutputType = new TypeToken<GsonDescribeCertificateStateResult>(){}.getType();
    }

    public Type getDefaultOutputType() {
        return defaultOutputType;
    }

    @Override
    public GsonDescribeCertificateStateResult transform(String input, Type type) {
        if(null==input){
            return null;
        }
        // A caller-supplied type must describe GsonDescribeCertificateStateResult or a subtype,
        // since the result is returned as that class.
        return gson.fromJson(input,null!= type? type:this.getDefaultOutputType());
    }

    public static GsonDescribeCertificateStateResultTransformer getInstance(){
        return Holder.INSTANCE;
    }

    private static class Holder{
        private static final GsonDescribeCertificateStateResultTransformer INSTANCE = new GsonDescribeCertificateStateResultTransformer();
    }
}
