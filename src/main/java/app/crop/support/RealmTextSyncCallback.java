/*
 * Holds one captured object and plays two roles, depending on what that object is: as a crop
 * result callback it treats the object as the crop activity, and as a database transaction it
 * treats it as a list of text records. onCropUriReceived either cancels and closes the activity or
 * loads the chosen image. execute replaces the stored text rows, and their definition rows, with
 * fresh copies built from the list. An instance should only be used in the role that matches its
 * captured object, because each method casts it to a different type.
 */
package app.crop.support;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.midalia.core.mvvm.model.data.cefr.CoreCefr;
import com.midalia.core.mvvm.model.data.database.text.CoreTextDefinitionEntity;
import com.midalia.core.mvvm.model.data.database.text.CoreTextEntity;
import com.midalia.core.mvvm.model.data.text.CoreTextData;
import com.midalia.core.mvvm.model.data.text.CoreTextDefinitionData;
import com.midalia.core.mvvm.model.data.text.CoreTextListData;

import internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmQuery;
import result.Callback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RealmTextSyncCallback implements Callback, Realm.Transaction {
    /**
     * The cast happens on use, not in the constructor, so a wrong type shows up as a
     * ClassCastException only when the mismatched method runs.
     */
    public final Object capturedValue;

    public RealmTextSyncCallback(Object obj) {
        this.capturedValue = obj;
    }

    @Override
    public final void onCropUriReceived(Object obj) {
        Uri uri = (Uri) obj;
        CropImageActivity cropImageActivity = (CropImageActivity) this.capturedValue;
        Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
        // A null uri means no image was chosen, so the activity reports result code 0
        // (Activity.RESULT_CANCELED) and closes.
        if (uri == null) {
            cropImageActivity.setResult(0);
            cropImageActivity.finish();
        } else {
            cropImageActivity.cropImageUri = uri;
            CropImageView cropImageView = cropImageActivity.cropImageView;
            // If the view is absent, the uri is only stored in cropImageUri and no image load
            // starts.
            if (cropImageView != null) {
                cropImageView.setImageUriAsync(uri);
            }
        }
    }

    @Override
    public final void execute(Realm realm) {
        final CoreTextListData coreTextListData = (CoreTextListData) this.capturedValue;
        Intrinsics.checkNotNullParameter(coreTextListData, "$coreTextListData");
        Iterable iterable = (Iterable) coreTextListData.getData();
        // Only records with a non-null word are synced; for example, a list of three records where
        // one word is null writes two text rows. This filter is what lets the later checkNotNull
        // calls on the word pass.
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((CoreTextData) next).getWord() != null) {
                arrayList.add(next);
            }
        }
        // Records are handled one at a time, so if two records share an id, the second one's
        // deletes remove the first one's rows and the last record wins.
        for (CoreTextData coreTextData : (ArrayList<CoreTextData>) arrayList) {
            // The id is read once here and reused for every definition row, which ties those rows
            // to this text row.
            int id = coreTextData.getId();
            // Remove any stored rows for this id before writing the fresh copies.
            RealmQuery textQuery = realm.where(CoreTextEntity.class);
            textQuery.equalTo("id", coreTextData.getId());
            textQuery.findAll().deleteAllFromRealm();
            RealmQuery definitionQuery = realm.where(CoreTextDefinitionEntity.class);
            definitionQuery.equalTo("id", coreTextData.getId());
            definitionQuery.findAll().deleteAllFromRealm();
            CoreTextEntity coreTextEntity = new CoreTextEntity(0, null, null, null, 0, 0L, 63, null);
            coreTextEntity.setId(coreTextData.getId());
            String word = coreTextData.getWord();
            Intrinsics.checkNotNull(word);
            coreTextEntity.setWord(word);
            // A missing CEFR level is stored as null rather than as any placeholder value.
            String value = null;
            CoreCefr cEFRLevel = coreTextData.getCEFRLevel();
            if (cEFRLevel != null) {
                value = cEFRLevel.getValue();
            }
            coreTextEntity.setCerfLevel(value);
            coreTextEntity.setCerfLevelTag(coreTextData.getCEFRLevelTag());
            Integer termFrequency = coreTextData.getTermFrequency();
            // A missing term frequency is stored as 0, so a stored row cannot tell an absent
            // frequency from a real zero.
            coreTextEntity.setTermFrequency(termFrequency == null ? 0 : termFrequency.intValue());
            // Each record takes its own timestamp when it is written, so records in one call may
            // differ by a few milliseconds.
            coreTextEntity.setUpdateAt(System.currentTimeMillis());
            // Writing needs an open transaction; without one this throws instead of writing
            // outside it.
            // The text row uses insertOrUpdate, and the definition rows below use plain insert.
            // Running the same sync twice does not pile up definitions, because the deletes above
            // clear every row with this id first.
            realm.insertOrUpdate(coreTextEntity);
            // A null definitions list writes no definition rows, which leaves this id with none,
            // since its old rows were deleted above.
            if (coreTextData.getDefinitions() != null) {
                List definitions = coreTextData.getDefinitions();
                Iterator it2 = definitions.iterator();
                while (it2.hasNext()) {
                    CoreTextDefinitionData coreTextDefinitionData = (CoreTextDefinitionData) it2.next();
                    final CoreTextDefinitionEntity coreTextDefinitionEntity = new CoreTextDefinitionEntity(0, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194303, null);
                    coreTextDefinitionEntity.setId(id);
                    // The word comes from the parent record and not from the definition, so every
                    // definition row for this id carries the same word.
                    String word2 = coreTextData.getWord();
                    Intrinsics.checkNotNull(word2);
                    coreTextDefinitionEntity.setWord(word2);
                    Integer meaningId = coreTextDefinitionData.getMeaningId();
                    // A missing meaning id becomes 0, so two definitions that both lack one are
                    // both stored with 0.
                    coreTextDefinitionEntity.setMeaningId(meaningId == null ? 0 : meaningId.intValue());
                    coreTextDefinitionEntity.setPronunciationUk(coreTextDefinitionData.getPronunciationUk());
                    coreTextDefinitionEntity.setPronunciationUs(coreTextDefinitionData.getPronunciationUs());
                    coreTextDefinitionEntity.setPronunciationKk(coreTextDefinitionData.getPronunciationKk());
                    coreTextDefinitionEntity.setPronunciationIpa(coreTextDefinitionData.getPronunciationIpa());
                    coreTextDefinitionEntity.setPronunciationUkMp3(coreTextDefinitionData.getPronunciationUkMp3());
                    coreTextDefinitionEntity.setPronunciationUsMp3(coreTextDefinitionData.getPronunciationUsMp3());
                    coreTextDefinitionEntity.setPronunciationTtsMp3(coreTextDefinitionData.getPronunciationTtsMp3());
                    coreTextDefinitionEntity.setPos(coreTextDefinitionData.getPos());
                    coreTextDefinitionEntity.setEnglishExample(coreTextDefinitionData.getEnglishExample());
                    coreTextDefinitionEntity.setEnglishDefinition(coreTextDefinitionData.getEnglishDefinition());
                    coreTextDefinitionEntity.setChineseTraditionalDefinition(coreTextDefinitionData.getChineseTraditionalDefinition());
                    coreTextDefinitionEntity.setJapaneseDefinition(coreTextDefinitionData.getJapaneseDefinition());
                    coreTextDefinitionEntity.setVietnameseDefinition(coreTextDefinitionData.getVietnameseDefinition());
                    coreTextDefinitionEntity.setWordPlural(coreTextDefinitionData.getWordPlural());
                    coreTextDefinitionEntity.setWordPast(coreTextDefinitionData.getWordPast());
                    coreTextDefinitionEntity.setWordDone(coreTextDefinitionData.getWordDone());
                    coreTextDefinitionEntity.setWordIng(coreTextDefinitionData.getWordIng());
                    coreTextDefinitionEntity.setWordThird(coreTextDefinitionData.getWordThird());
                    realm.insert(coreTextDefinitionEntity);
                }
            }
        }
    }
}
