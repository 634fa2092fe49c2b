/*
 * Checks the state that app start leaves behind: the name, the version, the two size lists and the
 * album folder. It then checks that the open screen finishes into the main screen, adds one report
 * and sends each of its requests with today's header value.
 */
package com.zq.profile_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.zq.profile_picture.activity.MainActivity;
import com.zq.profile_picture.activity.OpenActivity;
import com.zq.profile_picture.basic.Information;
import com.zq.profile_picture.basic.MyApplication;
import com.zq.profile_picture.tools.constant.SystemFilePath;
import com.zq.profile_picture.tools.other.AppSharedUtil;
import com.zq.profile_picture.tools.str.Md5Utils;

import org.junit.Test;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppStartTest extends AppTestBase {

    @Test
    public void appStartFillsInformationAndEveryRequestCarriesTheDailyHeader() {
        assertEquals("证件照", Information.getAppName());
        assertEquals("1.0.0", Information.getVersionName());
        assertEquals("1", Information.getVersionCode());
        assertEquals(9, MyApplication.sizeList1.size());
        assertEquals(3, MyApplication.sizeList5.size());
        assertTrue(new File(SystemFilePath.photoAlbum).isDirectory());

        // Stores the key open as "1" before launch; the run below expects the open screen to
        // finish and to start the main screen.
        AppSharedUtil.put(RuntimeEnvironment.getApplication(), "open", "1");
        int before = server.reports.size();
        int firstRequest = server.requests.size();
        OpenActivity open = launch(OpenActivity.class, new Intent());
        waitFor(() -> open.isFinishing());
        next(open, MainActivity.class);
        assertEquals(before + 1, server.reports.size());
        // Expected header: the MD5 of a fixed prefix followed by today's date as yyyy-MM-dd, so
        // the value changes each day.
        String today = Md5Utils.hash("YOUR_TOKEN_SALT" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        List<String[]> sent = server.requests.subList(firstRequest, server.requests.size());
        assertEquals("/app/resources/getAppControlInfo", sent.get(sent.size() - 1)[0]);
        // Each request recorded since launch must carry that value as its second element; its
        // path, the first element, serves as the failure message.
        for (String[] request : sent) assertEquals(request[0], today, request[1]);
    }
}
