package app.util;

import com.elsavel.haoche.bean.ProvincialAbb;

import java.util.ArrayList;
import java.util.List;

public final class AppConstants {
    /**
     * Shared default limit of 10, declared as a boxed Integer.
     */
    public static final Integer DEFAULT_LIMIT = 10;

    /**
     * The provincial abbreviations a number plate starts with, in keyboard order.
     */
    public static List<ProvincialAbb> getProvinceAbbs() {
        List<ProvincialAbb> abbs = new ArrayList<>();
        for (String name : "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼".split("")) abbs.add(new ProvincialAbb(name));
        return abbs;
    }
    /** The Umeng app key (UMConfigure.preInit/init); none is configured in this build. */
    public static final String appSecret = "";
    /** The Bugly app id (Bugly.init); none is configured in this build. */
    public static final String codeKey = "";
    /** WeChat open-platform app id (share, mini-program). */
    public static final String appId = "wx0000000000000000";

    /** The IM console's certificate ids of the vendor push channels (offline push tokens); none is configured in this build. */
    public static final class MessageTypes {
        public static final MessageTypes instance = new MessageTypes();
        private final Long msgTypeXiaomi = null, msgTypeLast = null, msgTypeFirst = null, msgTypeSecond = null;

        public Long getMsgTypeXiaomi() { return msgTypeXiaomi; }
        public Long getMsgTypeLast() { return msgTypeLast; }
        public Long getMsgTypeFirst() { return msgTypeFirst; }
        public Long getMsgTypeSecond() { return msgTypeSecond; }
    }
}
