/*
 * Shows a live camera preview under a scan band and reads a licence plate from the preview frames,
 * then returns the result to the calling activity. onCreate builds the UI and positions it from
 * the PlateStorage ROI fractions, creates the camera view and registers the frame, size, seek bar
 * and click listeners. onStart gets the PlateAPI instance and shows a licence-expiry tip. Each
 * preview frame reaches onFrame, where the canScan flag lets one frame at a time through to a
 * one-thread executor. recogPlate either saves images, sets the result and finishes, or reopens
 * canScan so a later frame is tried.
 */
package com.telnero.plate.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elsavel.haoche.R;
import com.telnero.camera.CommonCameraView;
import com.telnero.plate.PlateAPI;
import com.telnero.plate.view.PlateScanRectView;

import plate.ocr.helper.MediaFileResolver;
import plate.ocr.helper.util.ImageUtils;
import plate.ocr.helper.util.PlateStorage;
import ocr.plate.support.util.StatusBarHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PlateScanActivity extends Activity implements View.OnClickListener, CommonCameraView.PreviewFrameListener {

    public int screenWidth;
    public int screenHeight;
    public LinearLayout flashlightLayout, seekBarLayout;
    public FrameLayout cameraContainer;

    public RelativeLayout titleLayout;
    /**
     * Base zoom factor; the seek bar label shows this plus one tenth per zoom step.
     */
    public double scale = 1.0f;
    public TextView rollText, licenseTipText;

    public ImageButton backButton;
    public TextView cueText;
    public ImageView flashlightIcon, scanLineView;
    public SeekBar seekBar;
    public boolean flashOn = false;
    public PlateScanRectView rectView;
    public CommonCameraView cameraView;
    /**
     * Gate for onFrame: set true once scanning may start, cleared whenever a frame is handed to
     * recognition, and set true again by recogPlate after a failed read.
     */
    public boolean canScan = false;
    public PlateAPI plateApi;
    public int previewWidth, previewHeight;

    /**
     * Length passed to the native recognizer together with resultBuffer, so both must stay in step
     * if the size changes.
     */
    public int resultLength = 256;
    public char[] resultBuffer = new char[resultLength];
    /**
     * Output pixel buffer handed to RecognizePlateNV21Deep on every call; allocated once and
     * reused.
     */
    public int[] imageBuffer = new int[500 * 288];
    /**
     * ROI in preview pixels as {left, top, right, bottom}, built when the camera reports its
     * preview size.
     */
    public int[] roiRect;

    // 创建一个线程池
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //***********沉浸式状态栏方案************
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        int count = mContentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mContentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
        //***********沉浸式状态栏方案***********
        ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
        View statusBarView = contentView.findViewById(R.id.statusbarutil_translucent_view);
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            // Semi-transparent black (alpha 112 of 255) behind the status bar area.
            statusBarView.setBackgroundColor(Color.argb(112, 0, 0, 0));
        } else {
            // 绘制一个和状态栏一样高的矩形
            View translucentView = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    StatusBarHelper.getStatusBarHeight(this));

            translucentView.setLayoutParams(layoutParams);
            translucentView.setBackgroundColor(Color.argb(112, 0, 0, 0));
            translucentView.setId(R.id.statusbarutil_translucent_view);
            contentView.addView(translucentView);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_plate_scan);
        // 车牌识别结果保存路径
        File file = new File(PlateStorage.storagePath);
        // Creates the result folder up front; recogPlate only writes images when this directory
        // exists, otherwise the image paths it returns stay empty.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        // 获取手机屏幕大小
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the full physical display, including system bar areas, so the
        // layout below is computed against the whole screen.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // 初始化UI
        rectView = (PlateScanRectView) findViewById(R.id.aps_psrv_view);
        rectView.referenceHeight = screenHeight;
        rectView.setHorizontal(false);
        cameraContainer = (FrameLayout) findViewById(R.id.aps_frame_layout);
        cameraView = new CommonCameraView(this, screenWidth, screenHeight, 333, 0);
        cameraContainer.addView(cameraView);
        backButton = (ImageButton) findViewById(R.id.title_ib_left);
        cueText = (TextView) findViewById(R.id.aps_tv_cue);
        flashlightIcon = (ImageView) findViewById(R.id.aps_iv_flashlight);
        flashlightLayout = (LinearLayout) findViewById(R.id.aps_ll_flashlight);
        seekBarLayout = (LinearLayout) findViewById(R.id.seekbar_layout);
        scanLineView = (ImageView) findViewById(R.id.aps_iv_scanline);
        rollText = (TextView) findViewById(R.id.aps_tv_roll);
        licenseTipText = (TextView) findViewById(R.id.plate_lic_tip);
        seekBar = (SeekBar) findViewById(R.id.aps_seekbar);

        titleLayout = (RelativeLayout)findViewById(R.id.title_rl_layout);

        // A status bar height below 70 px is raised to 70. The value becomes the title bar's top
        // margin so the bar sits below the transparent status bar.
        int statusbarH = StatusBarHelper.getStatusBarHeight(this);
        if(statusbarH<70) statusbarH = 70;
        Log.e("状态栏高度:", ""+statusbarH);


        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        rl.topMargin = statusbarH;
        titleLayout.setLayoutParams(rl);


        // UI重定位
        int selectHeight = (int) (screenHeight * (PlateStorage.roiRight - PlateStorage.roiLeft));
        RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) cueText.getLayoutParams();
        labelParams.topMargin = (int) (screenHeight * PlateStorage.roiLeft) + selectHeight / 2;
        cueText.setLayoutParams(labelParams);

        RelativeLayout.LayoutParams scanLineParams = (RelativeLayout.LayoutParams) scanLineView.getLayoutParams();
        scanLineParams.topMargin = selectHeight / 2 + (int) (screenHeight * PlateStorage.roiLeft) - 5;
        scanLineView.setLayoutParams(scanLineParams);

        RelativeLayout.LayoutParams flashlightParams = (RelativeLayout.LayoutParams) flashlightLayout.getLayoutParams();
        // The flashlight control sits at 65% of the screen height, below the scan band.
        flashlightParams.topMargin = (int) (screenHeight * 0.65);
        flashlightLayout.setLayoutParams(flashlightParams);

        // 界面控件动画
        TranslateAnimation scanLineAnimation = new TranslateAnimation(0f, 0f, -selectHeight / 2, (float) (selectHeight * 0.48));
        scanLineAnimation.setDuration(2000);
        scanLineAnimation.setRepeatMode(Animation.REVERSE);
        scanLineAnimation.setRepeatCount(Animation.INFINITE);
        scanLineView.startAnimation(scanLineAnimation);
        scanLineView.setVisibility(View.VISIBLE);
        // Tints the seek bar's progress drawable white.
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        backButton.setOnClickListener(this);
        flashlightLayout.setOnClickListener(this);
        cameraView.setOnPreviewFrameListener(this);
        cameraView.setOnCameraSizeListener(new CommonCameraView.CameraSizeListener() {
            @Override
            public void onCameraSizeChanged(int[] cameraSize) {
                // A null size means the camera could not be opened, so only a permission hint is
                // shown and no ROI is set.
                if (cameraSize != null) {
                    previewWidth = cameraSize[0];
                    previewHeight = cameraSize[1];
                    // ROI设置
                    if (plateApi != null) {
                        // The same roiLeft and roiRight fractions used for the screen height are
                        // applied to the preview width, with the full preview height. For example,
                        // width 1920 with 0.3 and 0.5 gives x from 576 to 960. This only runs if
                        // plateApi has already been assigned in onStart.
                        roiRect = new int[]{(int) (previewWidth * PlateStorage.roiLeft), 0, (int) (previewWidth * PlateStorage.roiRight), previewHeight};
                        plateApi.ETSetPlateROI(roiRect, previewWidth, previewHeight);
                    }
                } else {
                    cueText.setText("请开启相机权限！");
                }
            }
        });
        // On autofocus cameras, scanning is held off for 1.5 s, so frames from that period are
        // ignored; otherwise scanning starts with the first frame.
        if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    canScan = true;
                }
            }, 1500);
        } else {
            canScan = true;
        }
    }

    /**
     * Runs on each start. It fetches the PlateAPI singleton, binds it to MediaFileResolver, and
     * either shows how many days the licence has left or shows the activation error.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 获取车牌API引用
        plateApi = PlateAPI.getInstance();
        MediaFileResolver.bindPlateApi(this, plateApi);
        // 获取SDK错误信息
        int errorCode = plateApi.errorCode;
        if (errorCode == 0) {       // 检查错误代码
            // 计算授权日期
            String licenseTip = "";
            // The end date is split on '-' as year, month, day; any other format makes the split
            // or parseInt throw.
            String endTime = plateApi.GetEndTime();
            String[] endTimeList = endTime.split("-");
            int endYear = Integer.parseInt(endTimeList[0]);
            int endMonth = Integer.parseInt(endTimeList[1]);
            int endDay = Integer.parseInt(endTimeList[2]);

            Time t = new Time();
            t.setToNow();// 取得系统时间
            int currentYear = t.year;
            // android.text.format.Time months are 0-based, so one is added to compare with the
            // 1-based month from the end date.
            int currentMonth = t.month + 1;
            int currentDay = t.monthDay;
            int dueDay = 0;
            // Same month: the count includes today. For example, end day 20 and today the 5th
            // gives 16. A result of 0 or less means expired, and more than 30 shows nothing.
            if (endYear == currentYear && endMonth == currentMonth) {
                dueDay = endDay - currentDay + 1;
                if (dueDay <= 30 && dueDay > 0) {
                    licenseTip = dueDay + "天后授权到期，请您及时更换授权";
                } else if (dueDay > 0) {
                    licenseTip = "";
                } else {
                    licenseTip = "您的授权已经到期，请您及时更换授权";
                }
            } else if (endYear == currentYear
                    && endMonth - currentMonth == 1 && endDay < 30) {
                boolean isLeap;
                // Gregorian leap-year rule, used only to get February's length.
                if ((currentYear % 100 != 0 && currentYear % 4 == 0)
                        || (currentYear % 100 == 0 && currentYear % 400 == 0)) {
                    isLeap = true;
                } else {
                    isLeap = false;
                }
                int days = 0;
                switch (currentMonth) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        days = 31;
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        days = 30;
                        break;
                    case 2:
                        if (isLeap) {
                            days = 29;
                        } else {
                            days = 28;
                        }
                        break;
                }
                dueDay = days + endDay - (currentDay - 1);
                if (dueDay <= 30 && dueDay > 0) {
                    licenseTip = dueDay + "天后授权到期，请您及时更换授权";
                } else if (dueDay > 0) {
                    licenseTip = "";
                } else {
                    licenseTip = "您的授权已经到期，请您及时更换授权";
                }
            } else if (endYear - currentYear == 1 && endMonth == 1 && endDay < 30) {
                dueDay = 32 + endDay - currentDay;
                if (dueDay > 0 && dueDay <= 30) {
                    licenseTip = dueDay + "天后授权到期，请您及时更换授权";
                } else if (dueDay <= 0) {
                    licenseTip = "您的授权已经到期，请您及时更换授权";
                } else {
                    licenseTip = "";
                }
            }
            licenseTipText.setText(licenseTip);
            Log.e("endTime:", plateApi.GetEndTime());
        } else {
            // Shows the non-zero error code with the text that PlateStorage maps it to.
            cueText.setText("授权激活失败，ErrorCode:" + errorCode + "\r\n错误信息：" + PlateStorage.getErrorMessage(errorCode));
        }
    }

    /**
     * Runs for every preview frame. canScan is cleared before the task is queued, so frames that
     * arrive while a recognition is pending are dropped rather than queued on the one executor
     * thread.
     */
    @Override
    public void onFrame(final byte[] frame) {
        if (canScan) {
            canScan = false;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        recogPlate(PlateScanActivity.this, frame);
                    }
                }
            });
        }
    }

    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Snaps progress to multiples of 5 and uses progress / 5 as the zoom step. For example,
        // progress 23 gives step 4, the bar is set back to 20 and the label reads "x1.4" with
        // scale 1.0. The setProgress call re-enters this method with 20, which maps to the same
        // step.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            int scale100 = progress / 5;
            cameraView.setSeekNumber(scale100);
            PlateScanActivity.this.seekBar.setProgress(5 * scale100);
            double rate = scale + scale100 / 10.0;
            rollText.setText("x" + rate);
        }

    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back leaves without calling setResult, so the caller gets the default cancelled
            // result.
            case R.id.title_ib_left:
                canScan = false;
                finish();
                break;
            case R.id.aps_ll_flashlight:
                flashOn = !flashOn;
                // Flash modes 3 and 2 are passed to the camera view for on and off. The icon only
                // changes when the camera view reports that the mode was applied.
                if (cameraView.setFlashMode(flashOn ? 3 : 2)) {
                    flashlightIcon.setBackgroundResource(flashOn ? R.mipmap.flash_light_on : R.mipmap.flash_light);
                } else {
                    Toast.makeText(PlateScanActivity.this, "当前设备不支持闪光灯", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // shutdown lets a recognition that is already queued finish but accepts no new tasks.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Runs on the executor thread with the frame captured in onFrame. A return code of 0 from
     * RecognizePlateNV21Deep counts as success. On success it vibrates for 50 ms, builds a JSON
     * string with the plate number (result 0) and colour (result 1), saves images, puts everything
     * in the result intent and finishes. Any other code sets canScan again so the next frame is
     * tried.
     */
    public static void recogPlate(PlateScanActivity activity, byte[] data) {
        if (activity.plateApi != null) {
            Log.e("recogPlateNumber", "recogPlateNumber");
            int recogCode = activity.plateApi.RecognizePlateNV21Deep(data, 1,
                    activity.previewWidth, activity.previewHeight, activity.resultBuffer, activity.resultLength,
                    activity.imageBuffer);
            Log.e("recogCode", "" + recogCode);
            if (recogCode == 0) {
                activity.canScan = false;
                Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(50);
                String strResult = null;
                JSONObject jsonObject = new JSONObject();
                try {
                    // JSON keys "plateNumber" and "plateColor" are what the caller reads from the
                    // "result" extra.
                    jsonObject.put("plateNumber", activity.plateApi.GetRecogResult(0));
                    jsonObject.put("plateColor", activity.plateApi.GetRecogResult(1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                strResult = jsonObject.toString();
                String localPath = "";
                String localSmallPath = "";
                String localBasePath = "";
                // 保存的路径
                String path = PlateStorage.storagePath;
                File file = new File(path);
                if (file.exists() && file.isDirectory()) {
                    // All three file names share one timestamp, so the images from a single read
                    // can be matched. SavePlateImg writes a Plate_ image with argument 0 and a
                    // Plate_ROI_ image with argument 1.
                    long currentTime = System.currentTimeMillis();
                    localSmallPath = path + "Plate_" + currentTime + ".jpg";
                    activity.plateApi.SavePlateImg(localSmallPath, 0);
                    localPath = path + "Plate_ROI_" + currentTime + ".jpg";
                    activity.plateApi.SavePlateImg(localPath, 1);
                    localBasePath = path + "Plate_Base_" + currentTime + ".jpg";
                    int w = activity.previewWidth;
                    int h = activity.previewHeight;
                    // Builds the full-frame image: NV21 is encoded to an in-memory JPEG at quality
                    // 100, decoded at a reduced size, rotated 90 degrees, then written as a JPEG
                    // at quality 75.
                    YuvImage image = new YuvImage(data, ImageFormat.NV21, w, h, null);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    image.compressToJpeg(new Rect(0, 0, w, h), 100, stream);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // inSampleSize, computed by ImageUtils from the preview size, makes
                    // BitmapFactory decode a smaller bitmap than the full frame.
                    opts.inSampleSize = ImageUtils.calcSampleSize(w, h);
                    try {
                        FileOutputStream fileOutStream = new FileOutputStream(localBasePath);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size(), opts);
                        Matrix matrix = new Matrix();
                        matrix.setRotate(90);
                        // The rotated copy swaps width and height. The reference now points to the
                        // copy, which is the bitmap written and recycled below.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutStream);
                        fileOutStream.flush();
                        fileOutStream.close();
                        stream.flush();
                        stream.close();
                        bitmap.recycle();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // If the folder did not exist, the three path extras are empty strings. Callers
                // must use the exact keys here, including "imgSamllPath".
                Intent intent = new Intent();
                intent.putExtra("result", strResult);
                intent.putExtra("imgAreaPath", localPath);
                intent.putExtra("imgSamllPath", localSmallPath);
                intent.putExtra("imgBasePath", localBasePath);
                intent.putExtra("recogCode", recogCode);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            } else {
                activity.canScan = true;
            }
        }
    }

}
