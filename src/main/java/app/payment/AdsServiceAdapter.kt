/*
 * Bundles several unrelated callbacks into one class, where the integer kind chosen at
 * construction picks the behaviour and decides how the single value field is cast. As a
 * MapFunction it builds network requests from BaseViewModel's shared api services and constants: a
 * permission check, settings, a CEFR level, or content zipped with user data. As a remote call it
 * sends TelemetryData over a binder. Other overrides forward value to a listener or report elapsed
 * time, and findClass resolves Java classes through value as package fragments. A kind that does
 * not match value's type fails with ClassCastException at the first cast.
 */
package app.payment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import api.CefrApi
import apicalls.RemoteClientCall
import app.base.BaseViewModel
import binders.ParcelCodec
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.ads.J2_2
import com.google.android.gms.internal.ads.Vd_2
import com.google.android.gms.internal.ads.X0_2
import com.google.android.gms.internal.ads.m1_2
import com.google.android.gms.internal.ads.o_2
import com.google.android.gms.internal.ads.re_2
import com.google.android.gms.internal.ads.u1024
import com.google.android.gms.internal.ads.u17d
import com.google.android.gms.internal.ads.u1c6
import com.google.android.gms.internal.ads.u1ed
import com.google.android.gms.internal.ads.u2ac
import com.google.android.gms.internal.ads.u50e
import com.google.android.gms.internal.ads.u577
import com.google.android.gms.internal.ads.u63e
import com.google.android.gms.internal.ads.u685
import com.google.android.gms.internal.ads.u84f
import com.google.android.gms.internal.ads.ua16
import com.google.android.gms.internal.ads.uc38
import com.google.android.gms.internal.ads.ud25
import com.google.android.gms.internal.ads.ue0d
import com.google.android.gms.internal.ads.w_2
import com.google.android.gms.internal.ads.z_2
import com.google.android.gms.internal.ads.zzcce
import com.midalia.core.module.constants.CoreConstant
import descriptors.ClassDescriptorModel
import headers.RequestHeaders
import java.util.ArrayList
import javamodel.JavaClassModel
import logging.DebugLog
import lookup.LookupLocation
import network.ApiServices
import org.garratra.constant.Constant
import packages.JavaPackageFragments
import rxcore.Stream
import rxfunctions.MapFunction
import strings.StringJoin
import tasks.TaskResultSource
import telemetry.TelemetryGmsClient
import telemetry.TelemetryLoggingClient
import telemetry.TelemetryServiceProxy
import viewmodel.RequestViewModel
import vocabulary.VocabularyViewModel
import vocabulary.VocabularyZipper
import wrappers.ObjectHandle

/**
 * Each override reads value fresh and casts it to the type its kind or interface expects; kind and
 * value are both val, so no member changes them after construction.
 */
class AdsServiceAdapter : MapFunction<String, Any>, m1_2, uc38, u1ed, ue0d, J2_2, ua16, RemoteClientCall {
    /**
     * Selects the branch in apply and zza(o). The secondary constructors fix it at 11 or 2, and a
     * kind not listed in a when falls to that when's else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped payload whose expected type depends on the member called, for example a
     * VocabularyViewModel for apply's else branch or a possibly null TelemetryData for accept.
     */
    @JvmField
    val value: Any?

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 11 sends zza(o) to its else branch, where value is read as re_2.
     */
    constructor(entry: re_2, i: Int) {
        this.kind = 11
        this.value = entry
    }

    /**
     * Kind 2, with a new empty ArrayList as value.
     */
    constructor() {
        this.kind = 2
        this.value = ArrayList<Any>()
    }

