/*
 * Checks and requests the camera and write-external-storage runtime permissions through
 * RxPermissions. requestPermissions asks for both, collects every per-permission result into one
 * list, and PermissionsResultMapper turns that list into a Completable.
 */
package app.core.service

import android.Manifest
import com.quaranix.mobile.core.feature.permission.NoCameraPermission
import com.quaranix.mobile.core.feature.permission.NoWritePermission
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import io.reactivex.functions.Function

class CameraStoragePermissions(private val rxPermissions: RxPermissions) : PermissionChecker {

	object PermissionsResultMapper: Function<List<Permission>, Completable> {
		override fun apply(permissions: List<Permission>): Completable {
			// Completes only when every result is granted; one denial, e.g. camera granted but
			// storage refused, yields an error. An empty list completes.
			val failed = permissions.filter { !it.granted }
			return if (failed.isNotEmpty()) {
				Completable.error(RuntimeException("Missing required camera / write external storage permission"))
			} else {
				Completable.complete()
			}
		}

	}

	/**
	 * True only when both camera and write external storage are granted.
	 */
	override fun hasAllPermissions() = hasCameraAndWritePermissions() && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	override fun hasCameraAndWritePermissions() = rxPermissions.isGranted(Manifest.permission.CAMERA) &&
		rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

	override fun requestPermissions(): Completable {
		return rxPermissions.requestEach(
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
		).toList().flatMapCompletable(PermissionsResultMapper)
	}

	companion object {
		init {
			NoCameraPermission()
			NoWritePermission()
		}
	}
}
