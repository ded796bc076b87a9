/*
 * Declares a function that turns credential info into an Observable emitting an insertion-ordered
 * string map; subclasses supply call. InputInfo describes one item as either a local File or a
 * network path.
 */
package com.elsavel.util;

import androidx.annotation.Keep;

import java.io.File;
import java.util.LinkedHashMap;

import rx.Observable;
import rx.functions.Func1;

public abstract class Token2UrlFunc implements Func1<Token2UrlFunc.OSSPlainTextAKSKCredentialInfo, Observable<LinkedHashMap<String, String>>> {

    @Keep
    public static class InputInfo {
        public InputInfo(String key, File upFile) {
            this.key = key;
            this.isNetPath = false;
            this.upFile = upFile;
        }

        public InputInfo(String key, String netPath) {
            this.key = key;
            this.isNetPath = true;
            this.netPath = netPath;
        }

        public boolean isNetPath = false;

        public String key;
        public File upFile;
        public String netPath;

        public String requestPramsName() {
            return key;
        }

        public void setParamsName(String key) {
            this.key = key;
        }

        /**
         * Needs the File constructor, since the path constructor leaves upFile null and this call
         * would then throw.
         */
        public String imageFilePath() {
            return upFile.getPath();
        }

        public String imageFileName() {
            return upFile.getName();
        }
    }

    @Keep
    public class OSSPlainTextAKSKCredentialInfo {
        public String bucketName;
        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;
    }
}
