/*
 * Tests open SettingActivity with the first four sizes of MyApplication.sizeList1 as JSON in the
 * "setting" extra. They tick, untick and delete sizes across the three tabs item1–item3, and check
 * what MainActivity.typeList holds after the activity pauses. The Config sets a 400dp by 2400dp
 * screen so that every list row is laid out, which the row search needs. Reset restores the four
 * default sizes.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.zq.profile_picture.activity.MainActivity;
import com.zq.profile_picture.activity.SettingActivity;
import com.zq.profile_picture.basic.MyApplication;
import com.zq.profile_picture.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "w400dp-h2400dp")
public class SettingActivityTest extends AppTestBase {

    /**
     * Matches the text of the view with the given id in each laid-out child and fails the test
     * when none matches.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static List<String> names(List<ProfileType> list) {
        List<String> names = new ArrayList<>();
        for (ProfileType type : list) names.add(type.getName());
        return names;
    }

    private static ActivityController<SettingActivity> open() {
        // The subList is copied into an ArrayList and written with a ProfileType list type, so it
        // arrives as a JSON list of four sizes.
        List<ProfileType> four = new ArrayList<>(MyApplication.sizeList1.subList(0, 4));
        Intent intent = new Intent().putExtra("setting", GsonUtils.toJson(four, GsonUtils.getListType(ProfileType.class)));
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    @Test
    public void tickUntickAndDeleteChangeTheChipsMainGets() {
        ActivityController<SettingActivity> controller = open();
        ActivitySettingBinding vb = ReflectionHelpers.getField(controller.get(), "vb");
        // The first tab lists nine sizes. Sizes among the four chosen are ticked and others are
        // not.
        assertEquals(9, vb.recyclerType.getAdapter().getItemCount());
        assertTrue(((CheckBox) row(vb.recyclerType, R.id.checkBox, "一寸").findViewById(R.id.checkBox)).isChecked());
        assertFalse(((CheckBox) row(vb.recyclerType, R.id.checkBox, "小二寸").findViewById(R.id.checkBox)).isChecked());

        // Ticking a fifth size is allowed, but a sixth is refused with a toast and stays unticked,
        // so the limit is five.
        row(vb.recyclerType, R.id.checkBox, "小二寸").findViewById(R.id.checkBox).performClick();
        CheckBox sixth = row(vb.recyclerType, R.id.checkBox, "大二寸").findViewById(R.id.checkBox);
        sixth.performClick();
        assertEquals("最多添加五个规格", toast());
        assertFalse(sixth.isChecked());

        // After a trip to the third tab and back, unticking one size drops the chosen list from
        // five to four rows. Deleting another leaves three, and pause publishes them to
        // MainActivity.typeList in their kept order.
        vb.item3.performClick();
        waitFor(() -> vb.recyclerType.getAdapter().getItemCount() == MyApplication.sizeList3.size());
        vb.item1.performClick();
        waitFor(() -> vb.recyclerType.getAdapter().getItemCount() == 9);
        row(vb.recyclerType, R.id.checkBox, "一寸").findViewById(R.id.checkBox).performClick();
        waitFor(() -> vb.recycler.getChildCount() == 4);
        row(vb.recycler, R.id.title, "小一寸").findViewById(R.id.del).performClick();
        controller.pause();
        assertEquals(List.of("大一寸", "二寸", "小二寸"), names(MainActivity.typeList));
    }

    @Test
    public void ticksFollowTheChosenListOnRebindAndAcrossTabs() {
        ActivitySettingBinding vb = ReflectionHelpers.getField(open().get(), "vb");
        row(vb.recyclerType, R.id.checkBox, "小二寸").findViewById(R.id.checkBox).performClick();
        // A forced rebind must keep the new tick, so ticks follow the chosen list rather than old
        // view state.
        vb.recyclerType.getAdapter().notifyDataSetChanged();
        settle();
        assertTrue(((CheckBox) row(vb.recyclerType, R.id.checkBox, "小二寸").findViewById(R.id.checkBox)).isChecked());

        vb.item2.performClick();
        waitFor(() -> vb.recyclerType.getAdapter().getItemCount() == MyApplication.sizeList2.size());
        // A size deleted from the chosen list while on the second tab must show unticked when the
        // first tab is shown again.
        row(vb.recycler, R.id.title, "一寸").findViewById(R.id.del).performClick();
        vb.item1.performClick();
        waitFor(() -> vb.recyclerType.getAdapter().getItemCount() == 9);
        settle();
        assertFalse(((CheckBox) row(vb.recyclerType, R.id.checkBox, "一寸").findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void resetShowsAndKeepsTheFourDefaults() {
        ActivityController<SettingActivity> controller = open();
        SettingActivity setting = controller.get();
        ActivitySettingBinding vb = ReflectionHelpers.getField(setting, "vb");
        // After two deletions, the reset button brings back four rows. Pause publishes them in
        // sizeList1 order, the button keeps its reset label, and no result is set, so the code
        // stays 0.
        row(vb.recycler, R.id.title, "一寸").findViewById(R.id.del).performClick();
        row(vb.recycler, R.id.title, "二寸").findViewById(R.id.del).performClick();
        setting.findViewById(R.id.title_right).performClick();
        waitFor(() -> vb.recycler.getChildCount() == 4);
        controller.pause();
        assertEquals(List.of("一寸", "小一寸", "大一寸", "二寸"), names(MainActivity.typeList));
        assertEquals("重置", ((TextView) setting.findViewById(R.id.title_right)).getText().toString());
        assertEquals(0, shadowOf(setting).getResultCode());
    }
}
