/*
 * Pairs a request parameter name with a file to upload; the file name and path are read from the
 * File on each call, so upFile must be non-null by then.
 */
package com.elsavel.util.uploadfile.oss;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public class InputInfo {
    String key;
    File upFile;

    public InputInfo(String key,File upFile) {
        this.key=key;
        this.upFile=upFile;
    }


    public String requestPramsName(){
        return key;
    }
    public void setParamsName(String key){
        this.key=key;
    }
    public String imageFileName(){
        return upFile.getName();
    }
    public String imageFilePath(){
        return upFile.getPath();
    }
}
