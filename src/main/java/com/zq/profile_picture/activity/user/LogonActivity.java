/*
 * Serves two modes of one form, chosen by the "key" extra: "zc" shows registration and any other
 * value shows password reset. AdjustmentUI hides the fields the mode does not use, and the main
 * button dispatches to toRegister or toReset on the same test. The code button posts a
 * verification-code request and, on success, starts a 60-second countdown kept in timer, which
 * onDestroy cancels. Each submit validates input locally, shows a progress dialog kept in
 * progressDialog, posts the form, and finishes the screen only on success.
 */
package com.zq.profile_picture.activity.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.zq.profile_picture.R;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.databinding.ActivityLogonBinding;
import com.zq.profile_picture.tools.net.HttpCallBack;
import com.zq.profile_picture.tools.net.entity.Entity;
import com.zq.profile_picture.tools.other.MaskUtil;

/**
 * 注册/忘记密码
 */
public class LogonActivity extends BasicActivity<ActivityLogonBinding> {

    /**
     * Each flag is true while its field shows plain text: isHide belongs to password and isHide2
     * to password2.
     */
    private boolean isHide;
    private boolean isHide2;
    /**
     * Mode read from the intent in initView and compared with "zc" in AdjustmentUI and in the main
     * button listener.
     */
    private String key;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer timer;

    @Override
    protected ActivityLogonBinding getViewBinding() {
        return ActivityLogonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // key must be read before AdjustmentUI and setClick, because both branch on it.
        if (getIntent().hasExtra("key"))
            key = getIntent().getStringExtra("key");
        AdjustmentUI();
        setClick();
    }

    public void AdjustmentUI() {
        // Registration hides the verification-code row, since toRegister sends no code; reset
        // hides the confirm-password row and the agreement, since toReset reads neither password2
        // nor the agreement box.
        if (key.equals("zc")) {
            setTitleOrLeftFinish("注册",true,0,null);
            vb.codeLayout.setVisibility(View.GONE);
            vb.button.setText("注 册");
        } else {
            setTitleOrLeftFinish("忘记密码",true,0,null);
            vb.password2Layout.setVisibility(View.GONE);
            vb.button.setText("立即修改");
            vb.agreement.setVisibility(View.GONE);
        }
    }

