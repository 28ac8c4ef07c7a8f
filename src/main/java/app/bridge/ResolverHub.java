/*
 * Packs several unrelated callbacks into one class: the kind field, fixed by the constructor, and
 * two untyped slots, primary and secondary, decide what each interface method reads. It loads
 * Kotlin classes through a class loader, reads names from string and qualified-name tables,
 * converts class ids to sources, and clears crash reports as CacheTask's success continuation. Its
 * apply either picks which words need refetching or sends a weekly calendar edit, and get shows
 * the CEFR dialog. Each method casts the slots to its own types, so calling it on an instance
 * built for another purpose throws.
 */
package app.bridge;

import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import app.base.ApiRequest;
import app.base.BaseActivity;
import app.base.CoreProvider;
import app.base.DialogSize;

import builtins.BuiltInNames;

import api.CalendarApi;

import com.google.android.gms.internal.ads.uf45;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;
import com.midalia.core.module.database.CoreDatabase;
import com.midalia.core.mvvm.model.data.database.text.CoreTextEntity;

import app.di.AppComponent;

import app.dialog.CefrDescriptionDialog;

import finder.BinaryClass;
import finder.ClassFileFinder;
import finder.ClassSourceFactory;

import functions.Mapper;

import app.supplier.ValueSupplier;

import app.rx.interop.SourceConverter;
import interop.SourceElement;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import loading.ClassLoading;

import lookup.FinderExtensions;

import names.ClassRef;
import names.DottedName;

import naming.NameTable;

import app.network.module.RequestHelper;

import org.garratra.constant.Constant;

import provide.InstanceProvider;

import proto.NameStrings;
import proto.QualifiedNameList;

import resources.PackagePaths;
import resources.ResourceFinder;

import runtime.RuntimeClass;

import settings.DataToken;

import streams.Observable2;

import structure.JavaClassModel;

import app.realm2.TextRepository;
import app.realm2.TextViewModel;

import api2.TextApi;

import urls.UrlBuilder;

import app.calendar2.CalendarWeeklyEditHolder;
import app.calendar2.StringKeyHashMapAlt;

public final class ResolverHub implements SuccessContinuation, ClassFileFinder, Mapper, SourceConverter, NameTable, InstanceProvider {
    /**
     * Created on the first getInstance call with kind 2 and returned from then on; its primary and
     * secondary stay null.
     */
    public static ResolverHub sharedInstance;
    /**
     * Kinds set by the constructors: CacheTask with Executor gives 0, ClassLoader gives 1,
     * getInstance gives 2, the name tables give 5, and Handler gives 7. The three-argument
     * constructor accepts any kind. Only apply and toString branch on this value.
     */
    public final int kind;
    /**
     * The meaning of this slot depends on the constructor. For kind 5 it holds the
     * QualifiedNameList, for kind 1 a ResourceFinder, and for kind 0 the CacheTask. It is not
     * final because reset and resolveName rewrite it.
     */
    public Object primary;
    /**
     * Partner slot to primary. It holds the NameStrings for kind 5, the ClassLoader for kind 1 and
     * the Executor for kind 0.
     */
    public Object secondary;

    public ResolverHub(int kindSelector) {
        this.kind = kindSelector;
    }

