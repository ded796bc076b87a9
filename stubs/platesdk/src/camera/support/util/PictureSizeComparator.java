// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package camera.support.util;

import android.hardware.Camera;

import java.util.Comparator;

// Picture sizes largest first: CommonCameraView reads them as large, mid and small.
public class PictureSizeComparator implements Comparator<Camera.Size> {
    private final CameraSizeComparator sizes;

    public PictureSizeComparator(CameraSizeComparator sizes) {
        this.sizes = sizes;
    }

    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        return sizes.compare(b, a);
    }
}
