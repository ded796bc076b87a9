// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package plate.ocr.helper.dialog;

import android.app.ProgressDialog;
import android.content.Context;

// The spinner shown while an image is being recognised.
public class RecogProgressDialog extends ProgressDialog {
    public RecogProgressDialog(Context context) {
        super(context);
        setMessage("正在识别，请稍候…");
        setCancelable(false);
    }
}
