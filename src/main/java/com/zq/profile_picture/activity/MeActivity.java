/*
 * Builds the profile screen. The header shows the stored user name when a "token" preference
 * exists and a login prompt otherwise. Tapping the name or the avatar goes through toLogin. Below
 * it, a RecyclerView lists the MeList entries, and each row's click clears the photo album
 * directory, copies the customer service mail, or opens OtherActivity with the row label as its
 * "title" extra. logout sends the server request and then resets the locally held login state.
 */
package com.zq.profile_picture.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.zq.profile_picture.R;
import com.zq.profile_picture.activity.user.LoginActivity;
import com.zq.profile_picture.activity.user.OtherActivity;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.basic.MyApplication;
import com.zq.profile_picture.databinding.ActivityMeBinding;
import com.zq.profile_picture.tools.constant.SystemFilePath;
import com.zq.profile_picture.tools.net.HttpCallBack;
import com.zq.profile_picture.tools.net.bean.RecyBean;
import com.zq.profile_picture.tools.net.entity.Entity;
import com.zq.profile_picture.tools.other.AppSharedUtil;
import com.zq.profile_picture.tools.other.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MeActivity extends BasicActivity<ActivityMeBinding> {

    @Override
    protected ActivityMeBinding getViewBinding() {
        return ActivityMeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        setTitleOrLeftFinish("我的", true, "", null);

        // Login state is judged only by whether the "token" preference key exists, the same check
        // toLogin repeats at tap time.
        if (AppSharedUtil.contains(MyApplication.getContext(), "token")){
            vb.name.setText(Information.getUserName());
        }else {
            vb.name.setText("登录/注册");
        }

        setClick();
        setRecycler();
    }

    public void setClick(){
        vb.name.setOnClickListener(view -> toLogin());
        vb.head.setOnClickListener(view -> toLogin());
    }

    /**
     * Kept as a field so the row click handler can call notifyDataSetChanged after clearing, which
     * re-runs convert and refreshes the shown album size.
     */
    private BaseQuickAdapter<RecyBean, BaseViewHolder> adapter;
    private void setRecycler(){
        List<RecyBean> beans = new ArrayList<>();
        // Each RecyBean carries a label and a drawable id. The label string is later the only key
        // used to pick a row's text and click behaviour.
        for (MeList value : MeList.getList()) {beans.add(new RecyBean(value.str, value.res));}
        adapter = new BaseQuickAdapter<RecyBean, BaseViewHolder>(R.layout.recy_me_list) {
            @Override
            protected void convert(BaseViewHolder holder, RecyBean bean) {
                holder.setText(R.id.title, bean.getStr1());
                holder.setImageResource(R.id.icon, bean.getI1());
                // The QCHC row shows the current size of the photo album directory, and a failure
                // reading it is only printed. Every other row has its text cleared first, so a
                // recycled holder does not keep a stale size.
                if (bean.getStr1().equals(MeList.QCHC.str)){
                    holder.setGone(R.id.text, false);
                    try {holder.setText(R.id.text, FileUtils.getSize(SystemFilePath.photoAlbum));} catch (Exception e) {e.printStackTrace();}
                }else {holder.setText(R.id.text, "");}

                // For non-VIP users the LXKF row replaces the cleared text with the customer
                // service mail. For VIP users the row stays plain and its click falls through to
                // OtherActivity.
                if (bean.getStr1().equals(MeList.LXKF.str) && !Information.isVip()){
                    holder.setGone(R.id.text, false);
                    holder.setText(R.id.text, Information.getCustomerServiceMail());
                }

                holder.itemView.setOnClickListener(view -> {
                    if (bean.getStr1().equals(MeList.QCHC.str)){
                        // The toast and the refresh happen only when deleteFilesInDir reports
                        // success.
                        if (FileUtils.deleteFilesInDir(SystemFilePath.photoAlbum)) {
                            try {Toast.makeText(MyApplication.getContext(), "清除成功", Toast.LENGTH_SHORT).show(); adapter.notifyDataSetChanged();} catch (Exception e) {e.fillInStackTrace();}
                        }
                    }else if (bean.getStr1().equals(MeList.LXKF.str) && !Information.isVip()){
                        ClipboardUtils.copyText(Information.getCustomerServiceMail());
                        ToastUtils.make().show("成功复制至剪贴板");
                    }else {startActivity(new Intent(MyApplication.getContext(), OtherActivity.class).putExtra("title", bean.getStr1()));}
                });
            }
        };

        vb.recycler.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        vb.recycler.setItemAnimator(new DefaultItemAnimator());
        vb.recycler.setNestedScrollingEnabled(false);
        vb.recycler.setAdapter(adapter);
        adapter.setList(beans);
        vb.recycler.setFocusable(false);
    }



    /**
     * Menu entries pairing a drawable id (res) with a display label (str). The label is what
     * convert and the click handler compare against, and what OtherActivity receives as "title".
     */
    public enum MeList {
        YSTK(R.drawable.icon_me_ystk,"隐私条款"),
        YHXY(R.drawable.icon_me_yhxy,"用户协议"),
        QCHC(R.drawable.icon_me_qchc,"清除历史照片"),
        BZFK(R.drawable.icon_me_bzfk,"帮助反馈"),
        LXKF(R.drawable.icon_me_lxkf,"联系客服"),
        WDSZ(R.drawable.icon_me_xtsz,"系统设置");

        public int res;
        public String str;

        MeList(int res,String str) {
            this.res = res;
            this.str=str;
        }

        public static MeList[] getList() { return new MeList[]{YSTK,YHXY,QCHC,BZFK,LXKF,WDSZ}; }
    }

    private void toLogin(){
        if (!AppSharedUtil.contains(MyApplication.getContext(), "token")) {
            startActivity(new Intent(MyApplication.getContext(), LoginActivity.class));
        } else {
            Log.i(TAG, "已登录");
            AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("确定退出登录?")
                    .setPositiveButton("确定", (di, which) -> logout())
                    .setNegativeButton("取消", (di, which) -> {}).create();
            dialog.show();
            // The buttons are looked up only after show(), because an AlertDialog creates them
            // when shown and getButton returns null before that.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#419DE4"));
        }
    }


    private void logout(){
        // The token parameter is read here, before the local token is cleared below, so the
        // request still carries it.
        OkGo.<Entity>post("https://api.service.example//app/sso/logout")
                .params("app_sso_token", Information.getToken())
                .execute(new HttpCallBack<Entity>(Entity.class) {
                    @Override
                    public void onDataSuccess(Entity entity) {
                        ToastUtil.showToast(activity, "退出登录成功");
                    }

                    @Override
                    public void onError(Entity entity) {
                        ToastUtil.showToast(activity, entity.getMsg());
                    }
                });


        // Local state is reset right after the request is queued, not in a callback, so the screen
        // shows logged out whatever the server answers. Removing the "token" key also makes the
        // next toLogin tap open LoginActivity.
        AppSharedUtil.remove(MyApplication.getContext(), "token");
        Information.setToken("");
        vb.name.setText("个人中心");
        Information.setMemberFlag("0");
    }


}
