// Stand-in for the native plate-recognition engine (libAndroidPlate, which PlateAPI loads and which can't be had
// here), on the test class path and set in robolectric.properties: Robolectric skips the library's loading and
// answers PlateAPI's native calls from here. The engine refuses every activation and recognises nothing.
package androidplate;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.telnero.plate.PlateAPI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PlateAPI.class)
public class ShadowPlateAPI {
    // The engine's answer to a licence it does not accept, and to every recognition without one.
    public static final int REFUSED = -1;

    @Implementation
    protected int ETInitPlateKernal(String authName, String authPsw, String licFile, int athWidth, int athHeight, TelephonyManager tm, Context globalContext) {
        return REFUSED;
    }

    @Implementation
    protected int RecognizeImageFile(String imgFile) {
        return REFUSED;
    }

    @Implementation
    protected int RecognizePlateNV21Deep(byte[] nv21Data, int nv21DataSize, int imgWidth, int imgHeight, char[] result, int resultSize, int[] confidenceVector) {
        return REFUSED;
    }
}
