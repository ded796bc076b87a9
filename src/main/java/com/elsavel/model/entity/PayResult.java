/*
 * Copies the resultStatus, datas and memo entries of a string map into fields; other keys are
 * ignored and a null map leaves every field null.
 */
package com.elsavel.model.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "datas")) {
                // The datas entry is kept as result and returned by getResult, though toString
                // labels it datas.
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Values print as null when their key was absent from the map.
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};datas={" + result + "}";
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
}
