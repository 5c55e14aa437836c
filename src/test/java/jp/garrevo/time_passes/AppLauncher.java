/*
 * Runs the app's first screen outside a device: main runs the single start test under JUnit, and
 * start creates the manifest's content providers, resolves and resumes the launcher activity, then
 * prints the texts it shows. The providers are created before launch, the order Android keeps when
 * it starts a process. startProviders is also the set-up step of TestSupport.appProcess, so other
 * tests get the same providers.
 */
package jp.garrevo.time_passes;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher does, on Robolectric, and prints the texts of its first screen.
 * Run it with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        // runClasses honours @RunWith, so start runs under Robolectric.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        // Each failure's stack trace goes to standard error, separate from the texts on standard
        // output.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit code tells the caller whether start passed: 0 on success, 1 on failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Creates the content providers of the manifest, as Android does when it starts the app's
     * process; Robolectric leaves them out.
     */
    public static void startProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without GET_PROVIDERS the providers array is not filled, and without GET_META_DATA
        // providers that read their settings from meta-data find none.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        // The manifest must declare at least one provider; with none, info.providers is null.
        for (ProviderInfo provider : info.providers) {
            // asSubclass throws ClassCastException for a class that is not a ContentProvider;
            // create(provider) hands over the manifest entry, authority included.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
    }

    /**
     * The launcher activity of the manifest, created and brought to resumed.
     */
    public static Activity launch() throws ClassNotFoundException {
        // setPackage keeps the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The first match is taken; with none, get(0) throws IndexOutOfBoundsException.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // Runs what was posted to the main looper during start-up, so that texts set by that work
        // are on screen before they are read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The texts of the visible text views under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is invisible or gone drops its whole subtree, visible children included.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth first, parent before children, which gives layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        startProviders();
        Activity activity = launch();
        // Prints simple names only, for example the activity's class and AppApplication.
        System.out.println("Started " + activity.getClass().getSimpleName() + " of "
                + activity.getApplication().getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
