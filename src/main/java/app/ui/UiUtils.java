/*
 * Static helpers for UI and string work: resolving views by resource name, styling text views,
 * configuring an Activity's window, comparing intent extras and view tags, and building strings
 * for logs or messages. The methods share no state and can be called in any order, but several
 * need an attached fragment or a live Activity window. The methods that take a caller's
 * StringBuilder append to it in place, so its contents stay changed after the call.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.task.AdManager;

import app.ads.core.resource.ResourceLookup;

import app.message.MessageSender;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import com.qq.e.comm.managers.GDTADManager;

import org.xmlpull.v1.XmlPullParser;

/**
 * 视图/文本/窗口相关零散工具方法。
 */
public class UiUtils {

    /** 返回 (value - origin) * scale + offset。 */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        // Example: value 10, origin 4, scale 2, offset 1 gives (10 - 4) * 2 + 1 = 13.
        return ((value - origin) * scale) + offset;
    }

    public static int lookupInt(int id, int defaultValue) {
        // Only passes id and defaultValue through to the AdManager singleton and returns its
        // answer unchanged.
        return AdManager.getInstance().randomInt(id, defaultValue);
    }

    public static int getSettingInt(String str, int defaultValue) {
        // Reads an integer setting by key from the SDK singleton's settings object, with
        // defaultValue passed along for that object to use.
        return GDTADManager.getInstance().getSM().getInteger(str, defaultValue);
    }

    public static String getAppId() {
        return GDTADManager.getInstance().getAppStatus().getAPPID();
    }

    /** 按资源名在 parent 中查找 View，资源 id 由 decorView 的 Context 解析。 */
    public static View findViewByName(FrameLayout decorView, String name, View parent) {
        // The id is resolved with the decor view's Context, but the search covers only parent's
        // subtree, so a view outside parent gives null.
        return parent.findViewById(ResourceLookup.getId(decorView.getContext(), name));
    }

    public static RequestBuilder<Drawable> withDefaultOptions(RequestBuilder<Drawable> requestManager) {
        // Sets a circle-crop bitmap transform on the builder and returns it; the caller must still
        // load it into a target.
        return requestManager.apply(RequestOptions.bitmapTransform(new CircleCrop()));
    }

    public static String appendRecyclerViewLabel(RecyclerView view, StringBuilder builder) {
        // The returned string covers the builder's whole content, including anything appended
        // before this call, not just the new label.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static void setTextColorFromResource(Fragment fragment, int resId, TextView target) {
        // fragment.getResources() requires the fragment to be attached to a context, so call this
        // only between attach and detach.
        target.setTextColor(fragment.getResources().getColor(resId));
    }

    public static void setFragmentBackground(Fragment fragment, int resId, Resources.Theme theme, TextView target) {
        // The theme resolves theme attributes inside the drawable; if the drawable cannot be
        // loaded, getDrawable may return null and the background is cleared.
        target.setBackground(ResourcesCompat.getDrawable(fragment.getResources(), resId, theme));
    }

    /** 按资源名查找 View 并设置其可见性。 */
    public static void setVisibilityByName(Context context, String nameSuffix, View parent, int visibility) {
        // If no view matches the name, findViewById returns null and setVisibility throws
        // NullPointerException.
        parent.findViewById(ResourceLookup.getId(context, nameSuffix)).setVisibility(visibility);
    }

    public static void setTextViewBackground(Activity activity, int resId, Resources.Theme theme, TextView target) {
        target.setBackground(ResourcesCompat.getDrawable(activity.getResources(), resId, theme));
    }

    /** 添加两组 window flags，设置 systemUiVisibility，再设置布局。 */
    public static void setupFullscreenWindow(Activity activity, int flags, int extraFlags, int uiVisibility, int layout) {
        // addFlags ORs flags into the existing ones, so earlier window flags stay set; both groups
        // are added before setContentView so the layout is inflated into an already configured
        // window.
        activity.getWindow().addFlags(flags);
        activity.getWindow().addFlags(extraFlags);
        // This replaces any system UI visibility flags already set, rather than adding to them.
        activity.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
        activity.setContentView(layout);
    }

    public static void setupDialogWindow(Activity activity, int layout, int width, int height, float dimAmount) {
        activity.setContentView(layout);
        // Size is set after the content view; width and height accept pixels or the layout params
        // constants MATCH_PARENT and WRAP_CONTENT.
        activity.getWindow().setLayout(width, height);
        // The dim amount runs from 0 (no dim) to 1 (opaque) and only shows if the window dims what
        // lies behind it.
        activity.getWindow().setDimAmount(dimAmount);
    }

    public static boolean intentExtraEquals(Activity activity, String key, Object expected) {
        // A missing extra makes getStringExtra return null and this line throw; an expected value
        // that is not a String always compares false.
        return activity.getIntent().getStringExtra(key).equals(expected);
    }

    public static boolean tagTextEquals(TextView view, Object expected) {
        // Compares the tag's toString(), so a tag Integer 5 matches the String "5"; a null tag
        // throws.
        return view.getTag().toString().equals(expected);
    }

    public static void setSystemUiFlags(Activity activity, int flags) {
        // Replaces all current flags on the decor view with the given value.
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static String concatInt(String left, int n) {
        // StringBuilder prints a null String as "null"; for example, concatInt("page", 3) returns
        // "page3".
        StringBuilder sb = new StringBuilder();
        sb.append(left);
        sb.append(n);
        return sb.toString();
    }

    public static String concatLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatObject(String prefix, Object value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatObjectString(String key, Object value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStrings(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatThreeStrings(String prefix, String body, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(body);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String initialContent) {
        // Passing null gives a builder that holds "null", not an empty one.
        return new StringBuilder().append(initialContent);
    }

    public static StringBuilder buildMixedString(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    public static StringBuilder buildMixedStringWide(String prefix, int mid, String midStr,
                                                     int another, String suffix) {
        return new StringBuilder().append(prefix).append(mid).append(midStr).append(another).append(suffix);
    }

    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildObjectString(String prefix, Object object, String suffix) {
        return new StringBuilder().append(prefix).append(object).append(suffix);
    }

    public static StringBuilder buildStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /** 追加 prefix 后，以 message 为第一个参数、buf 内容为第二个参数发送。 */
    public static void reportMessage(StringBuilder buf, String prefix, String message) {
        // buf is changed in place and keeps the appended prefix after the call returns.
        buf.append(prefix);
        MessageSender.send(message, buf.toString());
    }

    public static String appendWithChar(StringBuilder sb, Object str, char ch) {
        // Mutates the caller's builder and returns its whole accumulated content as a String.
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendObjectString(StringBuilder sb, Object str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String str) {
        // The parser's position description gives the parser's current position, to place before
        // str.
        sb.append(parser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static void logVerbose(String msg, Object value, String tag) {
        // Builds the text as msg + value, so a null value prints as "null"; tag is the last
        // parameter but the first argument to Log.v.
        Log.v(tag, msg + value);
    }

    public static void appendThreeParts(StringBuilder sb, String a, char b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static void appendFourParts(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendAndSetText(StringBuilder sb, String a, String b, TextView target) {
        sb.append(a);
        sb.append(b);
        // The view shows everything in sb, including any content from before this call.
        target.setText(sb.toString());
    }
}
