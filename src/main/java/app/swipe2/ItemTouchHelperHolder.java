/*
 * Creates one AlphaSwipeCallback, passes it to the ItemTouchHelper constructor, and keeps it in a
 * public field, so callers reach the same callback the helper uses.
 */
package app.swipe2;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 持有實作[ItemTouchHelper.Callback]的實體，並繼承[ItemTouchHelper]。
 * */
public final class ItemTouchHelperHolder extends ItemTouchHelper {
    public final AlphaSwipeCallback callback;    // 實作處理拖曳、滑動事件時要執行的預期功能回呼(callbacks)

    // 建立callback並交給Parent class的建構子，同時把callback存放到自身屬性，以便外部取用
    public ItemTouchHelperHolder() {

        // Chaining to the private constructor lets the callback be built before super runs and
        // still be stored in the final field.
        this(createCallback());
    }

    // 產生實作好的滑動、拖曳事件的回呼callback (實作ItemTouchHelper.Callback 的 abstract 類別)
    private static AlphaSwipeCallback createCallback() {
        AlphaSwipeCallback callback = new AlphaSwipeCallback();
        callback.mCachedMaxScrollSpeed = -1;
        return callback;
    }

    // 只有內部方法可調用的建構子
    private ItemTouchHelperHolder(AlphaSwipeCallback callback) {
        // 透過首先把產出的callback實體放到super內，以利呼叫parent class "ItemTouchHelper" 的建構子來
        // 進行一系列的初始化作業。
        super(callback);

        // 將callback複製給自身屬性，用來持有callback的參考，以便外部可以取用callback
        this.callback = callback;
    }
}
