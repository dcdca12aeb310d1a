package com.telnelix.fsclient_android.generated.callback;

/**
 * The NumberPicker value callback that data binding generates: forwards a change to its binding
 * with the source id of the picker.
 */
public final class OnValueChangeListener implements android.widget.NumberPicker.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnValueChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onValueChange(android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        mListener._internalCallbackOnValueChange(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        void _internalCallbackOnValueChange(int sourceId, android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2);
    }
}
