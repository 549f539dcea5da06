/*
 * Receives Dexter's result for a multi-permission request and acts on it for one of several
 * screens, chosen by kind. Target holds the listener or activity that started the request. On a
 * rationale prompt every kind simply continues the request. On a full grant, kinds 4, 5 and 7 to
 * 10 and the default carry on with the blocked action, while kinds 0 to 3 and 6 do nothing. On a
 * permanent denial, kinds 0 to 10 call Utils.permissionDialog and the default builds its own
 * settings dialog.
 */
package app.callscreen.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;
import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import app.calllog.HistoryTask;
import app.devinfo.ActivityContextHolder;
import observer.CallLogObserver;
import app.ui.ContactPermissionClickListener;
import app.ui.DismissClickListener;
import app.ui.OpenAppSettingsClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class MultiplePermissionsHandler implements MultiplePermissionsListener {

    /**
     * Chooses the switch branch in both callbacks; it must match the type of target, since each
     * branch casts target and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MultiplePermissionsHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                // Every kind lets Dexter go on to the system prompt without first showing an
                // explanation.
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (kind) {
            case 0:
                // Kinds 0 to 3 and 6 act only on refusal: after a grant the caller must retry its
                // own action, and a refusal that is not permanent is ignored.
                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        Utils.permissionDialog(((ContactCallClickListener2) target).activity);
                    }
                }
                break;

            case 1:
                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        Utils.permissionDialog(((ContactDetailCallClick) target).activity);
                    }
                }
                break;

            case 2:
                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        Utils.permissionDialog(((CallLogPermissionHolder) target).activity);
                    }
                }
                break;

            case 3:
                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        Utils.permissionDialog(((CallButtonListener) target).activity);
                    }
                }
                break;

            case 4:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        CameraPermissionClickListener listener = (CameraPermissionClickListener) target;
                        Activity_Contact_Detail activity = listener.holder.activity;
                        int i = Activity_Contact_Detail.NONE;
                        // The photo target is the Camera folder inside the shared Pictures
                        // directory, and mkdir runs only when that folder is missing.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Camera");
                        if (!file.exists() && file.mkdir()) {
                            file.toString();
                        }
                        // The name uses the current local time to the second, as IMG_ plus
                        // yyyyMMdd_HHmmss plus .jpg, so two captures in the same second get the
                        // same file name.
                        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        File file2 = new File(file.getPath() + File.separator + "IMG_" + format + ".jpg");
                        // FileProvider gives a content URI only when the authority, the package
                        // name plus .provider, matches a provider the app declares and its paths
                        // cover this file; otherwise getUriForFile throws
                        // IllegalArgumentException. The URI is stored on the activity.
                        activity.photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file2);
                        PhotoOptionsClickListener holder = listener.holder;
                        // The output extra makes the camera app write the full-size image to that
                        // URI, and the result comes back to the activity with request code 123.
                        intent.putExtra("output", holder.activity.photoUri);
                        holder.activity.startActivityForResult(intent, 123);
                    }
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Utils.permissionDialog(((CameraPermissionClickListener) target).holder.activity);
                }
                break;

            case 5:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    PermissionRequestClickListener listener = (PermissionRequestClickListener) target;
                    listener.holder.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 200);
                    listener.dialog.dismiss();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Utils.permissionDialog(((PermissionRequestClickListener) target).holder.activity);
                }
                break;

            case 6:
                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        Utils.permissionDialog((Activity_Contact_Detail) target);
                    }
                }
                break;

            case 7:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        CallLogActivity activity = (CallLogActivity) target;
                        // The observer is kept on the activity and registered on
                        // CallLog.Calls.CONTENT_URI with notifyForDescendants true, so changes to
                        // single call rows also reach it.
                        activity.contentObserver = new CallLogObserver(activity);
                        activity.getApplicationContext().getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, activity.contentObserver);
                        // HistoryTask loads the call history with both flags false and reports
                        // through ActivityContextHolder with code 28; AppBarOffsetListener with
                        // code 1 then follows the app bar's offset changes.
                        new HistoryTask(activity, false, false).loadHistory(new ActivityContextHolder(28, this));
                        activity.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(1, this));
                    }
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Utils.permissionDialog((CallLogActivity) target);
                }
                break;

            case 8:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    StoragePermissionClickListener listener = (StoragePermissionClickListener) target;
                    // The placeholder shown while access was missing is hidden, then the
                    // wallpapers are loaded.
                    listener.activity.noStorageLayout.setVisibility(View.GONE);
                    listener.activity.loadWallpapers();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Utils.permissionDialog(((StoragePermissionClickListener) target).activity);
                }
                break;

            case 9:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        SelectContactPermissionClick listener = (SelectContactPermissionClick) target;
                        // The no-permission layout gives way to the progress bar before the
                        // contact list is set up.
                        listener.activity.noPermissionLayout.setVisibility(View.GONE);
                        Select_Contact_Activity activity = listener.activity;
                        activity.progressBar.setVisibility(View.VISIBLE);
                        activity.setupContactList();
                    }
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Utils.permissionDialog(((SelectContactPermissionClick) target).activity);
                }
                break;

            case 10:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    WallpaperPermissionClick listener = (WallpaperPermissionClick) target;
                    // The missing-permission layout is hidden before the tabs are built.
                    listener.activity.noStoragePermissionLayout.setVisibility(View.GONE);
                    listener.activity.setupTabs();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Utils.permissionDialog(((WallpaperPermissionClick) target).activity);
                }
                break;

            default:
                // The default branch expects a ContactPermissionClickListener, and a grant makes
                // its owner load contacts.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    ((ContactPermissionClickListener) target).owner.loadContacts();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    // On a permanent denial, the owner's activity hosts a dialog built from the
                    // permission_dialog layout.
                    Activity activity = ((ContactPermissionClickListener) target).owner.activity;
                    p2.f_2 builder = new p2.f_2(activity);
                    builder.a(LayoutInflater.from(activity).inflate(R.layout.permission_dialog, null));
                    builder.K = c0.k_2.a(activity.getResources(), R.color.white, null);
                    builder.y = false;
                    builder.z = false;
                    p2.i_2 dialog = new p2.i_2(builder);
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    // An int color of -1 is 0xFFFFFFFF, opaque white, for the window background;
                    // requireNonNull above throws NullPointerException if the dialog has no
                    // window.
                    window.setBackgroundDrawable(new ColorDrawable(-1));
                    dialog.show();
                    p2.d_2 positive = p2.d_2.POSITIVE;
                    // The dialog is shown first, then its two buttons are labelled Settings and
                    // Deny and both get the colorAccent text color.
                    dialog.n(positive, "Settings");
                    p2.d_2 negative = p2.d_2.NEGATIVE;
                    dialog.n(negative, "Deny");
                    dialog.a(positive).setTextColor(activity.getResources().getColor(R.color.colorAccent));
                    dialog.a(negative).setTextColor(activity.getResources().getColor(R.color.colorAccent));
                    // Settings goes to OpenAppSettingsClickListener with the activity and the
                    // dialog; Deny only dismisses the dialog.
                    dialog.a(positive).setOnClickListener(new OpenAppSettingsClickListener(activity, dialog));
                    dialog.a(negative).setOnClickListener(new DismissClickListener(dialog));
                }
                break;
        }
    }
}
