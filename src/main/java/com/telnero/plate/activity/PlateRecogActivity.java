/*
 * Runs the plate pipeline: it activates the OCR engine, opens an image picker, resolves the chosen
 * URI to a file path, and sends that path to PlateCropActivity for cropping. It then recognizes
 * the cropped file on a background thread and returns the outcome to its own caller. Request code
 * 105 marks the picker result and 106 the crop result, and onActivityResult chains the two. The
 * PlateAPI singleton serves both activation and recognition. The progress dialog field is shared
 * by the worker's UI callback and onDestroy.
 */
package com.telnero.plate.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.plate.PlateAPI;

import plate.ocr.helper.MediaFileResolver;
import plate.ocr.helper.util.PlateStorage;
import plate.ocr.helper.dialog.RecogProgressDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PlateRecogActivity extends Activity {
    // ocr 对象
    public PlateAPI plateApi;
    public RecogProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int screenW = getWindowManager().getDefaultDisplay().getWidth();
        int screenH = getWindowManager().getDefaultDisplay().getHeight();
        //判断sd卡中是否存在该文件路径
        File fileDir = new File(PlateStorage.dir);
        // Creates the storage directory when it is missing; the crop screen writes its JPEG there,
        // and recognition saves the plate image only if it exists.
        if (!fileDir.exists() && !fileDir.isDirectory()) {
            fileDir.mkdirs();
        }

        plateApi = PlateAPI.getInstance();




        // Activation must run before errorCode is read. A non-zero code replaces the screen with
        // plain text built from the code and PlateStorage's message for it, and nothing else is
        // launched.
        MediaFileResolver.activate(this, plateApi);
        int errorCode = plateApi.errorCode;
        if (errorCode != 0) {
            LinearLayout layout = new LinearLayout(this);
            setContentView(layout);
            StringBuilder str = new StringBuilder();
            str.append("OCR核心激活失败:" + errorCode + "");

            str.append(PlateStorage.getErrorMessage(errorCode));


            TextView view = new TextView(this);
            view.setText(str.toString());
            view.setTextColor(Color.BLACK);
            layout.addView(view);
        } else {

            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 105);
            }


        }

    }


    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog window from leaking if the activity dies during
        // recognition; nulling the field lets the worker's UI callback skip its dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imgpath = null;
        //裁剪返回后进行识别
        if(data != null && requestCode == 106){
            imgpath = data.getStringExtra("imgpath");
            Log.e("imagepath",imgpath);
            recognizePlate(imgpath);

        }else
        //当是图片选择 后  进行裁剪，裁剪成功后进行识别
        if(data != null && requestCode == 105){

            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(this, uri)) {
                // 如果是document类型的Uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                // Media document ids have the form type:number, e.g. image:42 yields 42, which is
                // looked up in the images table by _id.
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];// 解析出数字格式的id
                    imgpath = MediaFileResolver.getDataColumn(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{id});
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        // Download document ids are parsed as a long; a non-numeric id throws
                        // NumberFormatException and leaves the path null.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),Long.valueOf(docId));
                        imgpath = MediaFileResolver.getDataColumn(this, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        imgpath = null;
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的Uri
                imgpath = MediaFileResolver.getDataColumn(this, uri, null, null);
            } else if ("file".equals(uri.getScheme())) {
                // 如果是file类型的Uri,直接获取图片对应的路径
                imgpath = uri.getPath();
            }

            // Document URIs from other authorities, and schemes other than content and file, leave
            // imgpath null.
            Log.e("imagepath","" + imgpath);
            String imgBasePath = PlateStorage.dir;
            //裁剪图片，裁剪成功后识别车牌
            if(!TextUtils.isEmpty(imgpath)) {
                // A usable path goes to the crop screen, whose result comes back here with code
                // 106.
                Intent intent = new Intent(PlateRecogActivity.this, PlateCropActivity.class);
                intent.putExtra("imgpath", imgpath);
                startActivityForResult(intent, 106);

            }else{
                // With an empty or null path recognizePlate does nothing, so the activity stays
                // open with no content; an empty path returned by the crop screen has the same
                // effect.
                recognizePlate(imgpath);
            }

        } else
        {
            //点击取消它会执行到这里啊
            finish();
        }
    }

    /**
     * Recognition runs on a new thread, and its outcome comes back through runOnUiThread, which
     * sets this activity's result and finishes it. An empty or null path returns at once without
     * showing the dialog.
     */
    public final void recognizePlate(String imgpath) {

        if(!TextUtils.isEmpty(imgpath)) {
            progressDialog = new RecogProgressDialog(this);
            progressDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //操作结果提示信息
                    String message = "";

                    BitmapFactory.decodeFile(imgpath);
                    // A code of 0 means a plate was found; any other value is written into the
                    // failure text and passed on as recogCode.
                    int recogcode = plateApi.RecognizeImageFile(imgpath);
                    JSONObject resultObj = new JSONObject();
                    String imgSamllPath = "";
                    String imgBasePath = "";
                    try {
                        if (recogcode == 0) {
                            //平台判断车牌识别结果，取得车牌信息,振动一下
                            Vibrator myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            myVibrator.vibrate(50);

                            // Result index 0 becomes plateNumber and index 1 becomes plateColor,
                            // so message is a two-key JSON object.
                            resultObj.put("plateNumber", plateApi.GetRecogResult(0));
                            resultObj.put("plateColor", plateApi.GetRecogResult(1));
                            message = resultObj.toString();

                            String imgBasePath2 = PlateStorage.dir;


                            File fileDir = new File(imgBasePath2);
                            // The plate image is saved only when the storage directory exists;
                            // otherwise both image paths stay empty even on success. The file name
                            // is the directory string followed by Plate_, the current milliseconds
                            // and .jpg.
                            if (fileDir.exists() && fileDir.isDirectory()) {
                                long timeStamp = System.currentTimeMillis();
                                String storagePath =PlateStorage.dir;
                                imgSamllPath =  storagePath + "Plate_" + timeStamp + ".jpg";

                                plateApi.SavePlateImg(imgSamllPath,0);
                                imgBasePath = imgpath;
                            }
                        } else {
                            imgBasePath = imgpath;
                            resultObj.put("plateNumber", "识别失败,图像中未发现车牌 errocode = " + recogcode);
                            message = resultObj.toString();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Final copies let the UI-thread runnable read values the worker assigned more
                    // than once.
                    final String resultText = message;
                    final String resultImgPath = imgSamllPath;
                    final String resultBasePath = imgBasePath;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field once into a local, since onDestroy may already have
                            // set it to null.
                            ProgressDialog dialog = progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // result holds the JSON text, imgSamllPath the saved plate image or an
                            // empty string, imgBasePath the source image or an empty string, and
                            // recogCode the engine's code.
                            Intent intent = new Intent();
                            intent.putExtra("result", resultText);
                            intent.putExtra("imgSamllPath", resultImgPath);//小图路径
                            intent.putExtra("imgBasePath", resultBasePath);//大图路径
                            intent.putExtra("recogCode", recogcode);//识别结果编码
                            setResult(Activity.RESULT_OK, intent);


                            finish();
                        }
                    });
                }
            }).start();


        }
    }

}
