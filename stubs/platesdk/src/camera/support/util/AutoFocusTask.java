// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package camera.support.util;

import com.telnero.camera.CommonCameraView;

import java.util.TimerTask;

// Asks the open camera of the view to focus once; CommonCameraView runs it on a timer.
public class AutoFocusTask extends TimerTask {
    private final CommonCameraView view;

    public AutoFocusTask(CommonCameraView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.camera != null) view.camera.autoFocus(null);
    }
}
