package com.viterbi.common.base;

import static org.junit.Assert.assertEquals;

import com.prilania.new_tool_sleep_2149.ui.adapter.SleepLabelAdapter;
import com.yinjimxkj.kmqylgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /** ThreeMainFragment refills the list it built its adapter with, then hands that same list back. */
    @Test
    public void addAllAndClearKeepsRowsOfTheCallersOwnList() {
        List<String> labels = new ArrayList<>(Arrays.asList("噪音", "光线"));
        SleepLabelAdapter adapter = new SleepLabelAdapter(RuntimeEnvironment.getApplication(), labels, R.layout.item_sleep_label);
        labels.add("温度");
        adapter.addAllAndClear(labels);
        assertEquals(3, adapter.getItemCount());
        assertEquals(3, labels.size());

        adapter.addAllAndClear(null);
        assertEquals(0, adapter.getItemCount());
    }
}
