package app.resource;

/**
 * 回呼事件
 */
public interface Callback {

    /**
     * 觸發事件
     */
    void onEvent();

}
