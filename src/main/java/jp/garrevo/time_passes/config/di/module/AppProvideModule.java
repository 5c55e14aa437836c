/*
 * Dagger module that supplies objects built from the injected Context: three Android system
 * services, a job dispatcher, the app's SharedPreferences and a NotifyHelper. Methods marked
 * @Singleton are shared within a Singleton-scoped component. The other methods run again on every
 * request, so each injection calls getSystemService or builds a new NotifyHelper.
 */
package jp.garrevo.time_passes.config.di.module;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.garrevo.time_passes.domain.NotifyHelper;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

@Module
public class AppProvideModule {

    /**
     * Wraps the Context in a GooglePlayDriver, so jobs are scheduled through Google Play services.
     */
    @Provides
    @Singleton
    public FirebaseJobDispatcher provideDispatcher(Context context) {

        return new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }

    @Provides
    public ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    }

    @Provides
    public AlarmManager provideAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Provides
    public InputMethodManager provideInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Uses a fixed file name with MODE_PRIVATE, so every injection reads and writes the same
     * preference file, private to this app.
     */
    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("jp.garrevo.time_passes",
                Context.MODE_PRIVATE);
    }

    /**
     * Unscoped, so each injection gets a new NotifyHelper built from whatever PreferenceRepository
     * binding the component supplies.
     */
    @Provides
    public NotifyHelper provideNotifyHelper(Context context, PreferenceRepository repository) {
        return new NotifyHelper(context, repository);
    }
}
