package com.mimedex.zxinglib;

/** A decoded code: its text. */
public class ScanResult {
    private final String text;

    public ScanResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
