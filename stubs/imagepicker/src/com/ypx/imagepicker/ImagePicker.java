// Stand-in for YImagePicker (com.ypx.imagepicker), not served by any registry: only the members the app calls.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Picks through the system's own screens: ACTION_GET_CONTENT for the album, ACTION_IMAGE_CAPTURE
 * and ACTION_VIDEO_CAPTURE for the camera, launched through the activity's result registry (the
 * activity must be a ComponentActivity). Picked content is copied into the cache so that every
 * ImageItem has a local path; captures are written under getExternalFilesDir(DIRECTORY_PICTURES)
 * and handed to the camera through the FileProvider "<package>.picker.fileprovider".
 */
public final class ImagePicker {

    private static final AtomicInteger nextKey = new AtomicInteger();

    private ImagePicker() {
    }

    /**
     * The presenter is ignored, whereas in YImagePicker it supplies the look and behaviour of the
     * picker screens.
     */
    public static Builder withMulti(WeChatPresenter presenter) {
        return new Builder();
    }

    /** imageName "" gives a name from the time; crop is not applied (Android has no standard crop). */
    public static void takePhoto(Activity activity, String imageName, boolean crop, OnImagePickCompleteListener2 listener) {
        capture(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), imageName, MimeType.JPEG, listener);
    }

    /** maxDuration in milliseconds; crop is not applied. */
    public static void takeVideo(Activity activity, String videoName, long maxDuration, boolean crop, OnImagePickCompleteListener2 listener) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (maxDuration / 1000));
        capture(activity, intent, videoName, MimeType.MP4, listener);
    }

    private static void capture(Activity activity, Intent intent, String name, MimeType type, OnImagePickCompleteListener2 listener) {
        if (name == null || name.isEmpty()) name = System.currentTimeMillis() + "." + type.getSuffix();
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".picker.fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        launch(activity, intent, listener, data -> {
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item(file, type.toString()));
            listener.onImagePickComplete(items);
        });
    }

    private static ImageItem item(File file, String mimeType) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.mimeType = mimeType;
        item.setUriPath(Uri.fromFile(file).toString());
        return item;
    }

    /** Starts intent; RESULT_OK goes to onOk with the returned data, anything else is CANCEL. */
    private static void launch(Activity activity, Intent intent, OnImagePickCompleteListener2 listener,
                               ActivityResultCallback<Intent> onOk) {
        @SuppressWarnings("unchecked") ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "ImagePicker#" + nextKey.getAndIncrement(), new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onOk.onActivityResult(result.getData());
                    } else {
                        listener.onPickFailed(PickerError.CANCEL);
                    }
                });
        launcher[0].launch(intent);
    }

    /**
     * The album pick. Only the count and the types shape it; the other settings style the
     * library's own screens, which the system picker replaces.
     */
    public static final class Builder {
        private int maxCount = 1;
        private Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
        private final Set<MimeType> filtered = EnumSet.noneOf(MimeType.class);

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder mimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes = EnumSet.copyOf(mimeTypes);
            return this;
        }

        public Builder filterMimeTypes(MimeType... mimeTypes) {
            filtered.addAll(Arrays.asList(mimeTypes));
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            return this;
        }

        public Builder setOriginal(boolean original) {
            return this;
        }

        public Builder setSelectMode(int selectMode) {
            return this;
        }

        public Builder setDefaultOriginal(boolean defaultOriginal) {
            return this;
        }

        public Builder setPreviewVideo(boolean previewVideo) {
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder showCameraOnlyInAllMediaSet(boolean onlyInAllMediaSet) {
            return this;
        }

        public Builder setPreview(boolean preview) {
            return this;
        }

        public Builder setVideoSinglePick(boolean videoSinglePick) {
            return this;
        }

        public Builder setSinglePickWithAutoComplete(boolean autoComplete) {
            return this;
        }

        public Builder setSinglePickImageOrVideoType(boolean imageOrVideo) {
            return this;
        }

        public Builder setMaxVideoDuration(long duration) {
            return this;
        }

        public Builder setMinVideoDuration(long duration) {
            return this;
        }

        public Builder setSingleCropCutNeedTop(boolean needTop) {
            return this;
        }

        public Builder setLastImageList(ArrayList<ImageItem> list) {
            return this;
        }

        public Builder setShieldList(ArrayList<ImageItem> list) {
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener2 listener) {
            Set<MimeType> allowed = EnumSet.copyOf(mimeTypes);
            allowed.removeAll(filtered);
            List<String> names = new ArrayList<>();
            for (MimeType t : allowed) names.add(t.toString());
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, names.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            launch(activity, intent, listener, data -> {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
                ArrayList<ImageItem> items = new ArrayList<>();
                for (Uri uri : uris) {
                    // The system picker lets the user select any number of files, so items past
                    // maxCount are dropped only after the pick, whereas YImagePicker's own screen
                    // stops selection at the maximum. Files whose type is unknown or not allowed
                    // are skipped with no notice to the listener.
                    if (items.size() >= maxCount) break;
                    String type = activity.getContentResolver().getType(uri);
                    if (type == null) type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
                    MimeType t = MimeType.ofMimeType(type);
                    if (t == null || !allowed.contains(t)) continue;
                    File file = new File(activity.getCacheDir(), "picker_" + System.currentTimeMillis() + "_" + items.size() + "." + t.getSuffix());
                    try (InputStream in = activity.getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    } catch (IOException e) {
                        throw new IllegalStateException("cannot read " + uri, e);
                    }
                    items.add(item(file, t.toString()));
                }
                listener.onImagePickComplete(items);
            });
        }
    }
}
