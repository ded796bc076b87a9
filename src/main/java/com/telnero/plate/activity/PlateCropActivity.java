/*
 * Shows a picked photo, scaled down for the screen, in a touch-driven image view. The user can
 * rotate it in 90-degree steps, and on save a horizontal band of the on-screen image is written to
 * a JPEG in the plate storage directory. The source path arrives in the "imgpath" extra, and the
 * saved path goes back in the same extra with RESULT_OK. Rotation and tip dismissal keep the
 * screen open, while save and back end it.
 */
package com.telnero.plate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;
import com.telnero.plate.view.TouchImageView;

import plate.ocr.helper.util.PlateStorage;
import plate.ocr.helper.util.ImageUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PlateCropActivity extends Activity implements View.OnClickListener{

    /**
     * Holds the bitmap, display matrix, view size and crop rectangle that the save branch of
     * onClick reads back.
     */
    public TouchImageView cropView;
    public RelativeLayout tipLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);


        int screenW = getWindowManager().getDefaultDisplay().getWidth();
        int screenH = getWindowManager().getDefaultDisplay().getHeight();

        String imgpath = getIntent().getStringExtra("imgpath");

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode only reads the header and allocates no pixels; the sample size used
        // afterwards comes from ImageUtils, given the screen width and height.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgpath, opts);
        opts.inSampleSize = ImageUtils.calculateInSampleSize(screenW, screenH);
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inDither = true;

        Bitmap imageBitmap = BitmapFactory.decodeFile(imgpath, opts);

        RelativeLayout childLayout = (RelativeLayout) findViewById(R.id.vin_crop_image);

        cropView = new TouchImageView(this, imageBitmap);
        // size the image view to the screen
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenW, screenH);
        //put the image view in the layout
        childLayout.addView(cropView, layoutParams);

        ImageButton saveBtn = (ImageButton) findViewById(R.id.cri_crop_save);
        TextView vinLeftBtn = (TextView) findViewById(R.id.vin_crop_left);
        TextView vinRightBtn = (TextView) findViewById(R.id.vin_crop_right);
        TextView vin_tip_tv = (TextView) findViewById(R.id.vin_crop_tip_tv);
        RelativeLayout vin_ration_layout = (RelativeLayout) findViewById(R.id.vin_crop_ration_layout);

        ImageButton vin_backBtn = (ImageButton) findViewById(R.id.vin_crop_title_ib_left);
        ImageButton vin_cancel_tip = (ImageButton) findViewById(R.id.vin_crop_cancletip);

        tipLayout = (RelativeLayout) findViewById(R.id.vin_crop_tip_layout);

        saveBtn.setOnClickListener(this);
        vinLeftBtn.setOnClickListener(this);
        vinRightBtn.setOnClickListener(this);
        vin_backBtn.setOnClickListener(this);
        vin_cancel_tip.setOnClickListener(this);


        //--------------------------------图片旋转位置设置等 统一先用最笨的方法
        int vin_tv_ration = (int) (screenH * 0.51);

        // The tip text and the rotation-button row both get a top margin of 51% of the screen
        // height, e.g. a 1920 px screen gives (int) 979.2 = 979 px.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) vin_tip_tv.getLayoutParams();
        layoutParams2.topMargin = vin_tv_ration;
        vin_tip_tv.setLayoutParams(layoutParams2);
        vin_tip_tv.setRotation(0);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) vin_ration_layout.getLayoutParams();
        layoutParams3.topMargin = vin_tv_ration;
        vin_ration_layout.setLayoutParams(layoutParams3);

        //--------------------------------图片旋转提示距顶部位置
        int top_ration = (int) (screenH * 0.1);
        // The rotation hint sits at 10% of the screen height, e.g. 192 px on a 1920 px screen; the
        // cast throws ClassCastException unless its parent uses FrameLayout params.
        FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) tipLayout.getLayoutParams();
        layoutParams6.topMargin = top_ration;
        tipLayout.setLayoutParams(layoutParams6);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cri_crop_save: {
                // Draws the bitmap through the view's matrix into a view-sized canvas, so the
                // saved pixels follow whatever transform the view currently holds.
                Bitmap bmp = Bitmap.createBitmap(cropView.viewWidth,
                        cropView.viewHeight,
                        Bitmap.Config.ARGB_8888);
                String path = "";
                Canvas canvas = new Canvas(bmp);
                canvas.drawBitmap(cropView.bitmap, cropView.matrix, null);
                canvas.save();
                canvas.restore();

                Rect clipBounds = cropView.cropRect;
                // offsetY works out to cropRect.top, and the band keeps columns 0 to
                // cropRect.right. For example, a rect of (40,300,1040,600) becomes
                // createBitmap(bmp, 0, 300, 1040, 300), which throws IllegalArgumentException if
                // the band passes the bitmap's edge.
                int   offsetY = clipBounds.bottom - (clipBounds.bottom - clipBounds.top);
                int offsetX = clipBounds.right;
                bmp = Bitmap.createBitmap(bmp, 0, offsetY, offsetX,clipBounds.bottom - clipBounds.top);

                try {
                    // path is still empty when the name is made, and it is set only after
                    // createNewFile succeeds, so an earlier failure returns an empty path.
                    File f = new File(PlateStorage.dir, ImageUtils.createFileName(path));// 在存储目录创建一张图片
                    f.createNewFile();
                    path = f.toString();
                    BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(f));
                    bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                    bos.flush();
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                intent.putExtra("imgpath", path);
                setResult(Activity.RESULT_OK, intent);

            }

            break;
            // Rotation and tip dismissal return early; only save and back fall through to
            // finish().
            case R.id.vin_crop_left:
                cropView.rotate(-90);
                return;
            case R.id.vin_crop_right:
                cropView.rotate(90);
                return;
            // Back finishes without setResult, so the caller gets RESULT_CANCELED with null data.
            case R.id.vin_crop_title_ib_left:
                break;
            case R.id.vin_crop_cancletip:
                tipLayout.setVisibility(View.GONE);
                return;
            default:
                return;
        }

        finish();

    }
}
