/*
 * Picks one of five panels in initView from the "title" extra and wires that panel's buttons. The
 * feedback, customer-service, deletion and logout panels post to the server through OkGo, and
 * HttpCallBack parses each reply into the entity class it is given. Feedback, deletion and logout
 * send the login token held in Information. Logout and a successful deletion both end in
 * clearLogin, which drops the saved token, resets Information and closes the page. All four
 * onError overrides here are empty, so this class adds nothing when a call reaches onError.
 */
package com.zq.profile_picture.activity.user;

import android.app.AlertDialog;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.basic.MyApplication;
import com.zq.profile_picture.databinding.ActivityOtherBinding;
import com.zq.profile_picture.tools.net.HttpCallBack;
import com.zq.profile_picture.tools.net.HttpUrl;
import com.zq.profile_picture.tools.net.entity.CustomerServiceEntity;
import com.zq.profile_picture.tools.net.entity.Entity;
import com.zq.profile_picture.tools.other.AppSharedUtil;

/**
 * One page for the titles sent as the "title" extra: the two agreements (asset pages in the web
 * view), feedback, customer service and system settings. The other parts stay hidden.
 */
public class OtherActivity extends BasicActivity<ActivityOtherBinding> {

    @Override
    protected ActivityOtherBinding getViewBinding() {
        return ActivityOtherBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The title is both the bar text and the switch key, so it must be passed and must match a
        // case label exactly. A switch on a null String throws, and a title that matches no case
        // leaves the bar with no panel shown.
        String title = getIntent().getStringExtra("title");
        // The back button is shown, and "" as the right text keeps the right-hand text hidden with
        // no right-hand action.
        setTitleOrLeftFinish(title, true, "", null);
        switch (title) {
            case "用户协议":
                showAgreement("user_agreement.html");
                break;
            case "隐私条款":
                showAgreement("privacy_policy.html");
                break;
            case "帮助反馈":
                vb.bzLayout.setVisibility(View.VISIBLE);
                vb.bzBut.setOnClickListener(v -> sendFeedback());
                break;
            case "联系客服":
                vb.kfLayout.setVisibility(View.VISIBLE);
                getCustomerService();
                break;
            case "系统设置":
                vb.set.setVisibility(View.VISIBLE);
                // versionName must already be set in Information; if it was never set, string
                // concatenation shows "Vnull".
                vb.version.setText("V" + Information.getVersionName());
                vb.logout.setOnClickListener(v -> logout());
                // The account is deleted only from the positive button; the null negative listener
                // just dismisses the dialog.
                vb.cancellation.setOnClickListener(v -> new AlertDialog.Builder(activity)
                        .setMessage("注销后账号将被删除, 确定注销?")
                        .setPositiveButton("确定", (di, which) -> destroyAccount())
                        .setNegativeButton("取消", null).create().show());
                break;
        }
    }

    private void showAgreement(String page) {
        vb.web.setVisibility(View.VISIBLE);
        vb.web.loadUrl("file:///android_asset/" + page);
    }

    private void sendFeedback() {
        String problem = vb.bzEdit.getText().toString();
        // Only a length of zero is refused, so a description of just spaces is still sent. The
        // contact field is sent as typed, even when it is empty.
        if (problem.length() == 0) {
            ToastUtils.make().show("请填写问题描述");
            return;
        }
        OkGo.<Entity>post(HttpUrl.Other.FEEDBACK)
                .params("app_sso_token", Information.getToken())
                .params("content", problem)
                .params("contact", vb.bzEmail.getText().toString())
                .execute(new HttpCallBack<Entity>(Entity.class) {
                    @Override
                    public void onDataSuccess(Entity entity) {
                        ToastUtils.make().show("提交成功");
                        // The page closes only on success; otherwise the typed text stays for
                        // another try.
                        finish();
                    }

                    @Override
                    public void onError(Entity entity) {
                    }
                });
    }

    private void getCustomerService() {
        OkGo.<CustomerServiceEntity>post(HttpUrl.Resources.CUSTOMER_SERVICE)
                .execute(new HttpCallBack<CustomerServiceEntity>(CustomerServiceEntity.class) {
                    @Override
                    public void onDataSuccess(CustomerServiceEntity entity) {
                        // The QR image and the copy action both come from the same reply. Until it
                        // arrives, kfBut has no listener from this class.
                        Glide.with(activity).load(entity.getData().getWxQr()).into(vb.kfImg);
                        vb.kfBut.setOnClickListener(v -> {
                            ClipboardUtils.copyText(entity.getData().getMail());
                            ToastUtils.make().show("成功复制至剪贴板");
                        });
                    }

                    @Override
                    public void onError(Entity entity) {
                    }
                });
    }

    private void destroyAccount() {
        OkGo.<Entity>post(HttpUrl.User.USER_DESTOY)
                .params("app_sso_token", Information.getToken())
                .execute(new HttpCallBack<Entity>(Entity.class) {
                    @Override
                    public void onDataSuccess(Entity entity) {
                        ToastUtils.make().show("注销成功");
                        // The local logout follows only a successful reply; on error the page
                        // stays and the token is kept.
                        clearLogin();
                    }

                    @Override
                    public void onError(Entity entity) {
                    }
                });
    }

    /** Ends the token at the server, then forgets it here, as MeActivity's logout does. */
    private void logout() {
        OkGo.<Entity>post(HttpUrl.User.USER_LOGOUT)
                .params("app_sso_token", Information.getToken())
                .execute(new HttpCallBack<Entity>(Entity.class) {
                    @Override
                    public void onDataSuccess(Entity entity) {
                        ToastUtils.make().show("退出登录成功");
                    }

                    @Override
                    public void onError(Entity entity) {
                    }
                });
        // This runs straight after the request is enqueued, not in onDataSuccess, so the local
        // logout happens whatever the server replies. The request already holds the token that was
        // read while it was being built.
        clearLogin();
    }

    private void clearLogin() {
        // Removes the "token" entry saved through AppSharedUtil as well as the in-memory copy
        // below.
        AppSharedUtil.remove(MyApplication.getContext(), "token");
        // These are the same values Information starts with, so isVip turns false at once.
        Information.setToken("");
        Information.setMemberFlag("0");
        finish();
    }
}
