/*
 * A Dagger factory that builds CameraStoragePermissions from an RxPermissions provider.
 */
package app.core.service;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Each get() call returns a new CameraStoragePermissions instance.
 */
public final class ServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RxPermissions> rxPermissionsProvider;

    public ServiceFactory(javax.inject.Provider<RxPermissions> rxPermissionsProvider) {
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    /**
     * The provider is read on every call, so whether instances share one RxPermissions depends on
     * that provider's scope.
     */
    @Override
    public Object get() {
        return new CameraStoragePermissions(this.rxPermissionsProvider.get());
    }
}
