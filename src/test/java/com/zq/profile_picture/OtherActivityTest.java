/*
 * Tests open OtherActivity with a "title" extra and check that the title picks which part of the
 * page shows. Agreements load asset HTML pages, feedback shows a form, customer service shows a QR
 * image with a copy button, and settings show the version with logout and account cancellation.
 * open launches with the title, and page reads the private "vb" binding field.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zq.profile_picture.activity.user.OtherActivity;
import com.zq.profile_picture.databinding.ActivityOtherBinding;
import com.zq.profile_picture.tools.other.AppSharedUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.Map;

public class OtherActivityTest extends AppTestBase {

    private static ActivityOtherBinding page(OtherActivity other) {
        return ReflectionHelpers.getField(other, "vb");
    }

    private static OtherActivity open(String title) {
        return launch(OtherActivity.class, new Intent().putExtra("title", title));
    }

    @Test
    public void agreementsShowTheirAssetPages() throws Exception {
        OtherActivity other = open("隐私条款");
        ActivityOtherBinding vb = page(other);
        assertEquals("隐私条款", ((TextView) other.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, vb.web.getVisibility());
        assertEquals(View.GONE, vb.bzLayout.getVisibility());
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(vb.web).getLastLoadedUrl());
        try (InputStream page = other.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<h3>隐私条款</h3>"));
        }
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(page(open("用户协议")).web).getLastLoadedUrl());
    }

    @Test
    public void feedbackNeedsTheProblemThenReachesTheServer() throws Exception {
        String token = loginAs("13800000040", "pw");
        OtherActivity other = open("帮助反馈");
        ActivityOtherBinding vb = page(other);
        int before = server.feedback.size();
        // An empty description is rejected with a toast. After text and a contact are filled in,
        // the form reaches the server, the activity finishes, and the sent map carries content,
        // contact and the login token as app_sso_token.
        vb.bzBut.performClick();
        assertEquals("请填写问题描述", toast());
        vb.bzEdit.setText("照片太暗");
        vb.bzEmail.setText("me@example.org");
        vb.bzBut.performClick();
        waitFor(other::isFinishing);
        Map<String, String> sent = server.feedback.get(before);
        assertEquals("照片太暗", sent.get("content"));
        assertEquals("me@example.org", sent.get("contact"));
        assertEquals(token, sent.get("app_sso_token"));
    }

    @Test
    public void customerServiceShowsTheQrAndCopiesTheMail() {
        OtherActivity other = open("联系客服");
        ActivityOtherBinding vb = page(other);
        assertEquals(View.VISIBLE, vb.kfLayout.getVisibility());
        // The QR image appears later than the launch, so the test polls for a drawable before
        // pressing copy.
        waitFor(() -> vb.kfImg.getDrawable() != null);
        vb.kfBut.performClick();
        ClipboardManager clipboard = (ClipboardManager) other.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@idphoto.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void settingsShowTheVersionLogOutAndCloseTheAccount() throws Exception {
        String token = loginAs("13800000041", "pw");
        OtherActivity other = open("系统设置");
        assertEquals("V1.0.0", page(other).version.getText().toString());
        page(other).logout.performClick();
        waitFor(() -> !server.isLoggedIn(token));
        assertFalse(AppSharedUtil.contains(other, "token"));

        // The earlier logout removed the token, so the test logs in again. Cancellation needs the
        // confirmation's positive button; then the user is deleted on the server, the activity
        // finishes, and the token is gone.
        loginAs("13800000041", "pw");
        other = open("系统设置");
        page(other).cancellation.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !server.hasUser("13800000041"));
        waitFor(other::isFinishing);
        assertFalse(AppSharedUtil.contains(other, "token"));
    }
}