    public void setClick() {
        vb.yhxy.setOnClickListener(view -> startActivity(new Intent(this, OtherActivity.class).putExtra("title","用户协议")));//用户协议
        vb.ysty.setOnClickListener(view -> startActivity(new Intent(this, OtherActivity.class).putExtra("title","隐私条款")));//隐私条款

        vb.see.setOnClickListener(view -> {//是否显示密码
            if (!isHide) {
                isHide = true;
                vb.see.setImageResource(R.drawable.icon_login_display);
                vb.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isHide = false;
                vb.see.setImageResource(R.drawable.icon_login_hide);
                vb.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            vb.password.setSelection(vb.password.length());
        });
        // Same toggle as for the first field but with its own flag and icon, so the two fields
        // switch independently.
        vb.see2.setOnClickListener(view -> {//是否显示密码
            if (!isHide2) {
                isHide2 = true;
                vb.see2.setImageResource(R.drawable.icon_login_display);
                vb.password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isHide2 = false;
                vb.see2.setImageResource(R.drawable.icon_login_hide);
                vb.password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            vb.password2.setSelection(vb.password2.length());
        });

        // Dispatch uses the same key test as AdjustmentUI, so the fields left visible are the ones
        // the chosen method reads.
        vb.button.setOnClickListener(view -> {
            //注册
            if (key.equals("zc")) {
                toRegister();
            }
            //忘记密码
            else {
                toReset();
            }
        });

        //发送验证码
        vb.codeBut.setOnClickListener(view -> {
            String phone = vb.phone.getText().toString();
            // Only the length is checked before the request, which sends just appCode and the
            // phone number.
            if (phone.length() != 11) {
                ToastUtils.make().show("请正确填写手机号");
                return;
            }
            OkGo.<Entity>post("https://api.avatar-app.example//app/resources/sendAuthCode")
                    .params("appCode", Information.getAppCode())//appCode	是	String	项目编码
                    .params("phonenumber", phone)//phonenumber	是	String 	手机号
                    .execute(new HttpCallBack<Entity>(Entity.class) {
                        @Override
                        public void onDataSuccess(Entity entity) {
                            ToastUtils.make().show("发送成功");
                            // 60000 ms in total with a tick every 1000 ms; onTick shows whole
                            // seconds left by integer division, so 45300 ms remaining shows "45".
                            timer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    vb.codeBut.setText(millisUntilFinished / 1000 + "");
                                }
                                @Override
                                public void onFinish() {
                                    vb.codeBut.setEnabled(true);
                                    vb.codeBut.setText("获取验证码");
                                }
                            };
                            // The button is disabled only after success, and is enabled again in
                            // onFinish; a failed send leaves it enabled and says why.
                            vb.codeBut.setEnabled(false);
                            timer.start();
                        }
                        @Override
                        public void onError(Entity entity) {
                            ToastUtils.make().show("发送失败" + entity.getMsg());
                        }
                    });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from updating the button of a destroyed
        // screen.
        if (timer != null) timer.cancel();
    }

    //注册
    private ProgressDialog progressDialog;
    private void toRegister() {
        String phone = vb.phone.getText().toString();
        String password = vb.password.getText().toString();
        String password2 = vb.password2.getText().toString();
        // Checks run in order: phone length of 11, non-empty password, matching confirmation,
        // agreement ticked; the first failure shows its toast and returns, so "abc" against "abd"
        // stops at the third check.
        if (phone.length() != 11) {
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() == 0) {
            Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(password2)) {
            Toast.makeText(this, "再次输入密码不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!vb.agr.isChecked()) {
            Toast.makeText(this, "请勾选 同意用户协议和隐私条约", Toast.LENGTH_SHORT).show();
            return;
        }

        progressDialog = MaskUtil.showProgressDialog("注册中", LogonActivity.this);
        // repassword is sent even though it already equals password; channel and device code come
        // from Information.
        OkGo.<Entity>post("https://api.avatar-app.example//app/sso/registered")
                .params("appCode", Information.getAppCode())//appCode	是	String	项目编码
                .params("phonenumber", phone)//phonenumber	是	String	手机号
                .params("password", password)//password	是	String	密码
                .params("repassword", password2)//repassword	是	String	确认密码
                .params("channelAbbreviation", Information.getChannel())//channelAbbreviation	是	String	渠道简写
                .params("deviceUniqueCode", Information.getDeviceUniqueCode())//deviceUniqueCode	是	String	获取设备唯一标识码传入
                .execute(new HttpCallBack<Entity>(Entity.class) {
                    @Override
                    public void onDataSuccess(Entity entity) {
                        progressDialog.dismiss();
                        ToastUtils.make().show("注册成功");

                        // Success closes this screen without signing in, so the user is back on
                        // the screen that opened it and must log in there.
                        finish();
                    }
                    @Override
                    public void onError(Entity entity) {
                        progressDialog.dismiss();
                        ToastUtils.make().show("注册失败:  " + entity.getMsg());
                    }
                });
    }

    //忘记密码
    private void toReset() {
        String phone = vb.phone.getText().toString();
        String password = vb.password.getText().toString();
        String code = vb.code.getText().toString();
        if (phone.length() != 11) {
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() == 0) {
            Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // vb.code.length() measures the same text as code, so an empty code field stops here
        // before any request.
        if (vb.code.length() == 0) {
            Toast.makeText(this, "验证码不得为空", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = MaskUtil.showProgressDialog("修改中", LogonActivity.this);
        // Success finishes the screen; on failure the form stays filled in so the user can retry.
        OkGo.<Entity>post("https://api.avatar-app.example//app/member/forgetPassword")
                .params("appCode", Information.getAppCode())//appCode	是	String	项目编码
                .params("phonenumber", phone)//phonenumber	是	String	手机号
                .params("password", password)//password	是	String	新密码
                .params("code", code)//code	是	String	短信验证码
                .execute(new HttpCallBack<Entity>(Entity.class) {
                    @Override
                    public void onDataSuccess(Entity entity) {
                        progressDialog.dismiss();
                        ToastUtils.make().show("修改成功");
                        finish();
                    }
                    @Override
                    public void onError(Entity entity) {
                        ToastUtils.make().show("修改失败" + entity.getMsg());
                        progressDialog.dismiss();
                    }
                });
    }
}