    /**
     * The input string does not shape the request; the result is whatever the chosen api call or
     * Stream.zip returns, and the caller subscribes to it.
     */
    override fun apply(it: String): Any {
        val target = value
        return when (kind) {
            0 -> {
                // Kind 0 expects a UserPermissionViewModel and asks the permission endpoint about
                // two fixed permission names, sent in a StringKeyMap under "permissions".
                val viewModel = target as UserPermissionViewModel
                DebugLog.trace(viewModel)
                val permissionApi = (BaseViewModel.apiServices() as ApiServices).permissionApi()
                val constant = BaseViewModel.constants() as Constant
                // The URL joins the permission host with a path that constant derives from its
                // nativeKey.
                val url = StringJoin.join(constant.permissionHost(), constant.v5f9f495b5aef543d(constant.nativeKey))
                val params = RequestViewModel.requestParams(viewModel)
                val valueList = ArrayList<String>()
                valueList.add("HeroV3_user_userInfo_plan")
                valueList.add("MidaLia_pro_subscriber")
                val customMap = StringKeyMap()
                customMap.put("permissions", valueList)
                permissionApi.checkPermissions(url, params, customMap)
            }
            1 -> {
                // Kind 1 needs no value; its headers come from
                // BaseViewModel.requestHeaders().build(null).
                val settingsApi = (BaseViewModel.apiServices() as ApiServices).settingsApi()
                val url = (BaseViewModel.constants() as Constant).settingsUrl()
                val requestHeaders = BaseViewModel.requestHeaders()
                val defaultKey = RequestHeaders.DEFAULT_KEY
                settingsApi.fetchSettings(url, requestHeaders.build(null))
            }
            // Kind 13 builds a format string from the V_2_1 api host and a path derived from
            // coreNativeKey, then fills it with the interface language followed by the learning
            // language, in that order.
            13 -> {
                val cefrApi = (BaseViewModel.apiServices() as ApiServices).cefrApi.value as CefrApi
                val constant = BaseViewModel.constants()
                val format = StringJoin.join(
                    constant.apiHost(CoreConstant.ApiVersion.V_2_1),
                    constant.v180f9a95c847fba3(constant.coreNativeKey)
                )
                val language = constant.language
                cefrApi.fetchCefr(
                    String.format(format, language.interfaceLanguage(), language.learningLanguage()),
                    BaseViewModel.headers(null)
                )
            }
            else -> {
                // Every other kind expects a VocabularyViewModel. It zips the content request with
                // the user request, both built from the same request params, and VocabularyZipper
                // combines the two results for that view model.
                val viewModel = target as VocabularyViewModel
                val contentApi = (BaseViewModel.apiServices() as ApiServices).contentApi()
                val constant = BaseViewModel.constants() as Constant
                Stream.zip(
                    contentApi.fetchContent(
                        StringJoin.join(constant.contentHost(), constant.v91c52c89999f0902(constant.nativeKey)),
                        RequestViewModel.requestParams(viewModel)
                    ),
                    (BaseViewModel.apiServices() as ApiServices).userApi().fetchUser(
                        (BaseViewModel.constants() as Constant).userUrl(),
                        RequestViewModel.requestParams(viewModel)
                    ),
                    VocabularyZipper(viewModel)
                )
            }
        }
    }

    /**
     * Returns value cast to u2ac, so it throws ClassCastException if value has any other type.
     */
    override fun zza_5(): Any {
        return value as u2ac
    }

    /**
     * Reports the milliseconds since the start timestamp p1. For example, p1 = 1000 and a current
     * time of 1250 give 250, which goes to X0_2's Ԫ together with p0 and p2.
     */
    override fun zzb(p0: Int, p1: Long, p2: String?) {
        val elapsed = System.currentTimeMillis() - p1
        (value as X0_2).Ԫ(p0, elapsed, null, null, p2)
    }

