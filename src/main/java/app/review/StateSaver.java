package app.review;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Interface for classes that can save and restore their state.
 */
public interface StateSaver {

    /**
     * Save state.
     * 儲存狀態
     * @return a Bundle containing the saved state
     */
    Bundle saveState();


    /**
     * Restore state.
     * 恢復狀態
     * @param savedInstanceState the saved instance state
     *
     */
    void restoreState(Parcelable savedInstanceState);
}
