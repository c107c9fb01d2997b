/*
 * Gson binding of a region entry: regionId and localName map to the JSON keys RegionId and
 * LocalName and hide the superclass fields of the same names. Every accessor, plus equals,
 * hashCode and toString, is overridden to use these fields, and setters return this as a
 * GsonRegion so chains keep the subclass type.
 */
package org.zenritec.cert.aliyun.vo.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.zenritec.cert.aliyun.vo.Region;

public class GsonRegion extends Region {

    private static final long serialVersionUID = -6430033428219024252L;

    /**
     * Example: {"RegionId":"r1","LocalName":"n1"} fills regionId with r1 and localName with n1.
     */
    @SerializedName("RegionId")
    @Expose
    private String regionId;
    @SerializedName("LocalName")
    @Expose
    private String localName;

    @Override
    public String getRegionId() {
        return this.regionId;
    }

    @Override
    public GsonRegion setRegionId(String regionId) {
        this.regionId = regionId;
        return this;
    }

    @Override
    public String getLocalName() {
        return this.localName;
    }

    @Override
    public GsonRegion setLocalName(String localName) {
        this.localName = localName;
        return this;
    }

    /**
     * Needed because the inherited version reads superclass fields that these setters never write.
     */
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
        // Exact class match, so a plain Region with the same values never equals this.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GsonRegion other = (GsonRegion) obj;
        return Objects.equals(this.localName, other.localName) && Objects.equals(this.regionId, other.regionId);
    }

    @Override
    public String toString() {
        return "[regionId=" + this.regionId + ", localName=" + this.localName + "]";
    }

}
