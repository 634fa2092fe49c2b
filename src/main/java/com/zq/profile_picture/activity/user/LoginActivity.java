/*
 * Runs phone-and-password sign-in as two chained requests: toLogin checks the input locally, posts
 * the credentials, stores the returned token in shared preferences and in Information, and then
 * getInf uses that token to fetch the member profile. Only when the profile request succeeds does
 * the screen copy the profile into Information, return RESULT_OK and finish. The progressDialog
 * field is shared by both steps, so each callback dismisses whichever dialog was shown last. Links
 * on the screen open registration and password recovery in LogonActivity, chosen by the "key"
 * extra, and the agreement pages in OtherActivity, chosen by the "title" extra.
 */
package com.zq.profile_picture.activity.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.zq.profile_picture.R;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.databinding.ActivityLoginBinding;
import com.zq.profile_picture.tools.net.HttpCallBack;
import com.zq.profile_picture.tools.net.entity.Entity;
import com.zq.profile_picture.tools.net.entity.LoginEntity;
import com.zq.profile_picture.tools.net.entity.UserEntity;
import com.zq.profile_picture.tools.other.AppSharedUtil;
import com.zq.profile_picture.tools.other.MaskUtil;

/**
 * 登录
 */
public class LoginActivity extends BasicActivity<ActivityLoginBinding> {

    private int state = 1;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        // Supplies the binding whose views the rest of the class reaches through vb.
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitleOrLeftFinish("登录",true,0,null);
        setClick();
    }

    public void setClick() {
        // Both links open LogonActivity, and the "key" extra ("zc" or "mm") picks its registration
        // or forgotten-password mode.
        vb.zc.setOnClickListener(view -> startActivity(new Intent(this, LogonActivity.class).putExtra("key","zc")));//注册
        vb.wjmm.setOnClickListener(view -> startActivity(new Intent(this, LogonActivity.class).putExtra("key","mm")));//忘记密码
        vb.see.setOnClickListener(view -> {//是否显示密码
            // isHide is true while the password is shown as plain text; each tap flips the flag,
            // the eye icon and the transformation method together so the three stay in step.
            if (!isHide) {
                isHide = true;
                vb.see.setImageResource(R.drawable.icon_login_display);
                vb.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isHide = false;
                vb.see.setImageResource(R.drawable.icon_login_hide);
                vb.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method redraws the text, and moving the selection to
            // length() keeps the cursor after the last character so typing continues at the end.
            vb.password.setSelection(vb.password.length());
        });

        // The "title" extra is the only thing that tells OtherActivity which page to show.
        vb.yhxy.setOnClickListener(view -> startActivity(new Intent(this, OtherActivity.class).putExtra("title","用户协议")));//用户协议
        vb.ysty.setOnClickListener(view -> startActivity(new Intent(this, OtherActivity.class).putExtra("title","隐私条款")));//隐私条款
        vb.login.setOnClickListener(view -> toLogin());//登录
    }

    private boolean isHide;
    private boolean isHide2;

    private void toLogin() {
        String phone = vb.phone.getText().toString();
        String password = vb.password.getText().toString();
        // Checks run in order and the first failure shows its toast and returns; the phone test is
        // on length only, so "13800138000" (11 characters) passes and "1380013800" (10) stops
        // here.
        if (phone.length() != 11) {
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() == 0) {
            Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!vb.checkBox.isChecked()) {
            Toast.makeText(this, "请勾选 同意用户协议和隐私条约", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is stored in a field so the callback can dismiss it; a second tap while a
        // request is pending closes the first dialog before the reference is replaced.
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = MaskUtil.showProgressDialog("登录中", LoginActivity.this);
        OkGo.<LoginEntity>post("https://api.avatar-app.example//app/sso/login")
                .params("appCode", Information.getAppCode())//appCode	是	String	项目编码
                .params("phonenumber", phone)//phonenumber	是	String	手机号
                .params("password", password)//password	是	String	密码
                .execute(new HttpCallBack<LoginEntity>(LoginEntity.class) {
                    @Override
                    public void onDataSuccess(LoginEntity entity) {
                        progressDialog.dismiss();
                        Log.i(TAG, "登录成功");
                        // The token is written to shared preferences under "token" and into
                        // Information before the profile request starts, so it is kept even if
                        // that request fails.
                        AppSharedUtil.put(LoginActivity.this, "token", entity.getData().getApp_sso_token());
                        Information.setToken(entity.getData().getApp_sso_token());
                        getInf(entity.getData().getApp_sso_token());
                    }

                    @Override
                    public void onError(Entity entity) {
                        // On login failure the server message is shown and the screen stays open
                        // for another try.
                        ToastUtils.make().show(entity.getMsg());
                        Log.e(TAG, "code:" + entity.getCode() + "   msg:" + entity.getMsg());
                        progressDialog.dismiss();
                    }
                });
    }

    private ProgressDialog progressDialog;

    private void getInf(String token) {
        // Reassigns the shared field; the login dialog was dismissed in onDataSuccess just before
        // this call.
        progressDialog = MaskUtil.showProgressDialog("获取用户信息", LoginActivity.this);
        OkGo.<UserEntity>post("https://api.avatar-app.example//app/member/getMemberInfo")
                .params("app_sso_token", token)//app_sso_token	String	登录令牌
                .execute(new HttpCallBack<UserEntity>(UserEntity.class) {
                    @Override
                    public void onDataSuccess(UserEntity entity) {
                        progressDialog.dismiss();
                        Information.setUserName(entity.getData().getUserName());
                        Information.setMemberFlag(entity.getData().getMemberFlag());
                        Information.setVipExpirationTime(entity.getData().getVipExpirationTime());
                        Information.setPhonenumber(entity.getData().getPhonenumber());
                        Log.i(TAG, "获取用户信息  : " + entity.getData().toString());
                        // RESULT_OK tells a screen that started this one for a result that both
                        // login and the profile fetch succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Entity entity) {
                        // On failure the dialog closes with the server's message and the screen
                        // stays open, though the token is already stored.
                        progressDialog.dismiss();
                        ToastUtils.make().show(entity.getMsg());
                    }
                });
    }
}
