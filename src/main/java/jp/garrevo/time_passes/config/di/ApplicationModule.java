/*
 * Maps abstract types to concrete ones with @Binds. Context resolves to the Application given to
 * AppComponent's builder, and the two domain repository interfaces resolve to their Remote
 * implementations. Dagger must be able to construct those implementations through its own
 * bindings.
 */
package jp.garrevo.time_passes.config.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.AuthUserRepository;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.RemoteAuthUserRepository;

@Module
public abstract class ApplicationModule {
    // ***************************************************************
    // Context
    // ***************************************************************
    @Binds
    abstract Context bindContext(Application application);

    // ***************************************************************
    // Repository
    // ***************************************************************

    // Anniversary
    @Binds
    abstract AnniversaryRepository bindAnniversaryRepository(RemoteAnniversaryRepository anniversaryRepository);

    // AuthUser
    @Binds
    abstract AuthUserRepository bindAuthUserRepository(RemoteAuthUserRepository repository);
}
