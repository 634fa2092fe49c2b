/*
 * Shows a finished ID photo next to the source picture and lets the user save it. The image paths,
 * size texts and background colour come in as intent extras. The isOld flag decides two things:
 * whether the new image is decoded from a local path or loaded by Glide, and whether saving copies
 * a local file or downloads from imgUrl. SavePicture does the actual writing when the save button
 * is tapped.
 */
package com.zq.profile_picture.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.zq.profile_picture.basic.BasicActivity;
import com.zq.profile_picture.databinding.ActivitySaveBinding;
import com.zq.profile_picture.tools.file.SavePicture;

import java.io.File;

public class SaveActivity extends BasicActivity<ActivitySaveBinding>{
    /**
     * Size label shown in the millimetre field.
     */
    private String selTypeSize;
    private String color;
    /**
     * Either a local file path or a URL, depending on isOld.
     */
    private String imgUrl;
    /**
     * Path of the source picture on local storage.
     */
    private String imagePath;
    private String specId;
    /**
     * Size label shown in the pixel field.
     */
    private String selPxSize;
    /**
     * Read from the intent but not used by any method here.
     */
    private boolean isPhoto;
    private boolean isOld;

    @Override
    protected ActivitySaveBinding getViewBinding() {
        return ActivitySaveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleOrLeftFinish("保存照片", true, "",null);
        vb.but.but.setText("保存图片");
        // All fields are filled only when the intent carries imagePath; otherwise they keep their
        // default values.
        if (getIntent().hasExtra("imagePath")) {
            imagePath = getIntent().getStringExtra("imagePath");
            imgUrl = getIntent().getStringExtra("imgUrl");
            specId = getIntent().getStringExtra("specId");
            selTypeSize = getIntent().getStringExtra("selTypeSize");
            color = getIntent().getStringExtra("color");
            selPxSize = getIntent().getStringExtra("selPxSize");
            isOld = getIntent().getBooleanExtra("isOld",false);
            isPhoto = getIntent().getBooleanExtra("isPhoto",false);
        }
        // An empty colour string skips the swatch. A non-empty one must be in a form
        // Color.parseColor accepts, such as "#RRGGBB", and is drawn as a solid shape with 30dp
        // corner radius.
        if (!color.equals(""))
            vb.backColor.setImageDrawable(new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(30)).setSolidColor(Color.parseColor(color)).build());
        vb.fileType.setText("jpg");

        // The image is decoded at full size with default options, so a large photo takes a
        // matching amount of memory.
        vb.oldImg.setImageBitmap(BitmapFactory.decodeFile(imagePath, new BitmapFactory.Options()));
        // The original picture is a local file, a generated one is a URL
        if (isOld){
            vb.newImg.setImageBitmap(BitmapFactory.decodeFile(imgUrl, new BitmapFactory.Options()));
        }else {
            Glide.with(this).load(imgUrl).into(vb.newImg);
        }

        vb.sizePx.setText(selPxSize);
        vb.sizeMm.setText(selTypeSize);


        vb.but.but.setOnClickListener(v -> {
            saveImg();
        });
    }

    private void setImg(){
        int[] size = ImageUtils.getSize(new File(imagePath));
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, new BitmapFactory.Options());
        int rotateDegree = ImageUtils.getRotateDegree(imagePath);
        Bitmap bitmap1 = ImageUtils.rotate(bitmap, rotateDegree, Math.round((size[0] * 0.5)), Math.round((size[1] * 0.5)));
        int width2 = bitmap1.getWidth() / 4;
        int height2 = (int) ((bitmap1.getHeight() / 2) - (bitmap1.getWidth() * 0.35));
        bitmap1 = ImageUtils.clip(bitmap1,width2,height2 , bitmap1.getWidth() / 2,(int) (bitmap1.getWidth() * 0.7));
        vb.oldImg.setImageBitmap(bitmap1);
    }

    /**
     * Uses the same isOld switch as initView. A local result is saved from imagePath as a file,
     * and a generated one is saved from imgUrl.
     */
    private void saveImg(){
        if (isOld){
            new SavePicture(this).saveImage(this,new File(imagePath));
        }else {
            new SavePicture(this).saveUrl(imgUrl);
        }
    }
}
