/*
 * Downloads a URL into a local directory and reports progress, success or failure through
 * OnDownloadListener. get() hands out one shared instance wrapping one OkHttpClient. download()
 * enqueues the request, and its callback prepares the directory, then streams the body into a file
 * named after the last path segment of the URL. Every listener method runs on OkHttp's worker
 * thread, not on the caller's thread.
 */
package com.zq.profile_picture.tools.net;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description：
 * 1) 首先将请求的返回作为输入流读进来, InputStream is = response.body().byteStream();
 * 2) 根据返回的ContentLength和将要存储的位置、名字，创建一个输出流把所下载的文件输出到本地存储
 * 3) int len = is.read(buf),不断的读取那个输入流,并将它们输出,并通过回调告知下载进度
 */
public class DownloadUtil {
    private final OkHttpClient okHttpClient;
    private static DownloadUtil downloadUtil;
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }
    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }
    /**
     * @ downloadUrl 下载地址
     * @ saveDir 存储的文件位置
     */
    public void download( final String downloadUrl, final String saveDir,final OnDownloadListener listener) {
        Request request = new Request.Builder().url(downloadUrl).build();
        // enqueue returns at once; onFailure or onResponse runs later on a worker thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
                Log.d("下载", "onResponse: " + e.fillInStackTrace());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] buff = new byte[2048];
                int len = 0;
                InputStream is = null;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String path = isExistDir(saveDir);
                Log.d("下载", "onResponse: " + saveDir);
                try {
                    // A non-2xx status becomes an exception, so it reaches the same catch and
                    // reports onDownloadFailed.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    is = response.body().byteStream();
                    // contentLength is -1 when the length is unknown, and the total > 0 check
                    // below then suppresses progress reports.
                    long total = response.body().contentLength();

                    File file = new File(path, getNameFromUrl(downloadUrl));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buff)) != -1) {
                        fos.write(buff, 0, len);
                        sum+= len;
                        // Example: 1024 of 4096 bytes gives 1024 / 4096 * 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        if (total > 0) listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    Log.d("下载", "onResponse: " + e.fillInStackTrace());
                    listener.onDownloadFailed();
                } finally {
                    // Each stream closes in its own try, so a failure closing one still lets the
                    // other close; close errors are ignored.
                    try {
                        if (is!=null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos!=null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
    /**
     * @Description :判断文件夹是否存在,不存在则创建文件夹
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(saveDir);
        // mkdirs returns false when the directory already exists or could not be made;
        // createNewFile then leaves an existing path as it is.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }
    /**
     * @Description :从下载连接中解析出文件名
     */
    private String getNameFromUrl(String url) {
        // Keeps everything after the last slash, so .../img/a.png gives a.png; a query string
        // stays in the name, and a URL without a slash is used whole.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public interface OnDownloadListener {
        public void onDownloadSuccess();
        public void onDownloading(int progress);
        public void onDownloadFailed();
    }
}
