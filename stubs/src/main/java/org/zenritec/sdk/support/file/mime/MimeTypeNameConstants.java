// Stand-in for the maker's org.zenritec.sdk library: only the members this project calls.
package org.zenritec.sdk.support.file.mime;

public interface MimeTypeNameConstants {

    String APPLICATION_JSON_UTF8 = "application/json;charset=UTF-8";

}
