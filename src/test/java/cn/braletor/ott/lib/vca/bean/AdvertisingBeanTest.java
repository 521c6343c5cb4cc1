/*
 * Checks that AdlistBean sorts by b_t through its natural order, and that ads with equal b_t keep
 * their list order because Collections.sort is stable.
 */
package cn.braletor.ott.lib.vca.bean;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AdvertisingBeanTest {

    private static AdvertisingBean.AdlistBean ad(int b_t) {
        AdvertisingBean.AdlistBean ad = new AdvertisingBean.AdlistBean();
        ad.setB_t(b_t);
        return ad;
    }

    @Test
    public void adsSortByBeginTimeKeepingTiesInOrder() {
        // tie shares b_t 10 with first but follows it in the input, so it must stay second.
        AdvertisingBean.AdlistBean late = ad(30), first = ad(10), middle = ad(20), tie = ad(10);
        AdvertisingBean bean = new AdvertisingBean();
        bean.setAdlist(new ArrayList<>(Arrays.asList(late, first, middle, tie)));

        Collections.sort(bean.getAdlist());

        List<AdvertisingBean.AdlistBean> expected = Arrays.asList(first, tie, middle, late);
        assertEquals(expected, bean.getAdlist());
    }
}
