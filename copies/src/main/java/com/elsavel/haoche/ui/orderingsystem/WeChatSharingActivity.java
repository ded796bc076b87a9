/*
 * Shows a product's title, price and image from the launching intent, and on a tap of the share
 * button draws the lZong layout into a bitmap and sends it as an image message to a WeChat chat.
 * initView fills the views and registers the click handler. The handler then renders, encodes,
 * builds the request and sends it in one pass. When the WeChat package has no launch intent, it
 * opens the WeChat website instead. The wxApi field is kept across taps, so the API object is
 * created on the first share and reused after that.
 */
package com.elsavel.haoche.ui.orderingsystem;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivityWechatSharingBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lib.core.ImageLoader;
import lib.core.base.BaseActivity2;

public final class WeChatSharingActivity extends BaseActivity2<ActivityWechatSharingBinding> {

    public IWXAPI wxApi;
    /**
     * Text for the title view, read from the "title" extra; a missing extra gives null, which
     * setText shows as empty text.
     */
    public final Lazy<String> title = t.a.l.a.F(new Function0<String>() {
        @Override
        public String invoke() {
            return getIntent().getStringExtra("title");
        }
    });
    /**
     * The picture URL from the "img" extra, loaded into both rv1 and imageView.
     */
    public final Lazy<String> imageUrl = t.a.l.a.F(new Function0<String>() {
        @Override
        public String invoke() {
            return getIntent().getStringExtra("img");
        }
    });
    /**
     * The price text from the "price" extra, shown as given with no formatting.
     */
    public final Lazy<String> price = t.a.l.a.F(new Function0<String>() {
        @Override
        public String invoke() {
            return getIntent().getStringExtra("price");
        }
    });

    @Override
    public void initView() {

        ImageLoader.load(viewBinding.rv1, imageUrl.getValue());
        viewBinding.title.setText(title.getValue());
        viewBinding.price.setText(price.getValue());
        ImageLoader.load(viewBinding.imageView, imageUrl.getValue());

        ViewExtKt.clickWithTrigger(viewBinding.share, 0, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // 先把 lZong 转成Bitmap
                LinearLayout lZong = viewBinding.lZong;
                // The size is read at tap time, so lZong must already be laid out; createBitmap
                // throws IllegalArgumentException when the width or height is zero.
                Bitmap image = Bitmap.createBitmap(lZong.getWidth(), lZong.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                // The white fill comes first because JPEG has no alpha channel, so transparent
                // parts of the layout would otherwise not come out white.
                canvas.drawColor(Color.WHITE);
                lZong.draw(canvas);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // Quality 60 keeps the full image payload small; the thumbnail below is encoded at
                // quality 100 because it is only 40 by 150 pixels.
                image.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                byte[] imgData = baos.toByteArray();

                // 是否安装微信客户端
                boolean isInstalled = null != getPackageManager()
                        .getLaunchIntentForPackage("com.tencent.mm");
                // getLaunchIntentForPackage returns null when WeChat is absent or has no launcher
                // entry, and that case goes to the download page.
                if (isInstalled) {
                    // 首次使用时创建微信 API
                    if (wxApi == null) {
                        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    }

                    // 图片 bean
                    WXImageObject imgObj = new WXImageObject();
                    // 把压缩后的值赋给 imgObj.imageData
                    imgObj.imageData = imgData;

                    WXMediaMessage wxMediaMessage = new WXMediaMessage();
                    // 把 WXImageObject bean 赋给 mediaObject
                    wxMediaMessage.mediaObject = imgObj;

                    // 缩略图
                    Bitmap thumbBmp =
                            Bitmap.createScaledBitmap(image, 40, 150, true);
                    // The full bitmap is recycled only after the thumbnail has been scaled from
                    // it; imgData already holds its encoded bytes, so nothing below needs its
                    // pixels.
                    image.recycle();
                    // 把缩略图转byte保存在 WXMediaMessage中
                    wxMediaMessage.thumbData = bitmap2Bytes(thumbBmp);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    /*
                     * transaction是一个唯一的字符串,用于区分不同的请求
                     * */
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = wxMediaMessage;
                    // WXSceneSession sends to a chat conversation rather than to Moments.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    req.userOpenId = "YOUR_WECHAT_APP_ID";
                    // 调用 Api 接口发送数据到微信
                    if (null != wxApi){
                        wxApi.sendReq(req);
                    }

                } else {
                    // 引导去下载微信
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://weixin.qq.com"));
                    startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        },1);

}

    /**
     * Encodes a bitmap as a JPEG at quality 100 into a new byte array; here it is used only for
     * the 40 by 150 thumbnail.
     */
    private byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }
}
