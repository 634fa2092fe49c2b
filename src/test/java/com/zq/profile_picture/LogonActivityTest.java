/*
 * Drives the account screen in both of the modes chosen by its key extra. zc registers an account,
 * refuses mismatched passwords and an unticked agreement, and shows the server's refusal for a
 * phone that is already used. mm resets a password by SMS code: a wrong code is refused, the right
 * one finishes the screen, and the server then accepts only the new password.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zq.profile_picture.activity.user.LogonActivity;
import com.zq.profile_picture.databinding.ActivityLogonBinding;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

public class LogonActivityTest extends AppTestBase {

    /**
     * Starts a fresh screen with the mode given in the key extra.
     */
    private LogonActivity logon(String key) {
        return launch(LogonActivity.class, new Intent().putExtra("key", key));
    }

    @Test
    public void registerMakesTheAccountAndRefusesAPhoneUsedTwice() {
        LogonActivity zc = logon("zc");
        ActivityLogonBinding vb = ReflectionHelpers.getField(zc, "vb");
        // In zc mode the SMS code row is hidden.
        assertEquals(View.GONE, vb.codeLayout.getVisibility());
        vb.phone.setText("13800000020");
        vb.password.setText("pw");
        vb.password2.setText("pw2");
        vb.button.performClick();
        assertEquals("再次输入密码不正确", toast());
        vb.password2.setText("pw");
        vb.button.performClick();
        assertEquals("请勾选 同意用户协议和隐私条约", toast());
        vb.agr.setChecked(true);
        vb.button.performClick();
        waitFor(zc::isFinishing);
        assertTrue(server.hasUser("13800000020"));

        LogonActivity again = logon("zc");
        ActivityLogonBinding vb2 = ReflectionHelpers.getField(again, "vb");
        vb2.phone.setText("13800000020");
        vb2.password.setText("other");
        vb2.password2.setText("other");
        vb2.agr.setChecked(true);
        vb2.button.performClick();
        // The second attempt shows the server's refusal after the screen's prefix, and the screen
        // stays open.
        waitFor(() -> "注册失败:  该手机号已注册".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void resetChecksTheSmsCodeThenLoginTakesTheNewPassword() throws Exception {
        loginAs("13800000021", "old");
        LogonActivity mm = logon("mm");
        ActivityLogonBinding vb = ReflectionHelpers.getField(mm, "vb");
        // In mm mode the second password row is hidden.
        assertEquals(View.GONE, vb.password2Layout.getVisibility());
        vb.phone.setText("13800000021");
        vb.codeBut.performClick();
        waitFor(() -> !vb.codeBut.isEnabled());
        // First the code button disables, then its text becomes digits only.
        waitFor(() -> vb.codeBut.getText().toString().matches("\\d+"));
        String code = server.smsCode("13800000021");
        vb.password.setText("new");
        // Picks a code that cannot match: 000001 when the real code is 000000, otherwise 000000.
        vb.code.setText(code.equals("000000") ? "000001" : "000000");
        vb.button.performClick();
        waitFor(() -> "修改失败验证码错误".equals(toast()));
        vb.code.setText(code);
        vb.button.performClick();
        waitFor(mm::isFinishing);

        Map<String, String> p = new HashMap<>();
        p.put("phonenumber", "13800000021");
        p.put("password", "new");
        // Logs in directly at the server: the new password gets code 200 and the old one 400.
        assertEquals("200", server.answer("/app/sso/login", p, p).get("code"));
        p.put("password", "old");
        assertEquals("400", server.answer("/app/sso/login", p, p).get("code"));
    }
}
