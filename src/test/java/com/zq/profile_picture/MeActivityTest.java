/*
 * Robolectric tests drive MeActivity through its private binding field "vb" and check where each
 * tap leads. When signed out, the name label opens login. When signed in, the head asks before
 * logging out. Each list row either clears stored photos, copies the service mail to the
 * clipboard, or opens OtherActivity with the row title as the "title" extra. Login state is
 * checked on the test server and in the shared-preferences key "token". The last test runs
 * OpenActivity first so that member status is read back from the server before MeActivity opens.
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

import com.zq.profile_picture.activity.MeActivity;
import com.zq.profile_picture.activity.SelBackActivity;
import com.zq.profile_picture.activity.user.LoginActivity;
import com.zq.profile_picture.activity.user.OtherActivity;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.databinding.ActivityMeBinding;
import com.zq.profile_picture.tools.constant.SystemFilePath;
import com.zq.profile_picture.tools.other.AppSharedUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

public class MeActivityTest extends AppTestBase {

    /**
     * Finds a list row by the text of its R.id.title view and fails the test when none matches.
     * Only children the RecyclerView has laid out are searched, so a row outside the visible area
     * is reported as missing.
     */
    private static View row(ActivityMeBinding vb, String title) {
        for (int i = 0; i < vb.recycler.getChildCount(); i++) {
            View row = vb.recycler.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void loginOrLogoutFromTheName() throws Exception {
        // Without a login the name shows the login/register label, and tapping it must start
        // LoginActivity.
        MeActivity me = launch(MeActivity.class, new Intent());
        ActivityMeBinding vb = ReflectionHelpers.getField(me, "vb");
        assertEquals("登录/注册", vb.name.getText().toString());
        vb.name.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());

        // A new MeActivity is launched after login so that the screen reads the user name set here
        // rather than the signed-out state.
        String token = loginAs("13800000030", "pw");
        Information.setUserName("用户0030");
        me = launch(MeActivity.class, new Intent());
        ActivityMeBinding vb2 = ReflectionHelpers.getField(me, "vb");
        assertEquals("用户0030", vb2.name.getText().toString());
        vb2.head.performClick();
        // The confirmation is the latest AlertDialog; its positive button starts the logout. The
        // server call finishes after the click, so the test polls until the token is no longer
        // logged in, and then checks that the stored token is gone.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出登录?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !server.isLoggedIn(token));
        assertFalse(AppSharedUtil.contains(me, "token"));

        // Old start intents are cleared so that the assertion below sees only what SelBackActivity
        // starts, which after logout is LoginActivity for a result.
        shadowOf(me).clearNextStartedActivities();
        SelBackActivity sel = launch(SelBackActivity.class, new Intent().putExtra("imagePath1",
                SelBackActivityTest.photo("picked.jpg", 300, 420).getPath()));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(sel).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void rowsClearPhotosCopyTheMailAndOpenPages() throws Exception {
        File photo = new File(SystemFilePath.photoAlbum, "old.jpg");
        // 2048 zero bytes make the clear row report 2048 / 1024 = 2.000KB, shown with three
        // decimals.
        Files.write(photo.toPath(), new byte[2048]);
        Information.setCustomerServiceMail("service@idphoto.example");
        MeActivity me = launch(MeActivity.class, new Intent());
        ActivityMeBinding vb = ReflectionHelpers.getField(me, "vb");

        View clear = row(vb, "清除历史照片");
        assertEquals("2.000KB", ((TextView) clear.findViewById(R.id.text)).getText().toString());
        clear.performClick();
        assertFalse(photo.exists());
        assertEquals("清除成功", toast());

        View service = row(vb, "联系客服");
        assertEquals("service@idphoto.example", ((TextView) service.findViewById(R.id.text)).getText().toString());
        service.performClick();
        ClipboardManager clipboard = (ClipboardManager) me.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@idphoto.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // getNextStartedActivity hands out intents one at a time, so each pass of the loop reads
        // the intent produced by its own click.
        for (String title : new String[]{"隐私条款", "用户协议", "帮助反馈", "系统设置"}) {
            row(vb, title).performClick();
            Intent page = shadowOf(me).getNextStartedActivity();
            assertEquals(OtherActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(title, page.getStringExtra("title"));
        }
    }

    @Test
    public void aVipMemberGetsTheCustomerServicePage() throws Exception {
        loginAs("13800000031", "pw");
        // The server marks the user as VIP, but the app only learns this when OpenActivity runs.
        // The stored "open" key skips the first-start dialog, and the member flag is reset to "0"
        // so that isVip can only turn true through that refresh.
        server.setVip("13800000031");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), com.zq.profile_picture.activity.OpenActivity.class);
        AppSharedUtil.put(RuntimeEnvironment.getApplication(), "open", "1");
        Information.setMemberFlag("0");
        com.zq.profile_picture.activity.OpenActivity open = launch(com.zq.profile_picture.activity.OpenActivity.class, start);
        waitFor(open::isFinishing);
        assertTrue(Information.isVip());

        MeActivity me = launch(MeActivity.class, new Intent());
        ActivityMeBinding vb = ReflectionHelpers.getField(me, "vb");
        // For a VIP the service row opens a page titled with the row's name, whereas the
        // signed-out test above sees it copy the mail.
        row(vb, "联系客服").performClick();
        assertEquals("联系客服", shadowOf(me).getNextStartedActivity().getStringExtra("title"));
    }
}
