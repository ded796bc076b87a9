package com.telnero.plate;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Java binding for the native plate-recognition library "AndroidPlate", which is loaded when the
 * class is initialised.
 */
public class PlateAPI {
	public static PlateAPI instance = null;
        public int errorCode;
	public PlateAPI() {
            // -10 is the starting value until a native call sets errorCode.
            this.errorCode = -10;
	}
	
	/**
	 * The instance is created lazily under the class lock, so concurrent callers share one object.
	 */
	public static PlateAPI getInstance()
    {
        synchronized (PlateAPI.class)
        {
            if (instance == null)
            {
                instance = new PlateAPI();
            }
        }
        return instance;
    }
	
	 /**
     * 初始化授权
     * @param authName 授权项目
     * @param authPsw 授权项目密码
     * @param licFile 授权文件路径
     * @param athWidth 识别图像宽度
     * @param athHeight 识别图像高度
     * @return 授权状态
     */
    public final native int ETInitPlateKernal(String authName, String authPsw, String licFile, int athWidth, int athHeight, TelephonyManager tm, Context globalContext);

    /**
     * 获取识别后的车牌信息
     * @param result 结果集
     * @return String 车牌信息
     */
    public native String GetRecogResult(int result);//获取识别后的车牌信息

    /**
     * 识别原始图像NV21格式数据
     * @param nv21Data 原始图像的数据
     * @param nv21data_size 原始图像的数据size
     * @param ImgWidth 识别原图片宽
     * @param ImgHeight 识别原图片高
     * @param result 结果返回
     * @return 返回识别的状态
     */
    public native int RecognizePlateNV21Deep(
            byte[] nv21Data, int  nv21data_size,
            int ImgWidth, int ImgHeight,
            char[] result, int  result_size,
            int[] ConfidenceVector);


    /**保存车牌图像
     *  @param faceFilePath 保存车牌的路径 */
    public native int SavePlateImg(String faceFilePath,int op);
    public native String GetEndTime();//获取注册钥匙到期时间
    public native String GetLicVersion();
    public native int GetLicType();
    public native int GetPlatForm();
    public native String GetVersionInfo();
    public native int GetLicProductCount();
    public native int GetLicProduct(int index);

    public native void ETSetPlateROI(int[] rect,int w,int h);
	    public native int RecognizeImageFile(String ImgFile);
	    static {
	        System.loadLibrary("AndroidPlate");
	    }

	    public static boolean loaded = false;
	    
}