    /**
     * Writes the interface token, then a presence flag: 0 for null TelemetryData, or 1 followed by
     * the data's own parcel form. It sends this as one-way transaction code 1 with no reply
     * parcel, then completes the task with a null result.
     */
    override fun accept(client: Any?, source: Any?) {
        val gmsClient = client as TelemetryGmsClient
        val completion = source as TaskResultSource<Any?>
        val api = TelemetryLoggingClient.API
        val service = gmsClient.getService() as TelemetryServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        val flags = ParcelCodec.FLAGS
        val parcelable: Parcelable? = value as TelemetryData?
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, 0)
        }
        // The parcel is recycled even if transact throws, but in that case setResult is never
        // reached and the task stays incomplete.
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        completion.setResult(null)
    }

    // Looks the class up in its outer class's scope, or else in its package's fragment.
    fun findClass(javaType: JavaClassModel): ClassDescriptorModel? {
        val fqName = javaType.fqName()
        val outerClass = javaType.outerClass()
        var result: ClassDescriptorModel? = null
        // Nested classes recurse up the outer chain first. For Outer.Inner, Outer is resolved
        // through its package fragment, then Inner is taken from Outer's inner-classes scope. A
        // null outer descriptor or a classifier that is not a ClassDescriptorModel yields null.
        if (outerClass != null) {
            val outerDescriptor = findClass(outerClass)
            val scope = outerDescriptor?.innerClassesScope()
            val classifier = scope?.contributedClassifier(javaType.name, LookupLocation.FROM_JAVA_LOADER)
            return if (classifier is ClassDescriptorModel) classifier else result
        }
        val parentName = fqName.parent()
        // Only the first fragment for the parent package name is searched; with no fragment the
        // result stays null.
        val fragment = (value as JavaPackageFragments).packageFragments(parentName).firstOrNull()
        if (fragment != null) {
            val javaScope = fragment.scopeHolder.javaScope
            result = javaScope.findClassifier(javaType.name, javaType)
        }
        return result
    }

    /**
     * Calls ຌ(z) first, then ࢧ with the context wrapped in ObjectHandle, both on holder.Ԩ's Ϳ. If
     * the first throws, the second never runs. Any throwable is wrapped in u1024 and rethrown as
     * u84f carrying the original cause, so callers only see u84f.
     */
    @Throws(u84f::class)
    override fun ԫ(
        z: Boolean,
        context: Context?,
        callback: u50e?,
    ) {
        val holder = value as u63e
        try {
            val first = holder.Ԩ as u1c6
            try {
                first.Ϳ.ຌ(z)
            } catch (e: Throwable) {
                throw u1024(e)
            }
            val second = holder.Ԩ as u1c6
            try {
                second.Ϳ.ࢧ(ObjectHandle(context))
                return
            } catch (e: Throwable) {
                throw u1024(e)
            }
        } catch (u: u1024) {
            throw u84f(u.cause)
        }
    }

    /**
     * Same timing as zzb: the milliseconds since p1 go with p0 to X0_2, through ԩ instead of Ԫ.
     */
    override fun zza(p0: Int, p1: Long) {
        val elapsed = System.currentTimeMillis() - p1
        (value as X0_2).ԩ(p0, elapsed)
    }

    /**
     * Hands value to the listener o, with the cast types chosen by kind: 5 passes a u84f, 6 a
     * zzcce, 8 a zze, and 9 the ޣ element of an o_2. Any other kind, such as 11 from the re_2
     * constructor, only calls o's zzh().
     */
    override fun zza(o: Any?) {
        val target = value
        when (kind) {
            5 -> {
                val error = target as u84f
                (o as ud25).ࡡ(error)
            }
            6 -> {
                val info = target as zzcce
                (o as u577).ԫ(info)
            }
            8 -> {
                val error = target as zze
                (o as u17d).ၵ(error)
            }
            9 -> {
                val listener = o as z_2
                val pair = target as o_2
                val first = pair.ޢ as w_2
                listener.ՠ(pair.ޣ)
            }
            else -> {
                val listener = o as u685
                val flag = Vd_2.ޤ
                val enabled = (target as re_2).`֏`
                listener.zzh()
            }
        }
    }
}
