/*
 * Shows a help screen that pages through four tutorial images. initView sets the title and calls
 * setVp2. setVp2 attaches an image adapter to the pager and then appends one item for each
 * tutorial drawable.
 */
package com.zq.profile_picture.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zq.profile_picture.R;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.databinding.ActivityCourseBinding;
import com.zq.profile_picture.tools.net.bean.RecyBean;

public class CourseActivity extends BasicActivity<ActivityCourseBinding> {
    private BaseQuickAdapter<RecyBean, BaseViewHolder> imgAdapter;

    @Override
    protected ActivityCourseBinding getViewBinding() {
        return ActivityCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleOrLeftFinish("帮助中心", true, 0, null);
        setVp2();
    }

    private void setVp2() {
        // Each RecyBean carries a drawable resource id in getI1, and convert sets that id as the
        // image of the recy_img item's img view.
        this.imgAdapter = new BaseQuickAdapter<RecyBean, BaseViewHolder>(R.layout.recy_img) {
            @Override
            protected void convert(BaseViewHolder helper, RecyBean item) {
                helper.setImageResource(R.id.img, item.getI1());
            }
        };
        this.vb.vp2.setAdapter(this.imgAdapter);
        // Items are appended one at a time, so the pages appear in the order tutorial_1,
        // tutorial_2, tutorial_3, tutorial_4.
        this.imgAdapter.addData(new RecyBean(R.drawable.tutorial_1));
        this.imgAdapter.addData(new RecyBean(R.drawable.tutorial_2));
        this.imgAdapter.addData(new RecyBean(R.drawable.tutorial_3));
        this.imgAdapter.addData(new RecyBean(R.drawable.tutorial_4));
    }
}
