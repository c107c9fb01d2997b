/*
 * Base for JSON implementations that records one naming flag, which defaults to true and cannot
 * change after construction because no setter exists.
 */
package org.zenritec.cert.json;

public abstract class AbstractJsonOperation implements JsonOperation {

    private boolean fieldUpperCamelCase;

    protected AbstractJsonOperation(){
        this(true);
    }

    protected AbstractJsonOperation(boolean fieldUpperCamelCase) {
        this.fieldUpperCamelCase = fieldUpperCamelCase;
    }

    public boolean isFieldUpperCamelCase() {
        return fieldUpperCamelCase;
    }
}
