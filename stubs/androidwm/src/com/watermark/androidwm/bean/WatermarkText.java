// Stand-in for AndroidWM's WatermarkText (com.huangyz0918:androidwm, not served): only the members the app calls.
package com.watermark.androidwm.bean;

public class WatermarkText {
    public final String text;
    public int textAlpha = 255;
    public int textColor = 0xFF000000;
    public double textSize = 20;
    public double rotation;
    public double positionX;
    public double positionY;

    public WatermarkText(String text) {
        this.text = text;
    }

    public WatermarkText setTextAlpha(int alpha) {
        textAlpha = alpha;
        return this;
    }

    public WatermarkText setRotation(double degrees) {
        rotation = degrees;
        return this;
    }

    public WatermarkText setTextSize(double size) {
        textSize = size;
        return this;
    }

    public WatermarkText setPositionX(double x) {
        positionX = x;
        return this;
    }

    public WatermarkText setPositionY(double y) {
        positionY = y;
        return this;
    }

    public WatermarkText setTextColor(int color) {
        textColor = color;
        return this;
    }
}
