/*
 * A scanner screen whose decode path is fed by typed input. Confirming the text field builds a
 * ScanResult and passes it to handleDecode, which beeps, returns the text with RESULT_OK under the
 * "RESULT" extra and finishes. Callers start the screen through s with a title and a request code,
 * then read the text in onActivityResult. An InactivityTimer closes the screen after five minutes
 * without a decode, and onDestroy stops that timer and frees the tone generator.
 */
package com.mimedex.zxinglib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavel.haoche.R;
import com.mimedex.zxinglib.InactivityTimer;
import com.mimedex.zxinglib.ScanResult;

/**
 * The code scanner. The camera is not rebuilt: a code typed into the viewfinder's field and confirmed
 * reaches handleDecode as a scanned one would. By default the text goes back to the caller as "RESULT".
 */
public class ScanCaptureActivity extends AppCompatActivity {
    public Context mContext;
    public TextView tv_dst;
    public InactivityTimer inactivityTimer;
    /**
     * Keeps repeated confirms from decoding twice: a confirm clears the flag, and only a
     * restart_preview message sets it again.
     */
    private boolean previewing = true;
    private ToneGenerator toneGenerator;
    /**
     * The handler is bound to the main looper, so messages posted from any thread change
     * previewing on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == R.id.restart_preview) previewing = true;
        }
    };

    public static void s(Activity activity, String title, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ScanCaptureActivity.class).putExtra("title", title), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_scan_capture);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title == null || title.isEmpty() ? "扫一扫" : title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_dst = findViewById(R.id.tv_dst);
        inactivityTimer = new InactivityTimer(this);
        EditText input = findViewById(R.id.et_code);
        findViewById(R.id.tv_decode).setOnClickListener(v -> {
            if (!previewing) return;
            previewing = false;
            // trim drops surrounding spaces, so "  123 " is returned as "123".
            handleDecode(new ScanResult(input.getText().toString().trim()), null);
        });
    }

    /** A code was read. */
    public void handleDecode(ScanResult result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        setResult(RESULT_OK, new Intent().putExtra("RESULT", result.getText()));
        finish();
    }

    public void playBeepSoundAndVibrate() {
        try {
            // The generator is created on the first beep and then reused. If construction fails
            // where audio is unavailable, the catch swallows the error so the result is still
            // returned.
            if (toneGenerator == null) toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 50);
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (RuntimeException ignored) {
            // No audio on this device.
        }
    }

    /** The button under the viewfinder (shown by screens that set it up). */
    public void onDstClick() {
    }

    @Override
    protected void onDestroy() {
        // Removes the pending finish so it cannot fire after the activity is destroyed.
        inactivityTimer.shutdown();
        if (toneGenerator != null) {
            toneGenerator.release();
            // Clearing the field keeps any later beep from reaching the released generator.
            toneGenerator = null;
        }
        super.onDestroy();
    }
}
