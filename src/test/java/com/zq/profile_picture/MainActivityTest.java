/*
 * Drives the main screen through its binding and its private fields: the spec chips, the
 * skin-care, lamp and lens toggles, the album pick and how the returned Uri becomes a path for the
 * background screen, the buttons to other screens, and the camera permission dialog with the mask
 * view. Results are read from started intents, toasts and fields fetched by reflection, so
 * renaming those private fields breaks these tests.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.TextView;

import com.blankj.utilcode.util.UriUtils;
import com.zq.profile_picture.activity.CourseActivity;
import com.zq.profile_picture.activity.MainActivity;
import com.zq.profile_picture.activity.MeActivity;
import com.zq.profile_picture.activity.SelBackActivity;
import com.zq.profile_picture.activity.SettingActivity;
import com.zq.profile_picture.basic.MyApplication;
import com.zq.profile_picture.databinding.ActivityMainBinding;
import com.zq.profile_picture.databinding.PopupDialogBinding;
import com.zq.profile_picture.tools.view.PopupDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends AppTestBase {

    /**
     * Each call launches a fresh main screen with an empty intent.
     */
    private static MainActivity main() {
        return launch(MainActivity.class, new Intent());
    }

    @Test
    public void chipsShowFourSpecsAndATapSelectsOne() {
        MainActivity main = main();
        ActivityMainBinding vb = ReflectionHelpers.getField(main, "vb");
        assertEquals(4, vb.type.getChildCount());
        TextView first = vb.type.getChildAt(0).findViewById(R.id.text);
        TextView second = vb.type.getChildAt(1).findViewById(R.id.text);
        assertEquals(MyApplication.sizeList1.get(1).getName(), second.getText().toString());
        // The selected chip carries a bottom compound drawable, index 3 of left, top, right and
        // bottom; the first chip starts selected.
        assertNotNull(first.getCompoundDrawables()[3]);
        second.performClick();
        // The mark may appear only after the main thread has run; once it does, the second chip
        // has it and the first has lost it.
        waitFor(() -> ((TextView) vb.type.getChildAt(1).findViewById(R.id.text)).getCompoundDrawables()[3] != null);
        assertNull(((TextView) vb.type.getChildAt(0).findViewById(R.id.text)).getCompoundDrawables()[3]);
        // The second chip sets selType to "2" and the size to 22mmx32mm; the album test expects
        // "1" and 25mmx35mm from the first, default chip.
        assertEquals("2", ReflectionHelpers.getField(main, "selType"));
        assertEquals("22mmx32mm", ReflectionHelpers.getField(main, "selTypeSize"));
    }

    @Test
    public void skinCareLampAndLensSwitchTheirState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = main();
        ActivityMainBinding vb = ReflectionHelpers.getField(main, "vb");
        vb.skinCare.performClick();
        // Skin care switches its text between #87D6FF when on and white when off.
        assertEquals(Color.parseColor("#87D6FF"), vb.skinCare.getCurrentTextColor());
        vb.skinCare.performClick();
        assertEquals(Color.WHITE, vb.skinCare.getCurrentTextColor());
        // The lamp runs the other way round: on is white text with light true, off is #C0C0C0.
        vb.lamp.performClick();
        assertEquals(Color.WHITE, vb.lamp.getCurrentTextColor());
        assertTrue(ReflectionHelpers.<Boolean>getField(main, "light"));
        vb.lamp.performClick();
        assertEquals(Color.parseColor("#C0C0C0"), vb.lamp.getCurrentTextColor());
        vb.reverse.performClick();
        // Each tap flips lensFacing: the first tap gives 0, the second gives 1.
        assertEquals(0, (int) ReflectionHelpers.getField(main, "lensFacing"));
        vb.reverse.performClick();
        assertEquals(1, (int) ReflectionHelpers.getField(main, "lensFacing"));
        // No camera here: shooting ends in CameraX's error callback and the screen stays.
        vb.taking.performClick();
        // Runs the main thread for about a second so that the failed shot can finish before the
        // checks.
        settle();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void galleryPickOpensSelBackWithThePathAndSpec() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main();
        ActivityMainBinding vb = ReflectionHelpers.getField(main, "vb");
        vb.photoAlbum.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(102, pick.requestCode);
        assertEquals("image/*", pick.intent.getType());

        // A picture in the gallery, and its Uri as the picker hands it back.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "me.jpg");
        // Inserting a row into MediaStore gives a content Uri for the picker to hand back.
        Uri picked = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Answers the picker's request with RESULT_OK and the picked Uri; the screen should then
        // start SelBackActivity.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent sel = shadowOf(main).getNextStartedActivity();
        assertEquals(SelBackActivity.class.getName(), sel.getComponent().getClassName());
        assertTrue(sel.getStringExtra("imagePath1").endsWith(".jpg"));
        assertEquals("1", sel.getStringExtra("specId"));
        assertEquals("25mmx35mm", sel.getStringExtra("selTypeSize"));
    }

    /** The picker's answer, as the user picks this Uri after tapping the album button. */
    private static Intent pick(MainActivity main, Uri picked) {
        ReflectionHelpers.<ActivityMainBinding>getField(main, "vb").photoAlbum.performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void downloadsAndPicksWithoutAPathAreHandled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Makes the package manager list a documents provider under the downloads authority, for
        // the document Uris built below.
        String downloads = "com.android.providers.downloads.documents";
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = downloads;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        MainActivity main = main();

        // A downloads document id starting with raw: holds the file path itself, and that path is
        // passed on unchanged.
        Intent sel = pick(main, DocumentsContract.buildDocumentUri(downloads, "raw:/sdcard/Download/me.jpg"));
        assertEquals("/sdcard/Download/me.jpg", sel.getStringExtra("imagePath1"));

        // An msf: id holds no path, so nothing is started and the can't-read toast is shown.
        assertNull(pick(main, DocumentsContract.buildDocumentUri(downloads, "msf:12")));
        assertEquals("无法读取该图片", toast());
        // Resets the toasts so the next check cannot pass on the earlier toast.
        ShadowToast.reset();
        // A provider whose rows carry no file path, as the app's own file provider.
        assertNull(pick(main, UriUtils.file2Uri(SelBackActivityTest.photo("shared.jpg", 30, 40))));
        assertEquals("无法读取该图片", toast());
    }

    @Test
    public void buttonsOpenTutorialMeAndSettings() {
        MainActivity main = main();
        ActivityMainBinding vb = ReflectionHelpers.getField(main, "vb");
        vb.tutorial.performClick();
        // The tutorial and me buttons start their screens directly; each started intent is taken
        // off the queue as it is checked.
        assertEquals(CourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        vb.me.performClick();
        assertEquals(MeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        vb.setting.performClick();
        Intent setting = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The setting extra is JSON text, which must contain a name field of 一寸.
        assertTrue(setting.getStringExtra("setting").contains("\"name\":\"一寸\""));
    }

    @Test
    public void permissionDialogSetsUpTheCameraAndTheMaskClearsItsFrame() {
        MainActivity main = main();
        // The permission dialog already exists after launch; the test reads it through its private
        // field and shows it.
        PopupDialog dialog = ReflectionHelpers.getField(main, "permissionsDialog");
        dialog.show();
        PopupDialogBinding vb = ReflectionHelpers.getField(dialog, "binding");
        assertEquals("打开相机?", vb.commonDialogTitleTv.getText().toString());
        assertNull(ReflectionHelpers.getField(main, "cameraProviderFuture"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted, confirming dismisses the dialog; the camera provider future
        // is then set once the main thread runs.
        vb.commonDialogConfirmTv.performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> ReflectionHelpers.getField(main, "cameraProviderFuture") != null);

        MaskView mask = ((ActivityMainBinding) ReflectionHelpers.getField(main, "vb")).mask;
        // Draws the mask into a bitmap of its own size: the centre must be fully transparent and
        // the point at (2, 2) must keep alpha 150.
        Bitmap frame = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        mask.draw(new Canvas(frame));
        assertEquals(0, Color.alpha(frame.getPixel(mask.getWidth() / 2, mask.getHeight() / 2)));
        assertEquals(150, Color.alpha(frame.getPixel(2, 2)));
    }
}