    public static ResolverHub getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ResolverHub(2);
        }

        return sharedInstance;
    }

    @Override
    public Object apply(Object arg) {
        switch (this.kind) {
            case 9:
                {
                    // Kind 9 expects primary to be the list of words and secondary the
                    // TextViewModel. The argument is only null-checked.
                    Intrinsics.checkNotNullParameter((String) arg, "it");
                    TextViewModel textViewModel = (TextViewModel) this.secondary;
                    textViewModel.getRepository().getClass();
                    List userList = (List) this.primary;
                    Intrinsics.checkNotNullParameter(userList, "texts");
                    List needsFetch;

                    if (userList.isEmpty()) {
                        needsFetch = EmptyList.INSTANCE;
                    } else {
                        // An empty word list skips the database entirely, and the empty list then
                        // leads to the local query branch below.
                        CoreProvider.getDatabase();
                        Realm realm = CoreDatabase.getRealm();
                        RealmQuery query = realm.where(CoreTextEntity.class);
                        Iterable termIterable = (Iterable) userList;
                        int index = 0;
                        for (Object element : termIterable) {
                            int nextIndex = index + 1;
                            // The counter becomes negative only after int overflow, and
                            // throwIndexOverflow aborts in that case.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String currentWord = (String) element;
                            if (index > 0) {
                                // join the word conditions with "or"
                                query.or();
                            }
                            // Matching ignores case. For the words a, b and c, the built query is
                            // word equals a, or b, or c.
                            query.equalTo("word", currentWord, Case.INSENSITIVE);
                            index = nextIndex;
                        }
                        RealmResults dbresults = query.findAll();
                        if (dbresults.isEmpty()) {
                            // When no word is cached at all, every input word counts as needing a
                            // fetch.
                            needsFetch = userList;
                        } else {
                            ArrayList fetchList = new ArrayList<>();

                            for (Object element : termIterable) {
                                String currentWord = (String) element;
                                // Does a linear scan for the first cached entity whose word equals
                                // the input word, ignoring case. The result is null when none
                                // matches.
                                Iterator cachedIterator = dbresults.iterator();
                                Object candidate;
                                do {
                                    if (!cachedIterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = cachedIterator.next();
                                } while (!StringsKt.equals(((CoreTextEntity) candidate).getWord(), currentWord, true));
                                CoreTextEntity matchedEntity = (CoreTextEntity) candidate;
                                // fetch words that are not cached or were updated more than 14 days ago
                                if (matchedEntity == null
                                        || Math.abs(System.currentTimeMillis() - matchedEntity.getUpdateAt()) > 1209600000L) {
                                    // 1209600000 ms is 14 days (14 × 86400 × 1000). An entry
                                    // updated 15 days ago is refetched, and one updated 13 days
                                    // ago is not. Math.abs also refetches entries stamped more
                                    // than 14 days in the future.
                                    fetchList.add(element);
                                }
                            }

                            needsFetch = fetchList;
                        }
                        // Closes only after both loops have read the results, because RealmResults
                        // stays backed by the open Realm instance.
                        realm.close();
                    }

                    Observable2 res;
                    if (needsFetch.isEmpty()) {
                        textViewModel.getRepository().getClass();
                        // Every word is fresh, so all of them are answered from the local store.
                        res = Observable2.just(TextRepository.queryTextsByWords(userList));
                    } else {
                        TextApi textApi = ApiRequest.getApiService().getTextApi();
                        String authToken = ApiRequest.getConstants().getAuthToken();
                        HashMap params = ApiRequest.createParams(null);
                        HashMap<String, Object> body = new HashMap<>();
                        body.put("noCollect", Boolean.TRUE);
                        // The body lists every word in primary, not only those in needsFetch.
                        // needsFetch only decides whether the network is used.
                        Iterable words = (Iterable) userList;
                        ArrayList wordItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                        for (String currentWord : (Iterable<String>) words) {
                            HashMap wordItem = new HashMap<>();
                            wordItem.put("text", currentWord);
                            wordItems.add(wordItem);
                        }
                        body.put("words", wordItems);
                        res = textApi.getTextList(authToken, params, body);
                    }

                    return res;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((String) arg, "it");
                    // The default branch runs for any kind other than 9. It expects secondary to
                    // be the CalendarWeeklyEditHolder and primary an ArrayList of Numbers, one per
                    // weekday.
                    CalendarWeeklyEditHolder calendarHolder = (CalendarWeeklyEditHolder) this.secondary;
                    calendarHolder.getClass();
                    CalendarApi rendererApi = ((AppComponent) ApiRequest.getApiService()).getRendererHost();
                    Constant constant = (Constant) ApiRequest.getConstants();
                    String url = UrlBuilder.build(constant.getContext(), constant.v24adf17ed22140c4(constant.context));
                    HashMap params = RequestHelper.createLocaleParams(calendarHolder);
                    AbstractMap<String, Object> weekDayParams = new StringKeyHashMapAlt();
                    Iterator iterator = ((ArrayList) this.primary).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object weekdayItem = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int weekdayFlag = ((Number) weekdayItem).intValue();
                        // Position selects the day, starting with Sunday. For example, [1, 0, 0,
                        // 0, 0, 0, 1] sets sunday and saturday to 1 and the rest to 0. Items
                        // beyond the seventh are ignored, and a shorter list leaves the later days
                        // out of the map.
                        switch (index) {
                            case 0:
                                weekDayParams.put("sunday", weekdayFlag);
                                break;
                            case 1:
                                weekDayParams.put("monday", weekdayFlag);
                                break;
                            case 2:
                                weekDayParams.put("tuesday", weekdayFlag);
                                break;
                            case 3:
                                weekDayParams.put("wednesday", weekdayFlag);
                                break;
                            case 4:
                                weekDayParams.put("thursday", weekdayFlag);
                                break;
                            case 5:
                                weekDayParams.put("friday", weekdayFlag);
                                break;
                            case 6:
                                weekDayParams.put("saturday", weekdayFlag);
                                break;
                            default:
                                break;
                        }
                        index = nextIndex;
                    }

                    // The request uses the URL built from the constants' context, the locale
                    // parameters and the weekday map.
                    return rendererApi.editWeeklyCalendar(url, params, weekDayParams);
                }
        }
    }

    @Override
    public Object get() {
        // Does not check kind. primary must be a ValueSupplier that yields a BaseActivity, and
        // secondary is only null-checked through getClass.
        BaseActivity activity = (BaseActivity) ((ValueSupplier) this.primary).get();
        ((ClassLoading) this.secondary).getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");

        CefrDescriptionDialog cefrDescriptionDialog = new CefrDescriptionDialog();
        FragmentManager manager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
        // Shows the dialog on the activity's support fragment manager under its screenName, and
        // the method returns that same dialog instance.
        DialogSize.show(cefrDescriptionDialog, manager, activity.screenName, null, 4);

        return cefrDescriptionDialog;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // Kind 8 prints secondary as directBody and primary as indirectBody. Every other
                // kind uses Object's default.
                return "OSOutcomeSource{directBody=" + this.secondary + ", indirectBody=" + this.primary + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public ClassFileFinder.Lookup.FoundClass findKotlinClass(JavaClassModel javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        String fqName = javaClass.getFqName().asString();
        // secondary must be the ClassLoader. The method returns null when the class cannot be
        // loaded or the factory yields no RuntimeClass.
        Class<?> loadedClass = ClassLoading.tryLoadClass((ClassLoader) this.secondary, fqName);
        if (loadedClass != null) {
            RuntimeClass runtimeClass = RuntimeClass.Factory.create(loadedClass);
            if (runtimeClass != null) {
                return new ClassFileFinder.Lookup.FoundClass(runtimeClass);
            }
        }
        return null;
    }

    @Override
    public InputStream openPackageStream(DottedName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        // Only packages under the built-ins package are served; any other package returns null
        // without touching resources.
        if (!packageFqName.startsWith(BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME)) {
            return null;
        }
        PackagePaths.INSTANCE.getClass();
        String resourcePath = PackagePaths.toPath(packageFqName);
        ((ResourceFinder) this.primary).getClass();
        // The getClass call above just throws if primary is null. The stream itself comes from the
        // static ResourceFinder.openStream.
        return ResourceFinder.openStream(resourcePath);
    }

    @Override
    public SourceElement convert(ClassRef classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        // secondary is the ClassFileFinder and primary the ClassSourceFactory. A class id with no
        // binary class gives null.
        BinaryClass binaryClass = FinderExtensions.findBinaryClass((ClassFileFinder) this.secondary, classId);
        if (binaryClass == null) {
            return null;
        }
        binaryClass.getClassId().equals(classId);
        return ((ClassSourceFactory) this.primary).findSource(binaryClass);
    }

    @Override
    public String getQualifiedName(int index) {
        // For packages [kotlin, collections] and classes [Map, Entry], the result is
        // kotlin/collections/Map.Entry. With no packages it is just Map.Entry. A limit of -1 means
        // joinToString never truncates.
        Triple resolved = readNameParts(index);
        List packages = (List) resolved.getFirst();
        String className = CollectionsKt.joinToString((Iterable) (List) resolved.getSecond(), ".", "", "", -1, "...", null);
        String qualifiedName;
        if (packages.isEmpty()) {
            qualifiedName = className;
        } else {
            qualifiedName = CollectionsKt.joinToString((Iterable) packages, "/", "", "", -1, "...", null)
                    + "/" + className;
        }
        return qualifiedName;
    }

    @Override
    public String getString(int index) {
        // Reads straight from the NameStrings in secondary. An index out of range throws from the
        // list lookup.
        String res = (String) ((NameStrings) this.secondary).strings.get(index);
        Intrinsics.checkNotNullExpressionValue(res, "strings.getString(index)");
        return res;
    }

    @Override
    public Task then(Object settings) {
        Task result;
        // A null settings result completes at once with no cleanup.
        if ((DataToken) settings == null) {
            result = Tasks.forResult(null);
        } else {
            CacheTask cacheTask = (CacheTask) this.primary;
            // Clears reports and submits storage on the executor stored in secondary, then updates
            // the collector with null. The returned task is already complete and does not wait for
            // the submitted work.
            CrashReporter.clearReports((CrashReporter) ((CrashContext) cacheTask.primary).reporter);
            CrashContext context = (CrashContext) cacheTask.primary;
            ((CrashReporter) context.reporter).storage.submit(null, (Executor) this.secondary);
            ((CrashReporter) context.reporter).collector.update(null);
            result = Tasks.forResult(null);
        }
        return result;
    }

    @Override
    public boolean getBoolean(int index) {
        // True when any entry on the chain from index up to the root has the local kind.
        return (Boolean) readNameParts(index).getThird();
    }

    @Override
    public ClassFileFinder.Lookup.FoundClass findKotlinClass(ClassRef classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        // Nested classes use '$' as in JVM binary names. Package a.b with relative name
        // Outer.Inner loads a.b.Outer$Inner, and the root package loads Outer$Inner.
        String relativeName = StringsKt.replace(classId.getRelativeClassName().asString(), '.', '$', false);
        String fqName = !classId.getPackageFqName().isRoot()
                ? classId.getPackageFqName() + "." + relativeName
                : relativeName;
        Class<?> loadedClass = ClassLoading.tryLoadClass((ClassLoader) this.secondary, fqName);
        if (loadedClass != null) {
            RuntimeClass runtimeClass = RuntimeClass.Factory.create(loadedClass);
            if (runtimeClass != null) {
                return new ClassFileFinder.Lookup.FoundClass(runtimeClass);
            }
        }
        return null;
    }

    public String resolveName() {
        // TextUtils.isEmpty is true for null or for a zero-length string. An empty secondary falls
        // back to primary, and the chosen value is kept in secondary for later calls.
        if (TextUtils.isEmpty((String) this.secondary) && TextUtils.isEmpty((String) this.secondary)) {
            this.secondary = (String) this.primary;
        }

        return (String) this.secondary;
    }

    public void reset() {
        // Clears both slots. After this, resolveName returns null unless new values are set.
        this.secondary = null;
        this.primary = null;
    }

    /**
     * Walks the qualified name chain from the given index up to the root.
     *
     * @param index qualified name index.
     * @return package parts, class parts and whether the name is local.
     */
    public Triple readNameParts(int index) {
        // Follows parentIndex until -1, adding each short name at the front, so the lists run from
        // root to leaf. With entries 0 package kotlin (parent -1), 1 class Map (parent 0) and 2
        // class Entry (parent 1), index 2 gives [kotlin], [Map, Entry] and false.
        LinkedList packages = new LinkedList<>();
        LinkedList classes = new LinkedList<>();

        boolean local = false;
        QualifiedNameList.NameEntry proto;
        for (; index != -1; index = proto.parentIndex) {
            proto = ((QualifiedNameList) this.primary).names.get(index);
            int shortNameIndex = proto.shortNameIndex;
            String shortName = (String) ((NameStrings) this.secondary).strings.get(shortNameIndex);

            QualifiedNameList.NameEntry.Kind entryKind = proto.kind;
            // An entry without a kind throws here. Any ordinal above 2 adds nothing to either
            // list.
            Intrinsics.checkNotNull(entryKind);

            switch (entryKind.ordinal()) {
                case 0:
                    classes.addFirst(shortName);
                    break;
                case 1:
                    packages.addFirst(shortName);
                    break;
                case 2:
                    classes.addFirst(shortName);
                    local = true;
                    break;
                default:
                    break;
            }
        }
        return new Triple<>(packages, classes, local);
    }

    /**
     * Stores both slots exactly as given. It is the only constructor where the caller chooses
     * kind, for example 9 or 8, which the other constructors never set.
     */
    public ResolverHub(Object secondary, int kindSelector, Object primary) {
        this.kind = kindSelector;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ResolverHub(Handler handler, uf45 callback) {
        this.kind = 7;
        // getClass makes a null handler throw before anything is stored.
        handler.getClass();
        this.secondary = handler;
        this.primary = callback;
    }

    public ResolverHub(NameStrings strings, QualifiedNameList qualifiedNames) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(qualifiedNames, "qualifiedNames");
        this.secondary = strings;
        this.primary = qualifiedNames;
    }

    public ResolverHub(ClassLoader classLoader) {
        this.kind = 1;
        this.secondary = classLoader;
        // The ResourceFinder is created fresh for each instance and is what openPackageStream
        // reads through.
        this.primary = new ResourceFinder();
    }

    /**
     * Built by CacheTask as its success continuation. then reads the CacheTask's crash context
     * from primary and runs storage work on this executor.
     */
    public ResolverHub(CacheTask left, Executor executor) {
        this.kind = 0;
        this.primary = left;
        this.secondary = executor;
    }
}
