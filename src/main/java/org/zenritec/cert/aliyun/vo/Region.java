/*
 * Mutable pair of region id and local name with chained setters, value-based equals and hashCode,
 * and a copy helper. copyFrom and copyAsFresh always build a plain Region and fill it through
 * BeanUtil.copyProperties from the source.
 */
package org.zenritec.cert.aliyun.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;
import org.zenritec.sdk.toolkit.function.transformer.Transformable;
import org.zenritec.sdk.toolkit.util.BeanUtil;

public class Region implements ChainCall<Region>, Serializable, Transformable {

    private static final long serialVersionUID = 4115710207840619433L;

    private String regionId;
    private String localName;

    public String getRegionId() {
        return this.regionId;
    }

    public Region setRegionId(String regionId) {
        this.regionId = regionId;
        return myself();
    }

    public String getLocalName() {
        return this.localName;
    }

    public Region setLocalName(String localName) {
        this.localName = localName;
        return myself();
    }

    /**
     * Delegates to copyFrom; called on a GsonRegion, the copy is a plain Region, so by the class
     * check in equals it never equals its source.
     */
    public Region copyAsFresh() {
        return Region.copyFrom(this);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.localName, this.regionId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        // Exact class match, so a GsonRegion and a Region with the same values are unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Region other = (Region) obj;
        return Objects.equals(this.localName, other.localName) && Objects.equals(this.regionId, other.regionId);
    }

    @Override
    public String toString() {
        return "[regionId=" + this.regionId + ", localName=" + this.localName + "]";
    }

    /**
     * Accepts a Region or any subclass; a null source gives a null result rather than an
     * exception.
     */
    public static <R extends Region> Region copyFrom(final R from) {
        if (null == from) {
            return null;
        }
        Region freshObject = new Region();
        BeanUtil.copyProperties(from, freshObject);
        return freshObject;
    }

}
