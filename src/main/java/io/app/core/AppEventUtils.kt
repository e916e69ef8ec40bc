/*
 * Collects static helpers that share one companion object. The app-event part logs app activation
 * and deactivation through AppEventSink. Deactivation sorts the gap between sessions into the
 * SESSION_QUANTA_MILLIS buckets, and activation attaches a package checksum that is cached per
 * versionName in private shared preferences. The UI and graphics part builds gradient shaders,
 * bitmap configs, clipping modifiers and composition nodes, and maps image handles. A general part
 * covers index checks, read-only copies, binary search, lowest-bit lookup, equality and a
 * reflective fallback for reading binders from a Bundle. The logging paths return early once
 * CrashShield reports the class or instance as crashing, and they pass any Throwable they catch to
 * CrashShield.handle instead of rethrowing it.
 */
package io.app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class AppEventUtils : ValueSource {

    /**
     * Returns the value held by the current entry of ValueStore.SHARED.
     */
    override fun provide(): Any? {
        val registry = ProviderRegistry.DEFAULT
        return ValueStore.SHARED.current().value()
    }

    /**
     * Returns a checksum for the installed package and stores it under a key built from
     * ATTR_CHECKSUM_KEY, ";" and versionName. A new app version therefore gets its own entry, and
     * the old one is never read again. Returns null at once while CrashShield marks this instance
     * as crashing.
     */
    fun getPackageChecksum(context: Context?): String? {
        if (CrashShield.isCrashing(this)) {
            return null
        }

        try {
            val packageManager = context!!.packageManager
            val packageName = context.packageName
            val versionName = packageManager.getPackageInfo(packageName, 0)
                .versionName

            // Check if there exists a checksum for this package and versionName.
            val preferenceKey = ATTR_CHECKSUM_KEY + ";" + versionName

            val prefs = context
                .getSharedPreferences(
                    PREFERENCE_PCKG_CHECKSUM, Context.MODE_PRIVATE
                )

            // A versionName of "2.1", for example, reads the key PCKGCHKSUM;2.1.
            val checksum = prefs.getString(preferenceKey, null)

            // Only a cached value of exactly 32 characters counts as a hit. A missing value, or
            // one of any other length, falls through and is overwritten by the newly computed one.
            if (checksum != null && checksum.length == 32) {
                return checksum
            }

            // Only when this lookup yields null is the APK file at sourceDir passed to
            // ChecksumUtil.forFile.
            val attrSource = ChecksumUtil.lookup(context, null)

            // If no checksum could be looked up,
            // then attempt to calculate the checksum from the package file.
            val checksumToReturn =
                attrSource ?: ChecksumUtil.forFile(
                    packageManager.getApplicationInfo(packageName, 0).sourceDir
                )

            // Update preferences with new checksum.
            prefs
                .edit()
                .putString(preferenceKey, checksumToReturn)
                .apply()

            return checksumToReturn
        } catch (e: Exception) {
            // Any Exception, such as a NullPointerException from a null context or a failed
            // getPackageInfo, gives null without being reported. Only non-Exception throwables
            // reach CrashShield.
            return null
        } catch (e: Throwable) {
            CrashShield.handle(e, this)
            return null
        }
    }

    /**
     * Writes a fixed clock-skew message under LogCategory.APP_EVENTS. logDeactivatedApp calls it
     * whenever a computed duration comes out negative.
     */
    fun logClockSkew() {
        if (CrashShield.isCrashing(this)) {
            return
        }

        try {
            SdkLogger.log(
                LogCategory.APP_EVENTS,
                "io.dHWJSxa.mp4",
                "Clock skew detected"
            )
        } catch (e: Throwable) {
            CrashShield.handle(e, this)
        }
    }

    companion object {

        /**
         * Prefix of the per-version preference key that getPackageChecksum reads and writes.
         */
        private const val ATTR_CHECKSUM_KEY = "PCKGCHKSUM"
        private const val PREFERENCE_PCKG_CHECKSUM = "com.facebook.sdk.appEventPreferences"

        /**
         * Cached reflective handle for Bundle.getIBinder. getBinder fills it the first time it
         * runs below API 18 and reuses it on later calls.
         */
        @JvmField
        var getIBinderMethod: Method? = null

        /**
         * Instance through which the static logging methods reach getPackageChecksum and
         * logClockSkew.
         */
        @JvmField
        val sharedInstance: AppEventUtils = AppEventUtils()

        /**
         * Holds 19 ascending upper bounds in milliseconds. logDeactivatedApp gives a gap the index
         * of the first bound that is not below it. A gap longer than the last bound gets index 19,
         * one past the end.
         */
        @JvmField
        val SESSION_QUANTA_MILLIS = longArrayOf(
            // 5 minutes
            TimeUnit.MINUTES.toMillis(5),
            // 15 minutes
            TimeUnit.MINUTES.toMillis(15),
            // 30 minutes
            TimeUnit.MINUTES.toMillis(30),
            // 1 hour
            TimeUnit.HOURS.toMillis(1),
            // 6 hours
            TimeUnit.HOURS.toMillis(6),
            // 12 hours
            TimeUnit.HOURS.toMillis(12),
            // 1 day
            TimeUnit.DAYS.toMillis(1),
            // 2 days
            TimeUnit.DAYS.toMillis(2),
            // 3 days
            TimeUnit.DAYS.toMillis(3),
            // 7 days
            TimeUnit.DAYS.toMillis(7),
            // 14 days
            TimeUnit.DAYS.toMillis(14),
            // 21 days
            TimeUnit.DAYS.toMillis(21),
            // 28 days
            TimeUnit.DAYS.toMillis(28),
            // 60 days
            TimeUnit.DAYS.toMillis(60),
            // 90 days
            TimeUnit.DAYS.toMillis(90),
            // 120 days
            TimeUnit.DAYS.toMillis(120),
            // 150 days
            TimeUnit.DAYS.toMillis(150),
            // 180 days
            TimeUnit.DAYS.toMillis(180),
            // 1 year
            TimeUnit.DAYS.toMillis((365).toLong())
            // Quanta larger than this will go into the overflow bucket.
        )

        @JvmField
        val defaultInstance = SharedDefaults()

        @JvmField
        val providerInstance: AppEventUtils = AppEventUtils()

        @JvmField
        val zeroRef = IntHolder(0)

        /**
         * Throws unless 0 <= index < size. On a 3-element list, index 3 fails because the last
         * valid index is 2. An empty list rejects every index.
         */
        @JvmStatic
        fun checkElementIndex(list: List<*>, index: Int) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        /**
         * Locks on the ContainerService class and calls ensureActive on the container before the
         * lookup. The result is cast to ContainerService, so the cast fails if the registry holds
         * something else for that key.
         */
        @JvmStatic
        fun getService(scope: ContainerScope): ContainerService {
            return synchronized(ContainerService::class.java) {
                val container = AppContainer.getInstance()
                synchronized(ContainerService::class.java) {
                    container.ensureActive()
                    container.components.lookup(ContainerService::class.java) as ContainerService
                }
            }
        }

        /**
         * Casts platformLocale to AndroidLocaleDelegate, so any other delegate type throws
         * ClassCastException.
         */
        @JvmStatic
        fun toJavaLocale(whoView: TextLocale): Locale {
            return (whoView.platformLocale as AndroidLocaleDelegate).javaLocale
        }

        /**
         * startX holds the packed start offset and startY the packed end offset; Offsets.x and
         * Offsets.y unpack each one. colorStops must match colors in length when given, and
         * without them at least two colors are required.
         */
        @JvmStatic
        fun createLinearGradient(
            startX: Long,
            startY: Long,
            colors: List<ColorValue>,
            colorStops: List<Number>?,
            tileMode: Int,
        ): Shader {
            require(
                colorStops == null || colors.size == colorStops.size,
            ) { "colors and colorStops arguments must have equal length." }

            require(
                colorStops != null || colors.size >= 2,
            ) { "colors must have length of at least 2 if colorStops is omitted." }

            // Counts the extra array slots needed below API O. Each inner color with alpha 0 is
            // later written as two entries, so it adds exactly one slot.
            var stopCount = 0

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                /**
                 * To achieve the effect of a color stop in older versions of android we hardcode extra color stops.
                 * This involves checking for any inner entry of `colors` with an alpha of `0.0f` and hardcoding a color
                 * stop that has the rgb values of the neighbouring colors. Doubling up of colors
                 * around a `colors` entry with an alpha of `0.0f` will result in the same look as using a `colorStop`
                 */
                val lastIndex = colors.lastIndex
                // Only inner indices are counted. A transparent first or last color is replaced
                // one-for-one in the color loop, not doubled.
                for (index in 1 until lastIndex) {
                    if (ColorValue.alpha(colors[index].packed) == 0.0f) {
                        stopCount++
                    }
                }
            }

            val firstStop = Offsets.x(startX)
            val firstStopY = Offsets.y(startX)
            val lastStop = Offsets.x(startY)
            val lastStopY = Offsets.y(startY)

            // On API O and later stopCount stays 0, so colors convert straight to ARGB ints with
            // no extra entries.
            val colorArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                IntArray(colors.size) { index -> ColorConversions.toArgb(colors[index].packed) }
            } else {
                val array = IntArray(colors.size + stopCount)
                val lastIndex = colors.lastIndex
                var currentIndex = 0
                for (index in 0 until colors.size) {
                    val color = colors[index].packed
                    if (ColorValue.alpha(color) == 0.0f) {
                        // A transparent first color is written as a ColorValue.copy of its right
                        // neighbour, and a transparent last color as a copy of its left neighbour.
                        // An inner one becomes copies of both neighbours. currentIndex thus
                        // advances by exactly colors.size + stopCount, which fills the array.
                        if (index == 0) {
                            array[currentIndex++] = ColorConversions.toArgb(
                                ColorValue.copy(colors[1].packed, 0.0f, 0.0f, 0.0f, 0.0f, 14)
                            )
                        } else if (index == lastIndex) {
                            array[currentIndex++] = ColorConversions.toArgb(
                                ColorValue.copy(colors[index - 1].packed, 0.0f, 0.0f, 0.0f, 0.0f, 14)
                            )
                        } else {
                            // Previous color
                            array[currentIndex++] = ColorConversions.toArgb(
                                ColorValue.copy(colors[index - 1].packed, 0.0f, 0.0f, 0.0f, 0.0f, 14)
                            )

                            // Next color
                            array[currentIndex++] = ColorConversions.toArgb(
                                ColorValue.copy(colors[index + 1].packed, 0.0f, 0.0f, 0.0f, 0.0f, 14)
                            )
                        }
                    } else {
                        array[currentIndex++] = ColorConversions.toArgb(color)
                    }
                }
                array
            }

            // With no extra stops, colorStops is converted to floats, or null is passed, in which
            // case LinearGradient spaces the colors evenly.
            val posArray = if (stopCount == 0) {
                colorStops?.let { it -> FloatArray(it.size) { index -> it[index].toFloat() } }
            } else {
                // Calculate extra color stops that are to cover the use case of interpolating
                // to transparent colors.
                val size = colors.size + stopCount
                val array = FloatArray(size)
                // Trace for [red, transparent, blue] with no colorStops below API O: stopCount is
                // 1 and size is 4. array[0] is 0. Index 1 gives stop 1/2 = 0.5, which is written
                // twice. The last slot gets 1, so positions are [0, 0.5, 0.5, 1] against colors
                // [red, red copy, blue copy, blue].
                array[0] = colorStops?.get(0)?.toFloat() ?: 0f
                var currentIndex = 1
                for (index in 1 until colors.lastIndex) {
                    val color = ColorValue.alpha(colors[index].packed)
                    val stop = colorStops?.let { it[index].toFloat() } ?: index
                        .toFloat() / colors.lastIndex
                    array[currentIndex++] = stop

                    if (color == 0.0f) {
                        // Repeating the same position puts both neighbour copies at one point, so
                        // the gradient fades into and out of the transparent entry instead of
                        // blending through it.
                        array[currentIndex++] = stop
                    }
                }
                // Each inner index wrote one or two entries, so currentIndex now points at the
                // final slot, size - 1.
                array[currentIndex] = colorStops?.get(colors.lastIndex)?.toFloat() ?: 1f
                array
            }

            // Mode 0 maps to CLAMP, 1 to REPEAT and 2 to MIRROR. Mode 3 maps to the framework
            // decal mode only on API 31 and later. Every other case falls back to CLAMP.
            val mode = if (!TileModes.isSame(tileMode, 0)) {
                if (TileModes.isSame(tileMode, 1)) {
                    Shader.TileMode.REPEAT
                } else if (TileModes.isSame(tileMode, 2)) {
                    Shader.TileMode.MIRROR
                } else if (TileModes.isSame(tileMode, 3) && Build.VERSION.SDK_INT >= 31) {
                    DecalTileMode.frameworkDecal()
                } else {
                    Shader.TileMode.CLAMP
                }
            } else {
                Shader.TileMode.CLAMP
            }

            return LinearGradient(
                firstStop,
                firstStopY,
                lastStop,
                lastStopY,
                colorArray,
                posArray,
                mode
            )
        }

        /**
         * Logs a deactivation event built from the session snapshot. A null appGateKeepers returns
         * silently. The event carries the interruption count, the between-sessions bucket, the
         * launch source, a log time in seconds, and the session length in seconds as its value.
         */
        @JvmStatic
        fun logDeactivatedApp(appId: String?, appGateKeepers: SessionInfo?, applicationId: String?) {
            if (CrashShield.isCrashing(AppEventUtils::class.java)) return

            if (null == appGateKeepers) {
                return
            }

            try {
                // A missing previousSessionGap is treated as a gap of 0, which lands in bucket 0.
                var timeSpent: Long? = appGateKeepers.previousSessionGap
                if (timeSpent == null) {
                    timeSpent = 0L
                }
                var timeBetweenSessions: Long = if (timeSpent == null) {
                    0L - (appGateKeepers.lastEventTime ?: 0L)
                } else {
                    timeSpent
                }
                // Skewed client clock.
                if (timeBetweenSessions < 0L) {
                    // A negative gap can only come from a skewed clock. It is reported and clamped
                    // to 0 so the bucket search starts from a valid value.
                    sharedInstance.logClockSkew()
                    timeBetweenSessions = 0L
                }

                var sessionLength: Long = 0
                val appStartTime = appGateKeepers.lastEventTime
                if (appGateKeepers.sessionStartTime != null && appStartTime != null) {
                    // The length is computed only when both timestamps exist; otherwise it stays
                    // 0. For example, a start of 1000 ms and a last event of 5500 ms give 4500 ms.
                    sessionLength = appStartTime - appGateKeepers.sessionStartTime!!
                }
                // Skewed client clock.
                if (sessionLength < 0L) {
                    sharedInstance.logClockSkew()
                    sessionLength = 0L
                }
                val bundle = Bundle()
                bundle.putInt("fb_mobile_app_interruptions", appGateKeepers.interruptionCount)

                // Index of the first session quantum that covers the time between sessions.
                var quantaIndex = 0
                if (!CrashShield.isCrashing(AppEventUtils::class.java)) {
                    try {
                        // Stops at the first bound that is not below the gap. A 2-hour gap passes
                        // the 5-minute, 15-minute, 30-minute and 1-hour bounds and stops at 6
                        // hours, producing session_quanta_4. A gap of exactly 1 hour yields
                        // session_quanta_3.
                        while (quantaIndex < SESSION_QUANTA_MILLIS.size &&
                            SESSION_QUANTA_MILLIS[quantaIndex] < timeBetweenSessions
                        ) {
                            quantaIndex++
                        }
                    } catch (e: Throwable) {
                        CrashShield.handle(e, AppEventUtils::class.java)
                        // If the scan fails, the bucket falls back to 0 and the event is still
                        // logged.
                        quantaIndex = 0
                    }
                }
                bundle.putString(
                    "fb_mobile_time_between_sessions",
                    String.format(
                        Locale.ROOT,
                        "session_quanta_%d", quantaIndex
                    )
                )
                val source = appGateKeepers.launchSource
                // `null` is normal here, and we interpret it as Unclassified
                bundle.putString(
                    "fb_mobile_launch_source",
                    source?.toString() ?: "Unclassified"
                )
                // The log time is whole seconds, truncated; for example, 12_345 ms becomes 12.
                bundle.putLong("_logTime", (appGateKeepers.lastEventTime ?: 0L) / 1000)
                val loggerImpl = AppEventSink(
                    appId,
                    applicationId, null
                )
                // Floating-point division keeps fractions, so 4500 ms becomes 4.5 seconds.
                val sessionSeconds = sessionLength.toDouble() / 1000L
                // The event is only sent when the SDK is initialized. Otherwise the built bundle
                // is dropped without error.
                if (SdkState.isInitialized() && !CrashShield.isCrashing(loggerImpl)) {
                    try {
                        loggerImpl.logImplicitEvent(
                            "fb_mobile_deactivate_app",
                            sessionSeconds,
                            bundle,
                            false,
                            SessionTracker.currentSessionId()
                        )
                    } catch (e: Throwable) {
                        CrashShield.handle(e, loggerImpl)
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handle(e, AppEventUtils::class.java)
            }
        }

        /**
         * Emits a layout node with no children that uses EmptyBoxPolicy, with density, layout
         * direction and view configuration read from the composition locals. Each startGroup key
         * must match across recompositions so the composer can line the groups up.
         */
        @JvmStatic
        fun emptyBox(modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.startGroup(-72882467)
            val measurePolicy = EmptyBoxPolicy
            composer.startGroup(-1323940314)
            val density = composer.consume(UiLocals.DENSITY)
            val layoutDirection = composer.consume(UiLocals.LAYOUT_DIRECTION)
            val viewConfiguration = composer.consume(UiLocals.VIEW_CONFIGURATION)
            val constructor = UiNode.constructor
            val content = LayoutMaterializer.materializerOf(modifier)
            val flags = (changed shl 3 and 0x70 or 0x180) shl 9 and 0x1c00 or 6
            // The node can only be applied by a NodeApplier. With any other applier,
            // invalidApplier runs and the call ends with an exception.
            if (composer.applier() !is NodeApplier) {
                UiSupport.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created. On recomposition the existing node is
            // reused. This must happen between startReusableNode and the setter calls, because the
            // setters write to the current node.
            if (composer.isInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Each NodeUpdater.set writes its value into the node. setLast applies the view
            // configuration and returns the updater that the modifier content receives.
            NodeUpdater.set(composer, measurePolicy, UiNode.setMeasurePolicy)
            NodeUpdater.set(composer, density, UiNode.setDensity)
            NodeUpdater.set(composer, layoutDirection, UiNode.setLayoutDirection)
            val updater = UpdaterSupport.setLast(composer, viewConfiguration, UiNode.setViewConfiguration, composer)
            (content as ComposableBlock).call(updater, composer, flags shr 3 and 0x70)
            composer.startGroup(2058660585)
            composer.startGroup(1142320198)
            if ((flags shr 9 and 0xe and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
            // Closes the groups opened above so the composer's group stack stays balanced.
            GroupEnds.closeBox(composer)
        }

        /**
         * Logs an activation event with a launch source that is always "Unclassified", the package
         * checksum and the certificate hash. The event is logged only when the SDK is initialized,
         * and the flush decision is taken separately.
         */
        @JvmStatic
        fun logActivatedApp(appId: String?, appGateKeepers: LaunchSource?, applicationId: String?, context: Context?) {

            if (CrashShield.isCrashing(AppEventUtils::class.java)) return

            try {
                var parameters = Bundle()
                parameters.putString(
                    "fb_mobile_launch_source",
                    "Unclassified"
                )
                // getPackageChecksum can return null, in which case the bundle holds null under
                // this key.
                parameters.putString("fb_mobile_pckg_fp", sharedInstance.getPackageChecksum(context))
                parameters.putString("fb_mobile_app_cert_hash", AppSignatures.certHash(context))

                val loggerImpl = AppEventSink(
                    appId,
                    applicationId,
                    null
                )

                if (SdkState.isInitialized()) {
                    loggerImpl.logEvent("fb_mobile_activate_app", parameters)
                }
                // Flushing depends only on the flush mode, not on the initialization check above,
                // so it can run even when no event was logged.
                if (AppEventSink.flushBehavior() != EventSettings.FlushMode.EXPLICIT_ONLY) {
                    loggerImpl.flushNow()
                }
            } catch (e: Throwable) {
                CrashShield.handle(e, AppEventUtils::class.java)
            }
        }

        /**
         * Checks run in a fixed order, so (size 5, from 3, to 2) throws IllegalArgumentException
         * before the range checks. toIndex may equal the size because it is exclusive.
         */
        @JvmStatic
        fun checkSubListIndexes(list: List<*>, startIndex: Int, endIndex: Int) {
            val size = list.size
            if (startIndex > endIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($startIndex) is greater than toIndex ($endIndex).")
            }
            if (startIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($startIndex) is less than 0.")
            }
            if (endIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($endIndex) is more than than the list size ($size)")
            }
        }

        /**
         * Returns a factory only when the owner is a BackStackEntry; for any other owner it
         * returns null. The endGroup at the end balances the startGroup opened on entry.
         */
        @JvmStatic
        fun hiltViewModelFactory(
            owner: StoreOwner?,
            composer: UiComposer,
        ): ViewModelProvider.Factory? {
            composer.startGroup(1770922558)
            var factory: ViewModelProvider.Factory? = null
            if (owner is BackStackEntry) {
                var context: Context = composer.consume(AndroidLocals.CONTEXT)
                // Unwrap the context until an activity is reached.
                while (true) {
                    // The context chain must reach an Activity through ContextWrapper layers. A
                    // context that is neither, for example a plain base context, throws with its
                    // description in the message.
                    if (context !is ContextWrapper) {
                        throw IllegalStateException(
                            "Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: $context"
                        )
                    }
                    if (context is Activity) {
                        factory = ViewModelFactories.create(
                            context,
                            owner,
                            owner.arguments,
                            owner.defaultViewModelProviderFactory
                        )
                        break
                    }
                    // Moves one wrapper layer inward and loops until an Activity is found.
                    context = context.baseContext
                }
            }
            composer.endGroup()
            return factory
        }

        /**
         * From API 18 the platform getBinder is called directly. Below that, the method is looked
         * up by reflection. Every failure is logged under "BundleUtil" and yields null rather than
         * throwing.
         */
        @JvmStatic
        fun getBinder(bundle: Bundle, key: String?): IBinder? {
            // From API 18 `getBinder` is available. Before that, try the
            // reflection approach.
            if (DeviceInfo.SDK_INT >= 18) {
                return bundle.getBinder(key)
            }
            var binder: IBinder? = null
            // The reflective lookup runs only until it succeeds once, because the Method is then
            // kept in the companion field for all later calls.
            if (getIBinderMethod == null) {
                try {
                    val method = Bundle::class.java.getMethod("getIBinder", String::class.java)
                    getIBinderMethod = method
                    method.isAccessible = true
                } catch (iNoSuchMethodException: NoSuchMethodException) {
                    DebugLog.warn(
                        "BundleUtil",
                        DebugLog.appendThrowable("Failed to retrieve getIBinder method", iNoSuchMethodException)
                    )

                    // Without the method there is nothing to invoke, so null is returned.
                    return binder
                }
            }
            try {
                // The result is cast to IBinder?, so a missing key comes back as null.
                binder = getIBinderMethod!!.invoke(bundle, key) as IBinder?
            } catch (iInvocationTargetException: InvocationTargetException) {
                DebugLog.warn(
                    "BundleUtil",
                    DebugLog.appendThrowable(
                        "Failed to invoke getIBinder via reflection",
                        iInvocationTargetException
                    )
                )

                return binder
            } catch (iIllegalAccessException: IllegalAccessException) {
                DebugLog.warn(
                    "BundleUtil",
                    DebugLog.appendThrowable(
                        "Failed to invoke getIBinder via reflection",
                        iIllegalAccessException
                    )
                )

                return binder
            } catch (iIllegalArgumentException: IllegalArgumentException) {
                DebugLog.warn(
                    "BundleUtil",
                    DebugLog.appendThrowable(
                        "Failed to invoke getIBinder via reflection",
                        iIllegalArgumentException
                    )
                )
            }
            // Null unless the reflective call succeeded; after an IllegalArgumentException this
            // line still returns null.
            return binder
        }

        /**
         * Only an AndroidImageHandle carries a Bitmap; any other handle type throws
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun toBitmap(image: ImageHandle): Bitmap {
            if (image !is AndroidImageHandle) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
            }
            return image.bitmap
        }

        @JvmStatic
        fun createSpec(
            initialValue: Float,
            initialVelocity: Float,
            lastFrameTimeNanos: Long,
            finishedTimeNanos: Long,
            isRunning: Boolean,
            mask: Int,
        ): AnimationRecord<*, *> {
            // Bits of the mask select the default for each optional argument.
            val velocity = if ((mask and 2) != 0) 0.0f else initialVelocity
            val lastFrame = if ((mask and 4) != 0) Long.MIN_VALUE else lastFrameTimeNanos
            val finished = if ((mask and 8) != 0) Long.MIN_VALUE else finishedTimeNanos
            val running = if ((mask and 0x10) != 0) false else isRunning
            // For mask 0x12, for example, the velocity becomes 0 and running becomes false, while
            // both frame times come from the arguments. initialValue is always taken as given.
            val floatToVector = VectorConverters.forFloat(Float.Companion)
            return AnimationRecord(floatToVector, initialValue, FloatVector(velocity), lastFrame, finished, running)
        }

        /**
         * Copies every field of receiver onto the given downloadInfo and returns that same object,
         * so the caller's instance is changed in place. Headers go through MapHelpers.toMap, while
         * the other fields are assigned directly.
         */
        @JvmStatic
        fun copyToDownloadInfo(receiver: DownloadEntry, downloadInfo: DownloadRecord): DownloadRecord {
            downloadInfo.id = receiver.id
            downloadInfo.namespace = receiver.namespace
            downloadInfo.url = receiver.url
            downloadInfo.file = receiver.file
            downloadInfo.group = receiver.group
            downloadInfo.priority = receiver.priority
            downloadInfo.headers = MapHelpers.toMap(receiver.headers)
            downloadInfo.downloaded = receiver.downloaded
            downloadInfo.total = receiver.total
            downloadInfo.status = receiver.status
            downloadInfo.networkType = receiver.networkType
            downloadInfo.error = receiver.error
            downloadInfo.created = receiver.created
            downloadInfo.tag = receiver.tag
            downloadInfo.enqueueAction = receiver.enqueueAction
            downloadInfo.identifier = receiver.identifier
            downloadInfo.downloadOnEnqueue = receiver.downloadOnEnqueue
            downloadInfo.extras = receiver.extras
            downloadInfo.autoRetryMaxAttempts = receiver.autoRetryMaxAttempts
            downloadInfo.autoRetryAttempts = receiver.autoRetryAttempts
            return downloadInfo
        }

        /**
         * Expects an ascending array. It returns the index of a match, or -(insertion point + 1)
         * when there is none. For [1, 3, 5] and value 4, low ends at 2, so the result is -3. An
         * empty array returns -1.
         */
        @JvmStatic
        fun binarySearch(array: IntArray, value: Int): Int {
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift keeps mid non-negative even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                // Reached only when value <= midValue, so this test means the two are equal.
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            // Not found: encode the insertion point.
            low++
            return -low
        }

        /**
         * Temporarily shifts the event into local coordinates by subtracting offset and optionally
         * turns it into a cancel. The handler is called, then the location and action are
         * restored, so the caller's MotionEvent looks unchanged afterwards.
         */
        @JvmStatic
        fun dispatchWithOffset(
            event: PointerEventData,
            offset: Long,
            eventBlock: MotionEventHandler,
            shouldCancel: Boolean
        ) {
            val motionEvent = event.motionEvent()
                ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")

            // These can change from move to cancel
            val oldAction = motionEvent.action

            if (shouldCancel) {
                motionEvent.action = MotionEvent.ACTION_CANCEL
            }

            // offset is packed; Offsets.x and Offsets.y unpack it. The same amounts are added back
            // after the handler runs.
            motionEvent.offsetLocation(-Offsets.x(offset), -Offsets.y(offset))
            eventBlock.handle(motionEvent)
            motionEvent.offsetLocation(Offsets.x(offset), Offsets.y(offset))

            motionEvent.action = oldAction
        }

        /**
         * Requests a graphics layer with clipping on and no shape. The final int argument selects
         * which of the passed values apply.
         */
        @JvmStatic
        fun clipToBounds(modifier: UiModifier): UiModifier {
            return UiSupport.graphicsLayer(
                modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0L, null, true, 0L, 0L, 61439
            )
        }

        @JvmStatic
        fun toImageHandle(bitmap: Bitmap): ImageHandle {
            return AndroidImageHandle(bitmap)
        }

        /**
         * Returns emptyMap for no entries and singletonMap for one entry. For more, it returns an
         * unmodifiable LinkedHashMap copy, which keeps iteration order and does not see later
         * changes to the source.
         */
        @JvmStatic
        fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> {
            val size = map.size
            return if (size != 0) {
                if (size != 1) {
                    Collections.unmodifiableMap(LinkedHashMap(map))
                } else {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
            } else {
                emptyMap()
            }
        }

        /**
         * Returns emptyList, a singletonList or an unmodifiable ArrayList copy, depending on the
         * size. None of these can be modified, and none follows later changes to the source.
         */
        @JvmStatic
        fun <T> toReadOnlyList(list: List<T>): List<T> {
            val size = list.size
            return if (size != 0) {
                if (size != 1) {
                    Collections.unmodifiableList(ArrayList(list))
                } else {
                    Collections.singletonList(list.first())
                }
            } else {
                emptyList()
            }
        }

        /**
         * Same layer request as clipToBounds, but it clips to the given shape and uses its own
         * final int argument.
         */
        @JvmStatic
        fun clip(modifier: UiModifier, shape: ClipShape): UiModifier {
            return UiSupport.graphicsLayer(
                modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0L, shape, true, 0L, 0L, 59391
            )
        }

        // Index of the lowest set bit, or -1 when no bit is set.
        @JvmStatic
        fun lowestBitIndex(value: Long): Int {
            // For example, 256 has non-zero low 32 bits, so the search starts at index 0. The low
            // byte is zero, giving index 8 and shifting bits down to 1. The nibble test passes and
            // bit 0 is set, so the result is 8.
            var bits = value
            var index = 32
            // Each step narrows the search by half. If the checked low part is all zero, the index
            // grows by its width and the bits shift down, leaving only the final nibble to
            // examine.
            if ((0xffffffffL and bits) == 0L) {
                bits = bits shr 32
            } else {
                index = 0
            }
            if ((0xffffL and bits) == 0L) {
                index += 16
                bits = bits shr 16
            }
            if ((0xffL and bits) == 0L) {
                index += 8
                bits = bits shr 8
            }
            if ((0xfL and bits) == 0L) {
                index += 4
                bits = bits shr 4
            }
            if ((1L and bits) == 0L) {
                if ((2L and bits) != 0L) {
                    index++
                } else if ((4L and bits) != 0L) {
                    index += 2
                } else if ((bits and 8L) != 0L) {
                    index += 3
                } else {
                    // Only a value of 0 gets here: it adds 32, 16, 8 and 4, then finds no bit set
                    // in the last nibble.
                    index = -1
                }
            }
            return index
        }

        /**
         * Config 0 maps to ARGB_8888, 1 to ALPHA_8 and 2 to RGB_565. Configs 3 and 4 map to
         * RGBA_F16 and HARDWARE only on API 26 and later. Any other value, or 3 and 4 on older
         * devices, falls back to ARGB_8888.
         */
        @JvmStatic
        fun toBitmapConfig(config: Int): Bitmap.Config {
            if (!BitmapFormats.isSame(config, 0)) {
                if (BitmapFormats.isSame(config, 1)) {
                    return Bitmap.Config.ALPHA_8
                }
                if (BitmapFormats.isSame(config, 2)) {
                    return Bitmap.Config.RGB_565
                }
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 26 && BitmapFormats.isSame(config, 3)) {
                    return Bitmap.Config.RGBA_F16
                }
                if (sdkInt >= 26 && BitmapFormats.isSame(config, 4)) {
                    return Bitmap.Config.HARDWARE
                }
            }
            return Bitmap.Config.ARGB_8888
        }

        /**
         * The same reference, including two nulls, counts as equal. A null first with a non-null
         * second is not equal. Otherwise the result comes from first.equals(second).
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            val result = false
            if (first !== second) {
                if (first == null) {
                    return result
                }
                if (!first.equals(second)) {
                    return false
                }
            }
            return true
        }
    }
}
