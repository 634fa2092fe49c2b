/*
 * Covers login against the server. A correct login finishes with RESULT_OK, keeps the same token
 * in storage and in Information, and loads the member's name and phone. Wrong input is refused one
 * field at a time: phone, password, then the agreement box, and the server's own message is shown
 * when the password is wrong.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zq.profile_picture.activity.user.LoginActivity;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.databinding.ActivityLoginBinding;
import com.zq.profile_picture.tools.other.AppSharedUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void loginStoresTheTokenAndReadsTheMember() throws Exception {
        loginAs("13800000010", "secret");
        // Clears both the stored token and the static one, so the screen starts logged out
        // although the account exists.
        AppSharedUtil.remove(RuntimeEnvironment.getApplication(), "token");
        Information.setToken("");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ActivityLoginBinding vb = ReflectionHelpers.getField(login, "vb");
        vb.phone.setText("13800000010");
        vb.password.setText("secret");
        vb.checkBox.setChecked(true);
        vb.login.performClick();
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        String token = AppSharedUtil.get(login, "token", "").toString();
        assertEquals(token, Information.getToken());
        // The server must hold the stored token as an active login.
        assertTrue(server.isLoggedIn(token));
        // The expected name is 用户 followed by the phone's last four digits: 0010 for 13800000010.
        assertEquals("用户0010", Information.getUserName());
        assertEquals("13800000010", Information.getPhonenumber());
    }

    @Test
    public void fieldsAreCheckedInOrderAndAWrongPasswordShowsTheServerMessage() throws Exception {
        loginAs("13800000011", "secret");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ActivityLoginBinding vb = ReflectionHelpers.getField(login, "vb");
        // Ten digits, one short, so the phone check fails first.
        vb.phone.setText("1380000001");
        vb.login.performClick();
        assertEquals("请正确填写手机号", toast());
        vb.phone.setText("13800000011");
        vb.login.performClick();
        assertEquals("请填写密码", toast());
        vb.password.setText("wrong");
        vb.login.performClick();
        assertEquals("请勾选 同意用户协议和隐私条约", toast());
        // Counted just before the first accepted click, so exactly one request must follow it.
        int requests = server.requests.size();
        vb.checkBox.setChecked(true);
        vb.login.performClick();
        waitFor(() -> "手机号或密码错误".equals(toast()));
        assertEquals(requests + 1, server.requests.size());
        // A failed login leaves the screen open.
        assertFalse(login.isFinishing());
    }
}
