/*
 * Tests cover OpenActivity's start paths. On first run a privacy dialog appears; its two links
 * open agreement pages, and declining brings up a second warning before the dialog closes and the
 * "open" key is stored. The permission answer then sends a device report to the server and moves
 * on to MainActivity. Later runs, with "open" already stored, skip the dialog and refresh the user
 * name and member flag from the server. They still reach MainActivity with an expired token, an
 * unreachable server, or the ad switch turned on.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zq.profile_picture.activity.MainActivity;
import com.zq.profile_picture.activity.OpenActivity;
import com.zq.profile_picture.activity.user.OtherActivity;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.tools.other.AppSharedUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class OpenActivityTest extends AppTestBase {

    @Test
    public void firstStartGoesThroughThePrivacyDialogToMain() {
        OpenActivity open = launch(OpenActivity.class, new Intent());
        // The dialog is shown during launch, so the latest dialog is the privacy one.
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        TextView content = privacy.findViewById(R.id.tv_content);
        // Spans come back in text order: the first link opens the user agreement, the second the
        // privacy terms.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertEquals("用户协议", shadowOf(open).getNextStartedActivity().getStringExtra("title"));
        links[1].onClick(content);
        Intent privacyPage = shadowOf(open).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), privacyPage.getComponent().getClassName());
        assertEquals("隐私条款", privacyPage.getStringExtra("title"));

        // Cancel does not close at once. A second AlertDialog warns, and only after its positive
        // button does the privacy dialog go away with the "open" key stored.
        privacy.findViewById(R.id.tv_cancel).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("不同意将无法使用我们的产品和服务，并会退出APP！", shadowOf(again).getMessage().toString());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !privacy.isShowing());
        assertTrue(AppSharedUtil.contains(RuntimeEnvironment.getApplication(), "open"));

        // The user answers the permission request.
        int before = server.reports.size();
        // The permissions the activity asked for are granted on the shadow application, then the
        // callback is invoked by hand with request code 2 and two grant results.
        String[] asked = shadowOf(open).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        open.onRequestPermissionsResult(2, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(open::isFinishing);
        next(open, MainActivity.class);
        // Index `before` is the first report sent after the permission answer. Its device code
        // must match Information's and be 32 characters long.
        Map<String, String> report = server.reports.get(before);
        assertEquals(Information.getDeviceUniqueCode(), report.get("deviceUniqueCode"));
        assertEquals(32, report.get("deviceUniqueCode").length());
        // The service mail is not set in this test, so it must have been filled in during startup.
        assertEquals("service@idphoto.example", Information.getCustomerServiceMail());
    }

    @Test
    public void laterStartReadsTheMemberAndSkipsTheDialog() throws Exception {
        // The stored "open" key marks this as a later start. The user name is cleared so that its
        // value can only come from the server, and the phone-state permission is granted before
        // launch.
        AppSharedUtil.put(RuntimeEnvironment.getApplication(), "open", "1");
        loginAs("13800000001", "pw1");
        Information.setUserName(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        OpenActivity open = launch(OpenActivity.class, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(open::isFinishing);
        next(open, MainActivity.class);
        assertEquals("用户0001", Information.getUserName());
        // The member flag is "0" for a user the server has not made VIP.
        assertEquals("0", Information.getMemberFlag());
    }

    @Test
    public void laterStartGoesOnWithAStaleTokenOrNoServer() throws Exception {
        AppSharedUtil.put(RuntimeEnvironment.getApplication(), "open", "1");
        // A token the server does not know must not stop startup.
        Information.setToken("expired");
        OpenActivity open = launch(OpenActivity.class, new Intent());
        waitFor(open::isFinishing);
        next(open, MainActivity.class);

        // Reachability is restored in finally so that later tests get a working server even if
        // this part fails.
        server.setReachable(false);
        try {
            OpenActivity offline = launch(OpenActivity.class, new Intent());
            waitFor(offline::isFinishing);
            next(offline, MainActivity.class);
        } finally {
            server.setReachable(true);
        }
    }

    @Test
    public void adSwitchOnOpensTheSplashAdThenMain() {
        AppSharedUtil.put(RuntimeEnvironment.getApplication(), "open", "1");
        // The switch is set back in finally for the same reason. Information's value must mirror
        // the server's "1" after startup.
        server.settings.setProperty("advertisingSwitch", "1");
        try {
            OpenActivity open = launch(OpenActivity.class, new Intent());
            waitFor(open::isFinishing);
            assertEquals("1", Information.getAdvertisingSwitch());
            next(open, MainActivity.class);
        } finally {
            server.settings.setProperty("advertisingSwitch", "0");
        }
    }
}
