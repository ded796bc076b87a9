/*
 * Holds an access key id, key secret and security token as strings.
 */
package com.elsavel.util.uploadfile.oss;

import androidx.annotation.Keep;

@Keep
public class OSSPlainTextAKSKCredentialInfo {

    public String accessKeyId;
    public String securityToken;
    public String accessKeySecret;
}
