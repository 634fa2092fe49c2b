/*
 * Lets the user pick and order up to five photo size specs for the main screen. The upper list
 * (adapter) holds the chosen specs. The lower list (typeAdapter) shows one of five category lists
 * shared through MyApplication, with a checkbox per spec. Ticking, unticking or deleting keeps the
 * two lists and each spec's sel flag in step. The starting choice comes from a JSON "setting"
 * extra, and onPause hands the chosen list to MainActivity.typeList.
 */
package com.zq.profile_picture.activity;

import android.graphics.Color;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zq.profile_picture.ProfileType;
import com.zq.profile_picture.R;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.basic.MyApplication;
import com.zq.profile_picture.databinding.ActivitySettingBinding;

import java.util.ArrayList;

public class SettingActivity extends BasicActivity<ActivitySettingBinding> {

    /**
     * Chosen specs. The checkbox path stops it at five items, but the initial extra and the reset
     * are not checked against that limit.
     */
    private BaseQuickAdapter<ProfileType, BaseViewHolder> adapter;
    private BaseQuickAdapter<ProfileType, BaseViewHolder> typeAdapter;
    /**
     * Starting selection, which the reset button overwrites.
     */
    private ArrayList<ProfileType> typeList;

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (getIntent().hasExtra("setting")){
            String json = getIntent().getStringExtra("setting");
            // Gson builds a List<ProfileType> from the JSON array carried in the extra.
            typeList = GsonUtils.fromJson(json,GsonUtils.getListType(ProfileType.class));
        }else typeList = new ArrayList<>();
        setTitleOrLeftFinish("证件照排序设置", true, "重置", () -> {
            // Resetting takes the first four entries of sizeList1 and hands them to the adapter,
            // whose copy is what shows and what onPause passes on; the shown tab's sel flags stay
            // as they were until a tab is shown again.
            typeList.clear();
            typeList.add(MyApplication.sizeList1.get(0));
            typeList.add(MyApplication.sizeList1.get(1));
            typeList.add(MyApplication.sizeList1.get(2));
            typeList.add(MyApplication.sizeList1.get(3));
            adapter.setList(typeList);
        });


        // setRecycler must run before adapter.setList, and both before addTypeData. addTypeData
        // reads adapter's data to tick the boxes of specs already chosen.
        setTab();

        setRecycler();
        adapter.setList(typeList);
        addTypeData(1);
    }

    private void setRecycler() {
        adapter = new BaseQuickAdapter<ProfileType, BaseViewHolder>(R.layout.recy_text_list) {
            @Override
            protected void convert(BaseViewHolder helper, ProfileType item) {
                helper.setText(R.id.title, item.getName());
                // Deleting a chosen spec also clears sel on the spec with the same id in the shown
                // tab, so its checkbox unticks when the lower list redraws.
                helper.getView(R.id.del).setOnClickListener(v -> {
                    adapter.remove(item);
                    notifyDataSetChanged();
                    for (ProfileType profileType : typeAdapter.getData()) {
                        if (profileType.getId().equals(item.getId())) {
                            profileType.setSel(false);
                            typeAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        };
        typeAdapter = new BaseQuickAdapter<ProfileType, BaseViewHolder>(R.layout.recy_type_list) {
            @Override
            protected void convert(BaseViewHolder helper, ProfileType item) {
                helper.setText(R.id.checkBox, item.getName()).setText(R.id.text, item.getSpec());
                CheckBox checkBox = helper.getView(R.id.checkBox);
                checkBox.setChecked(item.isSel());
                // By the time the click listener runs, the checkbox has already toggled, so
                // isChecked() is the new state. When unticking, only the first chosen spec with
                // the same id is removed. When ticking with five specs already chosen, the size
                // check 5 < 5 fails, so the box is reset and a toast is shown.
                checkBox.setOnClickListener(t -> {
                    if (!checkBox.isChecked()) {
                        for (ProfileType datum : adapter.getData()) {
                            if (datum.getId().equals(item.getId())) {
                                adapter.remove(datum);
                                break;
                            }
                        }
                    } else {
                        if (adapter.getData().size() < 5) adapter.addData(item);
                        else {
                            checkBox.setChecked(false);
                            ToastUtils.make().show("最多添加五个规格");
                        }
                    }
                    // sel follows the final box state, including a tick that was undone at the
                    // limit.
                    item.setSel(checkBox.isChecked());
                });
            }
        };
        vb.recycler.setLayoutManager(new LinearLayoutManager(this));
        vb.recycler.setAdapter(adapter);
        vb.recyclerType.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerType.setAdapter(typeAdapter);
    }

    private void setTab() {
        vb.item1.setText("按尺寸");
        vb.item2.setText("身份类");
        vb.item3.setText("资格类");
        vb.item4.setText("签证护照");
        vb.item5.setText("功能类");
        vb.item1.setOnClickListener(v -> addTypeData(1));
        vb.item2.setOnClickListener(v -> addTypeData(2));
        vb.item3.setOnClickListener(v -> addTypeData(3));
        vb.item4.setOnClickListener(v -> addTypeData(4));
        vb.item5.setOnClickListener(v -> addTypeData(5));
    }

    /**
     * Highlights tab i in the theme colour and shows that tab's shared list. It then ticks each
     * spec whose name matches a chosen spec. The match here is by name, while removal matches by
     * id. Example: if "一寸" is chosen and appears in sizeList1, its sel becomes true when tab 1 is
     * shown.
     */
    private void addTypeData(int i) {
        ArrayList<ProfileType> list = new ArrayList<>();

        vb.item1.setTextColor(Color.BLACK);
        vb.item2.setTextColor(Color.BLACK);
        vb.item3.setTextColor(Color.BLACK);
        vb.item4.setTextColor(Color.BLACK);
        vb.item5.setTextColor(Color.BLACK);
        // A value outside 1 to 5 leaves list empty, so the lower list is cleared.
        switch (i) {
            case 1:
                vb.item1.setTextColor(getResources().getColor(R.color.theme_color));
                // The shared MyApplication lists are shown directly; their sel flags are set again
                // below from the chosen list each time a tab is shown.
                list = MyApplication.sizeList1;
                break;
            case 2:
                vb.item2.setTextColor(getResources().getColor(R.color.theme_color));
                list = MyApplication.sizeList2;
                break;
            case 3:
                vb.item3.setTextColor(getResources().getColor(R.color.theme_color));
                list = MyApplication.sizeList3;
                break;
            case 4:
                vb.item4.setTextColor(getResources().getColor(R.color.theme_color));
                list = MyApplication.sizeList4;
                break;
            case 5:
                vb.item5.setTextColor(getResources().getColor(R.color.theme_color));
                list = MyApplication.sizeList5;
                break;
        }

        // All flags are cleared before marking, so a spec removed on another tab does not stay
        // ticked.
        for (ProfileType profileType1 : list) profileType1.setSel(false);
        for (ProfileType profileType : adapter.getData()) {
            for (ProfileType profileType1 : list) {
                if (profileType1.getName().equals(profileType.getName())){
                    profileType1.setSel(true);
                }
            }
        }
        typeAdapter.setList(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs whenever the screen leaves the foreground. It passes the list returned by
        // adapter.getData() itself, not a copy, so MainActivity sees every change made before
        // leaving.
        MainActivity.typeList = (ArrayList)adapter.getData();
    }
}
