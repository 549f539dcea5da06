package util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Small shared helpers: file paths built from a prefix, a name and an extension, and text views
 * filled from a string resource in the given context's locale.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Appends name and suffix to the prefix and returns the whole string, e.g. ("dir/", "img",
     * ".jpg") gives "dir/img.jpg".
     */
    public static String buildPath(StringBuilder prefix, String name, String suffix) {
        prefix.append(name);
        prefix.append(suffix);
        return prefix.toString();
    }

    public static String buildFilePath(StringBuilder prefix, String name, String suffix) {
        return buildPath(prefix, name, suffix);
    }

    public static String appendAll(StringBuilder prefix, String name, String suffix) {
        return buildPath(prefix, name, suffix);
    }

    public static String appendAndBuild(StringBuilder prefix, String name, String suffix) {
        return buildPath(prefix, name, suffix);
    }

    public static String concat(StringBuilder prefix, String name, String suffix) {
        return buildPath(prefix, name, suffix);
    }

    public static String buildMessage(StringBuilder prefix, String name, String suffix) {
        return buildPath(prefix, name, suffix);
    }

    /** Sets the text of textView to the string resource resId, read through context. */
    public static void setText(Context context, int resId, TextView textView) {
        textView.setText(context.getResources().getString(resId));
    }

    public static void setTextResource(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }

    /** Same, with the string read through the dialog's context. */
    public static void setTextResource(Dialog dialog, int resId, TextView textView) {
        setText(dialog.getContext(), resId, textView);
    }

    public static void setLocalizedText(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }

    public static void setResourceText(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }

    public static void setStringText(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }

    public static void setTextFromRes(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }

    public static void setTextFromResource(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }

    public static void setTextRes(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }

    public static void showText(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }
}
