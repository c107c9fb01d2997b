/*
 * Holds the paging and search inputs of a certificate list query: an offset, a limit and a search
 * key. All three are nullable, and none is range-checked or validated here. The example sends new
 * DescribeCertificatesArg() with nothing set, so all three are null. Two arguments compare equal
 * only when all three fields match, nulls included.
 */
package org.zenritec.cert.tencent.vo;

import java.io.Serializable;
import java.util.Objects;

import org.zenritec.sdk.toolkit.function.chain.ChainCall;

public class DescribeCertificatesArg implements ChainCall<DescribeCertificatesArg>, Serializable {

    private static final long serialVersionUID = -6896706603517206124L;

    /**
     * Boxed Long lets an unset offset or limit stay null and apart from zero.
     */
    private Long offset;
    private Long limit;
    private String searchKey;

    public Long getOffset() {
        return this.offset;
    }

    public DescribeCertificatesArg setOffset(Long offset) {
        this.offset = offset;
        return myself();
    }

    public Long getLimit() {
        return this.limit;
    }

    public DescribeCertificatesArg setLimit(Long limit) {
        this.limit = limit;
        return myself();
    }

    public String getSearchKey() {
        return this.searchKey;
    }

    public DescribeCertificatesArg setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        return myself();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.limit,
                            this.offset,
                            this.searchKey);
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
        DescribeCertificatesArg other = (DescribeCertificatesArg) obj;
        return Objects.equals(this.limit, other.limit) && Objects.equals(this.offset, other.offset)
                && Objects.equals(this.searchKey, other.searchKey);
    }

    @Override
    public String toString() {
        return "[offset=" + this.offset + ", limit=" + this.limit + ", searchKey=" + this.searchKey + "]";
    }

}
