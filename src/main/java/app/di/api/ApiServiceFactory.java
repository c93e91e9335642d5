/*
 * Builds the Retrofit-backed ApiInterface from the Application, an OkHttpClient, a Moshi instance,
 * FeatureFlags and a Scheduler, each taken from its own provider. All five values and the module
 * are fetched first and then checked for null in a fixed order, and the first null one ends the
 * call with NullPointerException. The base URL comes from an app string resource, and the
 * FeatureFlags value decides eager validation.
 */
package app.di.api;

import android.app.Application;

import com.squareup.moshi.Moshi;

import app.core.ResourceIds;
import app.core.flags.FeatureFlags;

import com.quaranix.mobile.core.io.api.ApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiServiceFactory implements Factory {
  public final EmptyHolder module;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<Moshi> moshiProvider;

  public final javax.inject.Provider<FeatureFlags> applicationTypeProvider;

  public final javax.inject.Provider<Scheduler> schedulerProvider;

  public ApiServiceFactory(EmptyHolder module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<FeatureFlags> applicationTypeProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.applicationTypeProvider = applicationTypeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    EmptyHolder module = this.module;
    Application application = applicationProvider.get();
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    Moshi moshi = moshiProvider.get();
    FeatureFlags applicationType = applicationTypeProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    if (module == null) {
      throw null;
    }
    if (application == null) {
      Intrinsics.checkNotNullParameter(null, "application");
      throw null;
    }
    if (okHttpClient == null) {
      Intrinsics.checkNotNullParameter(null, "okHttpClient");
      throw null;
    }
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    if (applicationType == null) {
      Intrinsics.checkNotNullParameter(null, "applicationType");
      throw null;
    }
    if (scheduler == null) {
      Intrinsics.checkNotNullParameter(null, "scheduler");
      throw null;
    }
    // The converter list order is fixed here: Retrofit's built-in converters first, then the moshi
    // converter added below.
    // Eager loading of service methods happens only when isEnabled() is true.
    boolean validateEagerly = applicationType.isEnabled();
    String url = "https://" + application.getString(ResourceIds.url);
    // Because the scheduler goes to RxJava2CallAdapterFactory.createWithScheduler, the Rx types
    // returned by ApiInterface calls subscribe on that scheduler by default.
    Retrofit retrofit = new Retrofit.Builder()
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .baseUrl(url)
        .validateEagerly(validateEagerly)
        .build();
    // With validateEagerly true, a malformed ApiInterface method makes this call throw instead of
    // failing on its first use.
    ApiInterface api = retrofit.create(ApiInterface.class);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
