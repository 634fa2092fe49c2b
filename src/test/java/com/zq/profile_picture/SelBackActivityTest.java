/*
 * Tests cover SelBackActivity. A picture passed as "imagePath1" without a login sends the user to
 * LoginActivity for a result. A picture passed as "imagePath" is cut to a 500x700 upload file
 * around its middle. Colour rows ask the server for a recoloured photo once per colour, then the
 * title button opens SaveActivity with that result. photo draws test JPEGs in the album,
 * idPhotoRequests counts idphoto calls in server.requests, and row finds a colour row by label.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zq.profile_picture.activity.SaveActivity;
import com.zq.profile_picture.activity.SelBackActivity;
import com.zq.profile_picture.activity.user.LoginActivity;
import com.zq.profile_picture.databinding.ActivitySelBackBinding;
import com.zq.profile_picture.tools.constant.SystemFilePath;
import com.zq.profile_picture.tools.net.bean.RecyBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class SelBackActivityTest extends AppTestBase {

    /** A camera-sized picture: a dark face on a light background. */
    static File photo(String name, int width, int height) throws Exception {
        // A grey background of red 200 carries a brown rectangle spanning 30–70% of the width and
        // 30–80% of the height, with red 120. JPEG quality 90 shifts values slightly, so tests
        // tell the two apart with a threshold of 160.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(200, 200, 200));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(120, 70, 40));
        canvas.drawRect(width * 0.3f, height * 0.3f, width * 0.7f, height * 0.8f, paint);
        File file = new File(SystemFilePath.photoAlbum, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static int idPhotoRequests(AppTestBase test) {
        int count = 0;
        // The first entry of each recorded request is its path.
        for (String[] request : test.server.requests) if (request[0].equals("/app/tripartite/idphoto")) count++;
        return count;
    }

    /**
     * Searches R.id.text among laid-out children only and fails the test when no label matches.
     */
    private static View row(ActivitySelBackBinding vb, String label) {
        for (int i = 0; i < vb.recycler.getChildCount(); i++) {
            View row = vb.recycler.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text)).getText().toString().equals(label)) return row;
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void withoutATokenLoginOpensFirst() throws Exception {
        File picked = photo("picked.jpg", 300, 420);
        SelBackActivity sel = launch(SelBackActivity.class, new Intent().putExtra("imagePath1", picked.getPath()));
        ShadowActivity.IntentForResult login = shadowOf(sel).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Request code 111 is used, and the picked path is kept in the imagePath field for use
        // after login.
        assertEquals(111, login.requestCode);
        assertEquals(picked.getPath(), ReflectionHelpers.getField(sel, "imagePath"));
    }

    @Test
    public void aWideShotIsCutAroundItsMiddle() throws Exception {
        // 1600x1000 is wider than 5:7. The 500x700 upload still has the dark rectangle at its
        // centre (250, 350) and background at its corner (5, 5), showing the cut is taken around
        // the middle.
        File shot = photo("wide.jpg", 1600, 1000);
        SelBackActivity sel = launch(SelBackActivity.class, new Intent().putExtra("imagePath", shot.getPath()));
        Bitmap upload = BitmapFactory.decodeFile(ReflectionHelpers.getField(sel, "imagePath"));
        assertEquals(500, upload.getWidth());
        assertEquals(700, upload.getHeight());
        assertTrue(Color.red(upload.getPixel(250, 350)) < 160);
        assertTrue(Color.red(upload.getPixel(5, 5)) > 160);
    }

    @Test
    public void aColourIsMadeOnceByTheServerThenSaveOpensWithIt() throws Exception {
        loginAs("13800000050", "pw");
        File shot = photo("shot.jpg", 1000, 1600);
        SelBackActivity sel = launch(SelBackActivity.class, new Intent().putExtra("imagePath", shot.getPath())
                .putExtra("specId", "1").putExtra("selTypeSize", "25mmx35mm"));
        String upload = ReflectionHelpers.getField(sel, "imagePath");
        // A new file is written for the upload. The bounds-only decode reads its size without
        // loading the pixels.
        assertNotEquals(shot.getPath(), upload);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(upload, bounds);
        assertEquals(500, bounds.outWidth);
        assertEquals(700, bounds.outHeight);

        ActivitySelBackBinding vb = ReflectionHelpers.getField(sel, "vb");
        BaseQuickAdapter<RecyBean, ?> adapter = ReflectionHelpers.getField(sel, "adapter");
        List<RecyBean> rows = adapter.getData();
        // Five colour rows are listed, and the first, the original, starts selected.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isBl1());
        int before = idPhotoRequests(this);
        // Tapping white sends one request. When it answers, row 1's str3 holds the result URL and
        // str4 the pixel size, and the selection moves from row 0 to row 1.
        row(vb, "白色").performClick();
        waitFor(() -> rows.get(1).getStr3().length() > 0);
        assertTrue(rows.get(1).getStr3().startsWith("https://api.idphoto.example/files/"));
        assertEquals("500x700", rows.get(1).getStr4());
        assertTrue(rows.get(1).isBl1());
        assertFalse(rows.get(0).isBl1());
        // Going back to the original and then to white again reuses the stored URL, so the request
        // count rises by exactly one in total.
        row(vb, "原图").performClick();
        row(vb, "白色").performClick();
        settle();
        assertEquals(before + 1, idPhotoRequests(this));

        // The title button passes white's URL, "#FFFFFF", the pixel size and isOld false on to
        // SaveActivity.
        sel.findViewById(R.id.title_right).performClick();
        Intent save = shadowOf(sel).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(rows.get(1).getStr3(), save.getStringExtra("imgUrl"));
        assertEquals("#FFFFFF", save.getStringExtra("color"));
        assertEquals("500x700", save.getStringExtra("selPxSize"));
        assertFalse(save.getBooleanExtra("isOld", true));
    }
}
