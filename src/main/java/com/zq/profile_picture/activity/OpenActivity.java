/*
 * Runs the splash screen and its startup sequence. On a launch without the "open" preference, a
 * non-cancellable consent dialog appears, and accepting it calls agree before storing "open", so
 * agree requests phone-state and location permissions; later launches skip both. agree then
 * initialises Umeng and Csj, while a chain of POST requests runs in a fixed order: openPhone,
 * getloginInf, getMail, getControlInfo. Each step starts the next on success, on error and on an
 * empty body, so one failure does not stall startup. The chain ends by showing a Csj splash ad or
 * opening MainActivity.
 */
package com.zq.profile_picture.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.commonsdk.UMConfigure;
import com.zq.profile_picture.R;
import com.zq.profile_picture.activity.user.OtherActivity;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.basic.Csj;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.basic.MyApplication;
import com.zq.profile_picture.databinding.ActivityOpenBinding;
import com.zq.profile_picture.tools.net.entity.AppControlInfoEntity;
import com.zq.profile_picture.tools.net.entity.CustomerServiceEntity;
import com.zq.profile_picture.tools.net.entity.Entity;
import com.zq.profile_picture.tools.net.entity.UserEntity;
import com.zq.profile_picture.tools.other.AppSharedUtil;
import com.zq.profile_picture.tools.other.DeviceIdUtil;

import java.util.ArrayList;
import java.util.List;

public class OpenActivity extends BasicActivity<ActivityOpenBinding> {

