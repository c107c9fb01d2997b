/*
 * Gives each subclass a logger named after its concrete runtime class.
 */
package org.zenritec.cert.api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCertClient {

    protected final Logger logger;

    protected AbstractCertClient() {
        this.logger = LoggerFactory.getLogger(getClass());
    }

}
