/*
 * Contract to check runtime permissions and request them as a Completable.
 */
package app.core.service

import io.reactivex.Completable

interface PermissionChecker {

	fun hasAllPermissions(): Boolean
	fun hasCameraAndWritePermissions(): Boolean
	fun requestPermissions(): Completable

}
