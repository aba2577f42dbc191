package compat

/**
 * Calls Throwable.addSuppressed on Android API level 19+ or when the API level
 * cannot be determined, and falls back to the base implementation otherwise.
 */
abstract class SuppressAwareHandler : kotlin.internal.PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null SDK level counts as supported, so non-Android JVMs always use addSuppressed.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(@Suppress("SameParameterValue") sdkVersion: Int) =
        SdkIntHolder.sdkInt == null || SdkIntHolder.sdkInt >= sdkVersion

    object SdkIntHolder {
        // Only a positive SDK_INT read via reflection is used
        @JvmField
        val sdkInt: Int? = try {
            // Reflection keeps this class loadable off Android; any failure or a non-positive
            // value leaves sdkInt null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int?
        } catch (t: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
