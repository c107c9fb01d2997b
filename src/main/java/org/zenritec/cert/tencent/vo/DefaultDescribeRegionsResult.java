/*
 * Concrete, member-free subclass so the abstract region list result can be instantiated.
 */
package org.zenritec.cert.tencent.vo;

public class DefaultDescribeRegionsResult extends DescribeRegionsResult {
    private static final long serialVersionUID = 3958119220366033404L;
}