    private String TAG = "OpenActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate so the no-title, full-screen
        // window is configured before any content view is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // isFirstEnterApp returns true once the "open" flag has been stored, so only a launch
        // without it shows the consent dialog.
        if (!isFirstEnterApp()) {
            startDialog();
        } else {
            agree();
        }
    }


    @Override
    protected ActivityOpenBinding getViewBinding() {
        return ActivityOpenBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        vb.textView.setText(Information.getAppName());
        vb.edition.setText("V." + Information.getVersionName());
    }

    /**
     * 判断app 是否创建过
     */
    private boolean isFirstEnterApp() {
        //判断第一次进入
        return AppSharedUtil.contains(MyApplication.getContext(), "open");
    }

    private void startDialog() {
        // The dialog is shown and then its window content is replaced with dialog_open.
        // setCancelable(false) means the user has to press one of its buttons.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_open);
            window.setGravity(Gravity.CENTER);
            TextView tvContent = window.findViewById(R.id.tv_content);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);

            String name = Information.getAppName();

            String strContent = "亲，感谢您对" + name + "一直以来的信任 \n" +
                    "您在使用我们产品或服务前，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。\n" +
                    "当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                    "用户隐私政策主要包含以下内容：\n" +
                    "1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。 \n" +
                    "2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。 \n" +
                    "  《用户协议》\n" +
                    "  《隐私政策》";

            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(strContent);

            // Each span covers six characters starting at a 《: two brackets plus a four-character
            // title. indexOf marks the first link and lastIndexOf below marks the second, so
            // changing the wording, or adding another 《 to the text, needs these offsets kept in
            // step.
            int start = strContent.indexOf("《");
            int end = start + 6;

            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyApplication.getContext(), OtherActivity.class);
                    // The titles passed here are the same labels MeActivity uses for YHXY and
                    // YSTK, so OtherActivity gets the same keys from both screens.
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue));
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);


            int start1 = strContent.lastIndexOf("《");
            int end1 = start1 + 6;

            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyApplication.getContext(), OtherActivity.class);
                    intent.putExtra("title", "隐私条款");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue));
                    ds.setUnderlineText(false);
                }
            }, start1, end1, 0);


            // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the
            // links render but do nothing.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(style, TextView.BufferType.SPANNABLE);

            // Cancel does not dismiss outright. It opens a second dialog where continuing does the
            // same steps as the agree button, and refusing ends the process with System.exit(0).
            tvCancel.setOnClickListener(view -> {
                new AlertDialog.Builder(this)
                        .setMessage("不同意将无法使用我们的产品和服务，并会退出APP！")
                        .setPositiveButton("同意并继续", (di, which) -> {
                            dialog.cancel();
                            // agree runs before saveFirstEnterApp so that inside agree the "open"
                            // flag is still missing and the permission request path is taken.
                            agree();
                            saveFirstEnterApp();
                        })
                        .setNegativeButton("不同意", (di, which) -> System.exit(0)).create().show();
            });
            tvAgree.setOnClickListener(view -> {
                // Same order as the continue button in the cancel dialog, for the same reason.
                dialog.cancel();
                agree();
                saveFirstEnterApp();
            });
        }

    }


    /**
     * 保存第一次进入APP的标志
     */
    private void saveFirstEnterApp() {
        // Only the key's presence matters here: isFirstEnterApp and getControlInfo both test
        // contains on "open".
        AppSharedUtil.put(MyApplication.getContext(), "open", "1");
    }

    /**
     * 动态获取权限
     */
    private void getLocation() {
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // Collects only the permissions not yet granted. If all are granted, openPhone runs at
        // once; otherwise they are requested with code 2 and onRequestPermissionsResult continues
        // the chain.
        List<String> permissionList = new ArrayList<>();
        permissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(MyApplication.getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //添加还未授予的权限
                permissionList.add(permissions[i]);
            }
        }

        //全部已授予则直接上报，否则申请未授予的权限
        if (permissionList.isEmpty()) {
            openPhone();
        } else {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 2);
        }


    }

    /**
     * 权限回调
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult: " + requestCode);
        // Proceeds whatever the request code or the user's answers, so denying the permissions
        // still reaches openPhone. The "jurisdiction" key is stored each time this callback runs.
        AppSharedUtil.put(MyApplication.getContext(), "jurisdiction", "1");
        openPhone();
    }

    /**
     * 同意隐私条款后继续
     */
    private void agree() {
        // On first consent this takes the permission path, which reaches openPhone through the
        // permission callback; otherwise openPhone is called directly. Either way, the
        // asynchronous network chain starts before the Umeng and Csj initialisation below.
        if (!isFirstEnterApp()) {
            getLocation();
        } else {
            openPhone();
        }
        new UMConfigure();
        // Umeng is initialised with the app key and channel held by Information as a phone device,
        // and its logging is then switched off.
        UMConfigure.init(MyApplication.getContext(), Information.getUmengKey(), Information.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");

        UMConfigure.setLogEnabled(false);

        Csj.init(this);

    }




    /**
     * 开屏上报
     */
    private void openPhone() {
        // The device id is stored first because the request below reads it back from Information
        // as deviceUniqueCode.
        Information.setDeviceUniqueCode(DeviceIdUtil.getDeviceId(MyApplication.getContext()));
        OkGo.<Entity>post("https://api.service.example//app/resources/appOpenScreenDataReport")
                .params("appCode", Information.getAppCode())
                .params("appVersionCode", Information.getVersionCode())
                .params("channelAbbreviation", Information.getChannel())
                .params("deviceUniqueCode", Information.getDeviceUniqueCode())
                .params("advertisingAbbreviation", Information.getAdvertisingAbbreviation())
                .execute(new AbsCallback<Entity>() {
                    // Success is only logged. Both success and error move on to getloginInf, so
                    // the report's outcome does not hold up startup.
                    @Override
                    public void onSuccess(Response<Entity> response) {
                        Log.i(TAG, "开屏上报 :   成功      \n" +
                                "渠道：" + Information.getChannel() + "   \n" +
                                "版本号：" + Information.getVersionCode() + "   \n" +
                                "app标识：" + Information.getAppCode() + "   \n" +
                                "广告商：" + Information.getAdvertisingAbbreviation() + "   \n" +
                                "设备唯一码：" + Information.getDeviceUniqueCode());

                        getloginInf();
                    }

                    @Override
                    public void onError(Response<Entity> response) {
                        getloginInf();
                    }

                    @Override
                    public Entity convertResponse(okhttp3.Response response) throws Throwable {
                        // A non-200 status or a missing body yields a null entity instead of an
                        // exception. The same conversion is used by each request in this chain,
                        // which is why every onSuccess has to expect a null body.
                        if (response.code() == 200 && response.body() != null) {
                            return new Gson().fromJson(response.body().string(), Entity.class);
                        }
                        return null;
                    }
                });

    }

    private void getloginInf(){
        // Member info is fetched only when a token is held. An empty token, such as the "" that
        // MeActivity's logout sets, skips straight to getMail.
        if (Information.getToken().length()>0) {
            OkGo.<UserEntity>post("https://api.service.example//app/member/getMemberInfo")
                    .params("app_sso_token", Information.getToken())
                    .execute(new AbsCallback<UserEntity>() {

                        @Override
                        public void onSuccess(Response<UserEntity> response) {

                            // A null body or missing data leaves the stored user fields as they
                            // were and still continues to getMail.
                            if (response.body() == null || response.body().getData() == null) {
                                getMail();
                                return;
                            }
                            UserEntity.Data data = response.body().getData();

                            // Copies the user name, member flag, VIP expiry and phone number into
                            // Information, where MeActivity reads the user name for its header.
                            Information.setUserName(data.getUserName());
                            Information.setMemberFlag(data.getMemberFlag());
                            Information.setVipExpirationTime(data.getVipExpirationTime());
                            Information.setPhonenumber(data.getPhonenumber());

                            getMail();
                        }

                        @Override
                        public void onError(Response<UserEntity> response) {
                            getMail();
                        }

                        @Override
                        public UserEntity convertResponse(okhttp3.Response response) throws Throwable {
                            if (response.code() == 200 && response.body() != null) {
                                return new Gson().fromJson(response.body().string(), UserEntity.class);
                            }
                            return null;
                        }
                    });
        }else {
            getMail();
        }
    }



    private void getMail() {
        OkGo.<CustomerServiceEntity>post("http://api.service.example//app/resources/getSysCustomerService")
                .execute(new AbsCallback<CustomerServiceEntity>() {
                    @Override
                    public void onSuccess(Response<CustomerServiceEntity> response) {
                        if (response.body() == null || response.body().getData() == null) {
                            getControlInfo();
                            return;
                        }

                        // Only the mail field is kept. MeActivity shows it and copies it to the
                        // clipboard in the LXKF row for non-VIP users.
                        Information.setCustomerServiceMail(response.body().getData().getMail());
                        getControlInfo();
                    }

                    @Override
                    public void onError(Response<CustomerServiceEntity> response) {
                        getControlInfo();
                    }

                    @Override
                    public CustomerServiceEntity convertResponse(okhttp3.Response response) throws Throwable {
                        if (response.code() == 200 && response.body() != null) {
                            return new Gson().fromJson(response.body().string(), CustomerServiceEntity.class);
                        }
                        return null;
                    }
                });
    }



    /**
     * 获取服务器返回参数
     */
    private void getControlInfo() {
        OkGo.<AppControlInfoEntity>post("http://api.service.example//app/resources/getAppControlInfo")
                .params("appCode", Information.getAppCode())
                .params("appVersionCode", Information.getVersionCode())
                .params("channelAbbreviation", Information.getChannel())
                .execute(new AbsCallback<AppControlInfoEntity>() {
                    @Override
                    public void onSuccess(Response<AppControlInfoEntity> response) {

                        if (response.body() == null || response.body().getData() == null) {
                            toMain();
                            return;
                        }
                        // The three switches are stored as returned, and only the advertising
                        // switch is acted on here.
                        AppControlInfoEntity.Data appControlinfo = response.body().getData();

                        //保存服务器返回参数
                        Information.setPaySwitch(appControlinfo.getPaySwitch());
                        Information.setAdvertisingSwitch(appControlinfo.getAdvertisingSwitch());
                        Information.setUpdateSwitch(appControlinfo.getUpdateSwitch());

                        // A splash ad is shown only when the advertising switch is "1" and consent
                        // has been stored. This path does not call toMain itself, while every
                        // other outcome of this request does.
                        if (Information.getAdvertisingSwitch().equals("1") && AppSharedUtil.contains(MyApplication.getContext(), "open")) {
                            new Csj().open(OpenActivity.this, vb.splashHalfSizeLayout, vb.splashContainerHalfSize);
                        } else {
                            toMain();
                        }
                    }

                    @Override
                    public void onError(Response<AppControlInfoEntity> response) {
                        toMain();
                    }

                    @Override
                    public AppControlInfoEntity convertResponse(okhttp3.Response response) throws Throwable {
                        if (response.code() == 200 && response.body() != null) {
                            return new Gson().fromJson(response.body().string(), AppControlInfoEntity.class);
                        }
                        return null;
                    }
                });



    }


    private void toMain() {
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
