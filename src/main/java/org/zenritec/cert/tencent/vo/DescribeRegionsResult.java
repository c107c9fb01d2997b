/*
 * Abstract holder for one region list reply: a total count, an array of Tencent SDK RegionInfo
 * models and the request id. DefaultDescribeRegionsResult is the form that can be instantiated.
 * Setters return the base type, and the array is stored by reference, so later edits to the
 * caller's array show through getRegionSet.
 */
package org.zenritec.cert.tencent.vo;

import com.tencentcloudapi.region.v20220627.models.RegionInfo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public abstract class DescribeRegionsResult implements ChainCall<DescribeRegionsResult>, Serializable {

    private static final long serialVersionUID = -309082785086521096L;

    /**
     * Kept as given, and nothing checks it against the length of regionSet.
     */
    private Long totalCount;
    private RegionInfo[] regionSet;
    private String requestId;

    public Long getTotalCount() {
        return this.totalCount;
    }

    public DescribeRegionsResult setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
        return myself();
    }

    public RegionInfo[] getRegionSet() {
        return this.regionSet;
    }

    public DescribeRegionsResult setRegionSet(RegionInfo[] regionSet) {
        this.regionSet = regionSet;
        return myself();
    }

    public String getRequestId() {
        return this.requestId;
    }

    public DescribeRegionsResult setRequestId(String requestId) {
        this.requestId = requestId;
        return myself();
    }

    @Override
    public int hashCode() {
        // Element-wise hashing and comparison rely on RegionInfo's own equals and hashCode; two
        // null arrays count as equal and hash to 0.
        return Objects.hash(Arrays.hashCode(this.regionSet),
                            this.requestId,
                            this.totalCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DescribeRegionsResult other = (DescribeRegionsResult) obj;
        return Arrays.equals(this.regionSet, other.regionSet) && Objects.equals(this.requestId, other.requestId)
                && Objects.equals(this.totalCount, other.totalCount);
    }

    @Override
    public String toString() {
        return "[totalCount=" + this.totalCount + ", regionSet=" + Arrays.toString(this.regionSet)
                + ", requestId=" + this.requestId + "]";
    }

}
