/*
 * Resets the recorder button each time the observed lifecycle pauses. The resume and destroy
 * handlers are empty, so only pause has any effect.
 */
package app.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import org.garratra.mvvm.view.hero.record.RecorderButton

/**
 * 錄音按鈕生命週期觀察者。
 * 在生命週期暫停時呼叫 [RecorderButton.reset]。
 *
 * @param button 錄音按鈕元件
 */
class RecorderButtonLifecycleObserver(val button: RecorderButton) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        button.reset()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }
}
