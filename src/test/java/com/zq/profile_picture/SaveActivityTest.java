/*
 * Tests launch SaveActivity with the extras SelBackActivity would send, press the save button, and
 * look for the picture in MediaStore by display name. With isOld true, the local file named by
 * imgUrl must land in the gallery byte for byte. Otherwise the image at imgUrl is downloaded. A
 * file the server lacks, or a URL on port 1, yields a failure toast instead.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.zq.profile_picture.activity.SaveActivity;
import com.zq.profile_picture.databinding.ActivitySaveBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SaveActivityTest extends AppTestBase {

    /**
     * selPxSize "500x700" and selTypeSize are the texts the screen shows under the picture;
     * isPhoto is always false here.
     */
    private static SaveActivity save(File photo, String imgUrl, boolean isOld, String color) {
        return launch(SaveActivity.class, new Intent().putExtra("imagePath", photo.getPath()).putExtra("imgUrl", imgUrl)
                .putExtra("specId", "1").putExtra("selTypeSize", "25mmx35mm").putExtra("color", color)
                .putExtra("isOld", isOld).putExtra("isPhoto", false).putExtra("selPxSize", "500x700"));
    }

    /** The picture of that name in the phone's gallery. */
    private static byte[] inGallery(SaveActivity activity, String name) throws Exception {
        // Only the _ID column is read, filtered by DISPLAY_NAME. Null means no match; with
        // duplicate names, the first row's bytes are returned.
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{name}, null)) {
            if (!row.moveToFirst()) return null;
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getString(0));
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return in.readAllBytes();
            }
        }
    }

    @Test
    public void theOriginalGoesIntoTheGallery() throws Exception {
        File photo = SelBackActivityTest.photo("original.jpg", 500, 700);
        // With isOld true, imgUrl is just the local path of the picked photo.
        SaveActivity save = save(photo, photo.getPath(), true, "");
        ActivitySaveBinding vb = ReflectionHelpers.getField(save, "vb");
        assertEquals("25mmx35mm", vb.sizeMm.getText().toString());
        assertEquals("500x700", vb.sizePx.getText().toString());
        vb.but.but.performClick();
        assertEquals("已保存到相册", toast());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), inGallery(save, "original.jpg"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theResultIsDownloadedIntoTheGalleryOrTheFailureSaid() throws Exception {
        File photo = SelBackActivityTest.photo("upload.jpg", 500, 700);
        Map<String, String> p = new HashMap<>();
        p.put("app_sso_token", loginAs("13800000060", "pw"));
        p.put("bk", "#FF0D00");
        Map<String, String> upload = new HashMap<>();
        upload.put("file", photo.getPath());
        // The idphoto endpoint is called directly with the token, the "#FF0D00" background and the
        // file, to get the result URL found under data.result.
        String url = ((Map<String, String>) server.answer("/app/tripartite/idphoto", p, upload).get("data")).get("result");

        SaveActivity save = save(photo, url, false, "#FF0D00");
        ReflectionHelpers.<ActivitySaveBinding>getField(save, "vb").but.but.performClick();
        waitFor(() -> "已保存到相册".equals(toast()));
        // The gallery entry is named after the last path segment of the URL.
        byte[] saved = inGallery(save, url.substring(url.lastIndexOf('/') + 1));
        Bitmap result = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        assertEquals(500, result.getWidth());
        // The download keeps the 500 width, and its corner pixel is mostly red, matching the FF
        // red and 0D green parts of the background colour.
        assertTrue(Color.red(result.getPixel(5, 5)) > 200 && Color.green(result.getPixel(5, 5)) < 60);

        // The server lacks missing.jpg, so saving must report failure and store nothing under that
        // name.
        SaveActivity missing = save(photo, "https://api.idphoto.example/files/missing.jpg", false, "#FF0D00");
        ReflectionHelpers.<ActivitySaveBinding>getField(missing, "vb").but.but.performClick();
        waitFor(() -> "下载失败".equals(toast()));
        assertNull(inGallery(missing, "missing.jpg"));

        // The earlier failure toast is cleared so that the wait below can only pass on this third
        // save's own toast.
        ShadowToast.reset();
        SaveActivity failing = save(photo, "https://api.idphoto.example:1/files/none.jpg", false, "#FF0D00");
        ReflectionHelpers.<ActivitySaveBinding>getField(failing, "vb").but.but.performClick();
        waitFor(() -> "下载失败".equals(toast()));
    }
}
