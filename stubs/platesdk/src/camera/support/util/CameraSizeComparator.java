// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package camera.support.util;

import android.hardware.Camera;

import java.util.Comparator;

// Orders camera sizes by area, smallest first.
public class CameraSizeComparator implements Comparator<Camera.Size> {
    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        return Long.compare((long) a.width * a.height, (long) b.width * b.height);
    }
}
