// Stand-in for the plate-recognition SDK's helper classes that the bundled screens call (not in the project, served by no registry): only the members called.
package camera.support.util;

import android.hardware.Camera;

import java.util.Comparator;

// Preview sizes smallest first: CommonCameraView takes the first one in its height band.
public class PreviewSizeComparator implements Comparator<Camera.Size> {
    private final CameraSizeComparator sizes;

    public PreviewSizeComparator(CameraSizeComparator sizes) {
        this.sizes = sizes;
    }

    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        return sizes.compare(a, b);
    }
}
