/*
 * Camera screen for taking a profile photo of a chosen size spec. The user picks a spec from a
 * horizontal list, which sets selType and selTypeSize. A CameraX preview sits under a MaskView
 * whose window is sized from the screen width. A capture saves a JPEG and opens SelBackActivity
 * with the spec and the file path; a gallery pick does the same once the picked content is
 * resolved to a path. The camera is bound only after the camera permission is granted, in this
 * order: getPer or onResume, then setCamera, then onCameraProviderReady, then bindPreview.
 * bindPreview replaces camera and imageCapture on every call.
 */
package com.zq.profile_picture.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.zq.profile_picture.MaskView;
import com.zq.profile_picture.ProfileType;
import com.zq.profile_picture.R;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.basic.MyApplication;
import com.zq.profile_picture.databinding.ActivityMainBinding;
import com.zq.profile_picture.tools.constant.SystemFilePath;
import com.zq.profile_picture.tools.other.DensityUtil;
import com.zq.profile_picture.tools.view.PopupDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class MainActivity extends BasicActivity<ActivityMainBinding> {
    /**
     * Static list rebuilt in initView from the first four entries of MyApplication.sizeList1.
     * onResume applies it to the adapter again, and onSettingClick sends it as JSON.
     */
    public static ArrayList<ProfileType> typeList;
    private BaseQuickAdapter<ProfileType, BaseViewHolder> adapter;
    /**
     * Stays null until the first successful bind. bindPreview uses it to decide whether to unbind,
     * and onLampClick checks it before switching the torch.
     */
    private Camera camera;
    private ProcessCameraProvider cameraProvider;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private CameraSelector cameraSelector;
    private ImageCapture imageCapture;
    private PopupDialog permissionsDialog;
    private Preview preview;
    /**
     * Id and spec of the selected list entry. They start at the first entry, selectType updates
     * them, and both are passed to SelBackActivity.
     */
    private String selType;
    private String selTypeSize;
    /**
     * CameraX lens facing: LENS_FACING_BACK (1) or LENS_FACING_FRONT (0); onReverseClick toggles
     * between them.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private final int PICK_PHOTO = 102;
    private final int SETTING = 101;
    /**
     * Set only by onSkinCareClick, where it picks the button's icon and text colour.
     */
    private boolean my = false;
    /**
     * Requested torch state, which is mirrored in the lamp button's icon and colour.
     */
    private boolean light = false;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The confirm button asks for the camera permission through getPer; the cancel button has
        // no listener.
        this.permissionsDialog = PopupDialog.create(this.activity, "打开相机?", "使用拍照功能需要申请手机摄像头权限", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onPermissionConfirmClick(view);
            }
        }, "取消", null, true, true, false);
        // sizeList1 must hold at least four entries, or get() throws here.
        typeList = new ArrayList<>();
        typeList.add(MyApplication.sizeList1.get(0));
        typeList.add(MyApplication.sizeList1.get(1));
        typeList.add(MyApplication.sizeList1.get(2));
        typeList.add(MyApplication.sizeList1.get(3));
        this.selType = typeList.get(0).getId();
        this.selTypeSize = typeList.get(0).getSpec();
        // The window is 70% of the screen width wide and 98% of it tall. On a 1080-pixel-wide
        // screen the int casts give 756x1058, because 1058.4 is truncated. build() then redraws
        // the mask.
        this.vb.mask.getBuild().setMaskHeight((int) (DensityUtil.getScreenWidth() * 0.98d)).setMaskWidth((int) (DensityUtil.getScreenWidth() * 0.7d)).build();
        setClick();
        setType();
    }

    private void onPermissionConfirmClick(View view) {
        getPer();
    }

    private void getPer() {
        // On grant, the provider fetch and camera binding start. A denial does nothing, so the
        // next tap on a camera button asks again.
        PermissionUtils.permission("android.permission.CAMERA").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    MainActivity.this.setCamera();
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                }
            }).request();
    }

    private void setType() {
        (this.adapter = new BaseQuickAdapter<ProfileType, BaseViewHolder>(R.layout.recy_type) {
            @Override
            protected void convert(BaseViewHolder helper, final ProfileType item) {
                TextView tv = helper.getView(R.id.text);
                tv.setText(item.getName());
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, item.getId().equals(MainActivity.this.selType) ? MainActivity.this.getResources().getDrawable(R.drawable.icon_type_sel) : null);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectType(item);
                    }
                });
            }

            private void selectType(ProfileType item) {
                MainActivity.this.selType = item.getId();
                MainActivity.this.selTypeSize = item.getSpec();
                // Every row is rebound so the previously selected row loses its marker.
                notifyDataSetChanged();
            }
        }).setList(typeList);
        this.vb.type.setAdapter(this.adapter);
        this.vb.type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void setClick() {
        this.vb.reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onReverseClick(view);
            }
        });
        this.vb.lamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onLampClick(view);
            }
        });
        this.vb.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onSettingClick(view);
            }
        });
        this.vb.taking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onTakingClick(view);
            }
        });
        this.vb.tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onTutorialClick(view);
            }
        });
        this.vb.photoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onPhotoAlbumClick(view);
            }
        });
        this.vb.skinCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onSkinCareClick(view);
            }
        });
        this.vb.me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onMeClick(view);
            }
        });
    }

    private void onReverseClick(View view) {
        // With two values, incrementing past LENS_FACING_BACK wraps to LENS_FACING_FRONT, so each
        // tap alternates lenses.
        this.lensFacing++;
        if (this.lensFacing > CameraSelector.LENS_FACING_BACK) {
            this.lensFacing = CameraSelector.LENS_FACING_FRONT;
        }
        // Rebinds with the new lens. bindPreview unbinds the old use cases first whenever a camera
        // was already bound.
        bindPreview();
    }

    private void onLampClick(View view) {
        // Without permission this tap only requests it, and the light state stays as it was. With
        // permission, the state flips, and the torch is switched only when a camera is already
        // bound.
        if (PermissionUtils.isGranted("android.permission.CAMERA")) {
            if (this.light) {
                this.light = false;
                this.vb.lamp.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_lamp), null, null);
                this.vb.lamp.setTextColor(Color.parseColor("#C0C0C0"));
            } else {
                this.light = true;
                this.vb.lamp.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_lamp_sel), null, null);
                this.vb.lamp.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if (this.camera != null) {
                this.camera.getCameraControl().enableTorch(this.light);
            }
            return;
        }
        getPer();
    }

    private void onSettingClick(View view) {
        // Sends the spec list as JSON; the result comes back under request code SETTING, which
        // onActivityResult does not handle here.
        startActivityForResult(new Intent(this.activity, SettingActivity.class).putExtra("setting", GsonUtils.toJson(typeList, GsonUtils.getListType(ProfileType.class))), SETTING);
    }

    private void onTakingClick(View view) {
        if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
            getPer();
            return;
        }
        Log.i(this.TAG, "setClick: " + SystemFilePath.photoAlbum);
        // The folder path is joined directly to the timestamp and ".jpg", so
        // SystemFilePath.photoAlbum has to end with a path separator.
        final File file = new File(SystemFilePath.photoAlbum + TimeUtils.getNowString() + ".jpg");
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        // Callbacks run on the main executor, so the activity can be started directly from
        // onImageSaved. The extra key here is "imagePath", while a gallery pick sends
        // "imagePath1".
        this.imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                    MainActivity.this.startActivity(new Intent(MainActivity.this.activity, SelBackActivity.class).putExtra("specId", MainActivity.this.selType).putExtra("selTypeSize", MainActivity.this.selTypeSize).putExtra("imagePath", file.getPath()));
                }

                @Override
                public void onError(ImageCaptureException exception) {
                    // A failed capture is only logged, and the user stays on this screen.
                    Log.e(MainActivity.this.TAG, "error: " + exception.getLocalizedMessage());
                }
            });
    }

    private void onTutorialClick(View view) {
        toActivity(CourseActivity.class);
    }

    private void onPhotoAlbumClick(View view) {
        // When storage access is missing, the permission is requested and this tap does not open
        // the picker. The user has to tap again after granting it.
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
                @Override
                public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                    MainActivity.this.onStorageRationale(activity, shouldRequest);
                }
            }).request();
            return;
        }
        // Any image type is accepted. The result arrives in onActivityResult under PICK_PHOTO.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    /**
     * Shows a toast, opens this app's system settings page, and calls again(false) so the pending
     * permission request does not continue.
     */
    private void onStorageRationale(UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        ToastUtils.make().show("选择相册中图片需要授权手机存储权限");
        startActivity(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", getPackageName(), null)));
        shouldRequest.again(false);
    }

    private void onSkinCareClick(View view) {
        if (!this.my) {
            this.my = true;
            this.vb.skinCare.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_skin_care_sel), null, null);
            this.vb.skinCare.setTextColor(Color.parseColor("#87D6FF"));
            return;
        }
        this.my = false;
        this.vb.skinCare.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_skin_care), null, null);
        this.vb.skinCare.setTextColor(Color.parseColor("#FFFFFF"));
    }

    private void onMeClick(View view) {
        toActivity(MeActivity.class);
    }

    /**
     * A fresh provider future is fetched on each call. Its listener runs on the main thread, where
     * binding takes place.
     */
    private void setCamera() {
        this.cameraProviderFuture = ProcessCameraProvider.getInstance(this.activity);
        this.cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.onCameraProviderReady();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void onCameraProviderReady() {
        try {
            // The listener runs only after the future has finished, so get() returns without
            // waiting. A failed future ends in the catch block.
            this.cameraProvider = this.cameraProviderFuture.get();
            bindPreview();
        } catch (ExecutionException | InterruptedException e) {
            Log.e(this.TAG, "setCamera: " + e.getLocalizedMessage());
        }
    }

    private void bindPreview() {
        if (this.camera != null) {
            this.cameraProvider.unbindAll();
        }
        this.preview = new Preview.Builder().build();
        this.cameraSelector = new CameraSelector.Builder().requireLensFacing(this.lensFacing).build();
        // Capture and analysis both target 2560x1440 at rotation 0. Capture is tuned for quality
        // rather than speed.
        this.imageCapture = new ImageCapture.Builder().setTargetRotation(Surface.ROTATION_0).setTargetResolution(new Size(2560, 1440)).setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
        this.preview.setSurfaceProvider(this.vb.preview.getSurfaceProvider());
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(2560, 1440)).setTargetRotation(Surface.ROTATION_0).build();
        try {
            // Grouping the use cases under the PreviewView's viewport gives preview and capture
            // the same crop. Binding to this activity's lifecycle starts and stops the camera
            // along with the activity. Any binding failure is logged, and camera then keeps its
            // previous value.
            UseCaseGroup useCaseGroup = new UseCaseGroup.Builder().addUseCase(this.preview).addUseCase(imageAnalysis).addUseCase(this.imageCapture).setViewPort(this.vb.preview.getViewPort()).build();
            this.camera = this.cameraProvider.bindToLifecycle(this, this.cameraSelector, useCaseGroup);
        } catch (Exception exception) {
            Log.e(this.TAG, "bindPreview: " + exception.getLocalizedMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery pick (PICK_PHOTO) is handled.
        if (resultCode == RESULT_OK && requestCode == PICK_PHOTO) {
            handleImageOnKitKat(data);
        }
    }

    /**
     * Resolves the picked content to a file path; when none is found, a toast says so and
     * SelBackActivity is not opened.
     */
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Media-provider document ids have the form type:number. For example, "image:42" gives the
        // selection "_id=42" against external images.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = "_id=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are a row number, or "raw:" and the file's path; other
                // forms give no path.
                if (docId.startsWith("raw:")) {
                    imagePath = docId.substring(4);
                } else if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        if (imagePath == null) {
            ToastUtils.make().show("无法读取该图片");
            return;
        }
        // The path is sent under "imagePath1", which sets it apart from a camera capture.
        startActivity(new Intent(this.activity, SelBackActivity.class).putExtra("specId", this.selType).putExtra("selTypeSize", this.selTypeSize).putExtra("imagePath1", imagePath));
    }

    private String getImagePath(Uri uri, String selection) {
        String imagePath = null;
        // Returns the DATA column of the first row, or null when the query returns no cursor, no
        // rows or no such column.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.moveToFirst()) {
                    imagePath = cursor.getString(index);
                }
            } finally {
                // The cursor is closed in finally, so it is released even if reading the column
                // throws.
                cursor.close();
            }
        }
        return imagePath;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the provider fetch and rebinds again when the permission is held.
        // That picks up a permission granted in settings while the app was away.
        if (PermissionUtils.isGranted("android.permission.CAMERA")) {
            setCamera();
        }
        // Reapplying the list redraws the rows against the current selType.
        this.adapter.setList(typeList);
    }
}
