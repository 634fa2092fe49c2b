package com.zq.profile_picture.tools.file;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.zq.profile_picture.tools.constant.SystemFilePath;
import com.zq.profile_picture.tools.net.DownloadUtil;
import com.zq.profile_picture.tools.other.ToastUtil;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Puts a picture into the phone's gallery (MediaStore, Pictures), from a local file or from a URL
 * that is downloaded to the photo folder first, and says how it went with a toast.
 */
public class SavePicture {
    /**
     * Only saveUrl uses this context; saveImage works with the one passed to it.
     */
    private final Context context;

    public SavePicture(Context context) {
        this.context = context;
    }

    public void saveImage(Context context, File file) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // Any failure from here on (insert, open or copy) ends in the catch and shows the
            // failure toast.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                Files.copy(file.toPath(), out);
            }
            ToastUtil.showToast(context, "已保存到相册");
        } catch (Exception e) {
            Log.e("SavePicture", "saveImage: " + e);
            ToastUtil.showToast(context, "保存失败");
        }
    }

    /** Downloads the picture with DownloadUtil, which names the file after the URL's last part. */
    public void saveUrl(String url) {
        // The download's results are posted here, so the MediaStore write and the toasts run on
        // the main thread whatever thread the listener calls from.
        Handler main = new Handler(Looper.getMainLooper());
        DownloadUtil.get().download(url, SystemFilePath.photoAlbum, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                File file = new File(SystemFilePath.photoAlbum, url.substring(url.lastIndexOf("/") + 1));
                main.post(() -> saveImage(context, file));
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                main.post(() -> ToastUtil.showToast(context, "下载失败"));
            }
        });
    }
}
