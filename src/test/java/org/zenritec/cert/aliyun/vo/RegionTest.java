package org.zenritec.cert.aliyun.vo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;
import org.zenritec.cert.aliyun.vo.gson.GsonRegion;

class RegionTest {

    @Test
    void copyAsFreshGivesAnEqualButSeparateRegion() {
        // The copy must be a separate object holding the same values.
        Region region = new Region().setRegionId("cn-hangzhou").setLocalName("华东1（杭州）");
        Region copy = region.copyAsFresh();
        assertEquals(region, copy);
        assertNotSame(region, copy);
        // Changing the copy must leave the original as it was.
        copy.setRegionId("cn-beijing");
        assertEquals("cn-hangzhou", region.getRegionId());
        // A subclass keeps its values in its own fields: the copy reads them through the getters.
        assertEquals(region, new GsonRegion().setRegionId("cn-hangzhou").setLocalName("华东1（杭州）").copyAsFresh());
    }

}
