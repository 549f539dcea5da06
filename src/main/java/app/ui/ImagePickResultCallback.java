/*
 * Receives activity results for the fake-call photo and contact pickers; kind chooses both the
 * handling and the type target must have. The photo flow has two steps. Kind 1, created by
 * PickImageClickListener, takes the picked image URI and launches a square crop, registering a
 * kind 0 callback whose target is the kind 1 instance. Kind 0 then decodes the cropped file and
 * reaches the FakeCallConfigurator through target.target.owner. Kind 2 copies a picked contact
 * into the configurator, and any other kind passes a successful result to a PermissionCallback's
 * parent.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentelin.callscreen.icalldialer.R;

import app.callscreen.listeners.ActivityResultHolder;
import app.callscreen.listeners.ResultHandler;
import builder.CropIntentBuilder;
import app.crop.CropGuidelines;
import app.crop.CropOptions;
import app.crop.CropResult;
import app.crop.CropShape;
import tasks.BitmapTask;

import java.io.File;
import java.io.IOException;

// image picking and cropping results
public final class ImagePickResultCallback implements ResultHandler
{
    /**
     * Must agree with the runtime type of target; a mismatch throws ClassCastException in
     * handleResult.
     */
    public final int kind;
    public final Object target;

    public ImagePickResultCallback(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleResult(androidx.activity.result.ActivityResult result)
    {
        switch(kind)
        {
            case 0:
                // cropped image
                if(result != null && result.getResultCode() == Activity.RESULT_OK)
                {
                    Intent resultData = result.getData();
                    if(resultData != null)
                    {
                        // The CropResult under CROP_IMAGE_EXTRA_RESULT must be present. Its URI
                        // path is read as a local file, and BitmapFactory returns null if that
                        // file cannot be decoded.
                        Bitmap photoBitmap = BitmapFactory.decodeFile(
                                ((CropResult) resultData.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")).uri.getPath());
                        ImagePickResultCallback parentCallback = (ImagePickResultCallback) target;
                        FakeCallConfigurator configurator = ((PickImageClickListener) parentCallback.target).owner;
                        configurator.photoBitmap = photoBitmap;
                        // A null bitmap is still stored in photoBitmap, which drops any earlier
                        // photo, but the image view, delete button and hasPhoto are left as they
                        // were.
                        if(photoBitmap != null)
                        {
                            configurator.photoView.setImageBitmap(photoBitmap);
                            configurator.deleteButton.setVisibility(View.VISIBLE);
                            configurator.hasPhoto = true;
                        }
                    }
                }
                break;
            case 1:
                // picked image, start cropping
                if(result != null && result.getResultCode() == Activity.RESULT_OK)
                {
                    Intent resultData = result.getData();
                    if(resultData != null)
                    {
                        Uri imageUri = resultData.getData();
                        if(imageUri != null) {
                            try {
                                // The crop output goes to a fixed temp file in the files directory
                                // that is reused on each pick. An IOException here is printed and
                                // ends the flow without cropping.
                                File file = new File(((PickImageClickListener) target).owner.activity.getFilesDir(), "fake_call_image_temp.jpg");
                                file.createNewFile();
                                ActivityResultHolder holder = ((PickImageClickListener) target).owner.launcher;
                                CropIntentBuilder builder = new CropIntentBuilder(imageUri, 0);
                                CropOptions cropOptions = (CropOptions) builder.options;
                                // A 1:1 ratio with fixAspectRatio keeps the crop frame square; the
                                // frame is drawn as an oval with guidelines shown.
                                cropOptions.aspectRatioX = 1;
                                cropOptions.aspectRatioY = 1;
                                cropOptions.fixAspectRatio = true;
                                cropOptions.guidelines = CropGuidelines.ON;
                                cropOptions.shape = CropShape.OVAL;
                                Uri uri = Uri.fromFile(file);
                                cropOptions.outputUri = uri;
                                Intent intent = builder.buildIntent(((PickImageClickListener) target).owner.activity);
                                // The callback is set on the holder before launching. The kind 0
                                // callback keeps this instance as its target, so it can walk back
                                // to the listener and its configurator.
                                holder.pendingCallback = new ImagePickResultCallback(0, this);
                                holder.launcher.launch(intent);
                            }
                            catch(IOException e) {
                                e.printStackTrace();
                            }
                        }
                        else
                        {
                            // A successful result that carries no image URI only shows the
                            // no-image toast.
                            Context context = ((PickImageClickListener) target).owner.activity;
                            Toast.makeText(context, context.getString(R.string.no_image), 0).show();
                        }
                    }
                }
                break;
            case 2:
                // select contact fake call
                Intent resultData = result.getData();
                if(result.getResultCode() == Activity.RESULT_OK && resultData != null)
                {
                    SelectContactClickListener2 sender = (SelectContactClickListener2) target;
                    sender.fakeCallConfigurator.name = resultData.getStringExtra("name");
                    String number = resultData.getStringExtra("number");
                    FakeCallConfigurator configurator = sender.fakeCallConfigurator;
                    configurator.number = number;
                    String thumb = resultData.getStringExtra("thumb");
                    // Once hasPhoto is true it stays true. Otherwise it becomes true only when the
                    // contact has a thumbnail.
                    if(!configurator.hasPhoto) {
                        configurator.hasPhoto = thumb != null;
                    }

                    configurator.nameEdit.setText("" + configurator.name);
                    configurator.numberEdit.setText("" + configurator.number);
                    if(configurator.hasPhoto)
                    {
                        // The thumbnail is loaded on a new thread by a BitmapTask that is given
                        // this callback and the thumb string.
                        new Thread(new BitmapTask(this, thumb, 28)).start();
                    }
                    else
                    {
                        // With no photo, the bitmap is cleared and the delete button hidden, so a
                        // later save stores no image.
                        configurator.photoBitmap = null;
                        configurator.deleteButton.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Any other kind expects a PermissionCallback target and acts only on RESULT_OK.
                if(result.getResultCode() == Activity.RESULT_OK)
                {
                    androidx.appcompat.widget.o3_2 helper = ((PermissionCallback) target).parent.context;
                    helper.m((AppCompatImageView) helper.e);
                }
                break;
        }
    }
}
