package app.core.service;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Each a() call returns a new CameraStoragePermissions instance.
 */
public final class ServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RxPermissions> dataProvider;

    public ServiceFactory(javax.inject.Provider<RxPermissions> provider) {
        this.dataProvider = provider;
    }

    @Override
    public Object get() {
        return new CameraStoragePermissions(this.dataProvider.get());
    }
}
