/*
 * Keeps the create-question screen's views and a CreateQuestionViewModel in sync in both
 * directions. Setting the model, or a change to one of its observed fields, only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads just the model values whose bits are set, and re-registers the observed fields. It
 * then pushes the results into the four text fields, the send button and the progress bar. In the
 * other direction, the four InverseBindingListener fields copy edited text back into the model's
 * matching ObservableField, and only the full-refresh bit 0x80 installs them.
 */
package com.telnelix.fsclient_android.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionViewModel;
import com.telnelix.fsclient_android.adapters.EditTextBindingAdapter;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

/**
 * The dirty bits are laid out as follows: 0x1 to 0x20 follow the six observed fields in the order
 * of their registration slots 0 to 5, 0x40 is the model variable and 0x80 is a full refresh. Each
 * mask tested in executeBindings combines a field bit with 0x40 and 0x80, for example 0xd0 for
 * email.
 */
public class ActivityCreateQuestionBindingImpl extends ActivityCreateQuestionBinding  {

    /**
     * Lists views that have an id but no binding expression, so that mapBindings still places them
     * in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back button lands at index 7, which the constructor hands to the base class as
        // backBtn.
        sViewsWithIds.put(R.id.backBtn, 7);
    }
    // views
    @NonNull
    public final Button mboundView5;
    /**
     * This is the progress bar at bindings index 6. The field above it is the send button at index
     * 5, whose click listener and enabled state come from the model.
     */
    @NonNull
    public final ProgressBar mboundView6;
    // variables
    public OnClickListenerImpl mModelOnSendClickAndroidViewViewOnClickListener;
    // listeners
    public final InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the email field's text changes: it reads the current text and writes it
        // into model.email. If no model is set or its email field is null the edit is dropped, so
        // text typed before setModel never reaches a model.
        @Override
        public void onChange() {
            // Inverse of model.email.get()
            //         is model.email.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            CreateQuestionViewModel model = mModel;
            // model.email
            ObservableField<String> modelEmail = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelEmail = model.getEmail();
                if (modelEmail != null) {
                    modelEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the full-name field, writing its text into model.fullName.
     */
    public final InverseBindingListener fullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fullName.get()
            //         is model.fullName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fullName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            CreateQuestionViewModel model = mModel;
            // model.fullName
            ObservableField<String> modelFullName = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelFullName = model.getFullName();
                if (modelFullName != null) {
                    modelFullName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The message field's text is written to model.question, the same field that executeBindings
     * reads back into this view.
     */
    public final InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.question.get()
            //         is model.question.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            CreateQuestionViewModel model = mModel;
            // model.question
            ObservableField<String> modelQuestion = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelQuestion = model.getQuestion();
                if (modelQuestion != null) {
                    modelQuestion.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The subjects view is an EditTextSpinner read as a text view; its text goes to
     * model.QSubject.
     */
    public final InverseBindingListener subjectsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.QSubject.get()
            //         is model.QSubject.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subjects);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            CreateQuestionViewModel model = mModel;
            // model.QSubject
            ObservableField<String> modelQSubject = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelQSubject = model.getQSubject();
                if (modelQSubject != null) {
                    modelQSubject.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 8 slots: the root at 0, the tagged
     * views by their layout tag, and the back button by its id from sViewsWithIds.
     */
    public ActivityCreateQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCreateQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots that executeBindings registers through
        // updateRegistration, numbered 0 to 5 and matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditTextSpinner) bindings[1]
            );
        // Clears the layout tags that mapBindings matched on, for every view taken from the array
        // except the back button.
        this.email.setTag(null);
        this.fullName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Bindings index 5 is the send button and index 6 is the progress bar; the casts depend on
        // the layout's view types.
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.message.setTag(null);
        this.subjects.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass. That pass reads
        // every model value and is the one that installs the inverse text listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in. Because every mask tested in
     * executeBindings includes 0x80, this one bit makes every section run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including a full refresh that has not
     * run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted and routed to setModel. Any other id changes nothing, and the
     * method returns false so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((CreateQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every mask except the one for the text-listener setup. A new or null model
     * therefore makes the next pass reread all values and move all registrations, without
     * reinstalling the listeners.
     */
    @Override
    public void setModel(@Nullable CreateQuestionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 3 changed, then schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches a change from registration slot localFieldId to the handler for that field. Slot
     * numbers must match the first argument of each updateRegistration call in executeBindings,
     * and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressBarVisibilityChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onQSubjectChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onFullNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onButtonStateChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onQuestionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is recorded only for field id BR._all, which a whole-value set on an
     * ObservableField reports; any other field id is ignored and returns false. This one marks bit
     * 0x1 for the progress flag.
     */
    private boolean onProgressBarVisibilityChanged(ObservableField<Boolean> ProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the subject text when the whole value changes.
     */
    private boolean onQSubjectChanged(ObservableField<String> QSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the full-name text.
     */
    private boolean onFullNameChanged(ObservableField<String> FullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the send button's enabled state.
     */
    private boolean onButtonStateChanged(ObservableField<Boolean> ButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the email text.
     */
    private boolean onEmailChanged(ObservableField<String> Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the question text shown in the message field.
     */
    private boolean onQuestionChanged(ObservableField<String> Question, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a field change that arrives during the
     * pass sets fresh bits for another pass instead of being lost. Example: model.email.set sets
     * 0x10 through slot 4, only the masks containing 0x10 (0xd0) match, and so only the email
     * field's text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String questionModelQuestionGet = null;
        TextWatcher modelTextWatcher = null;
        CreateQuestionViewModel model = mModel;
        String questionModelEmailGet = null;
        int questionModelProgressBarVisibilityGetAndroidVisibleGoneInt = 0;
        boolean questionModelProgressBarVisibilityGet = false;
        String questionModelQSubjectGet = null;
        Boolean questionModelProgressBarVisibilityGet1 = null;
        boolean questionModelButtonStateGet = false;
        String questionModelFullNameGet = null;
        View.OnClickListener modelOnSendClickAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        ObservableField<String> modelQSubject = null;
        ObservableField<String> modelFullName = null;
        ObservableField<Boolean> modelButtonState = null;
        ObservableField<String> modelEmail = null;
        ObservableField<String> modelQuestion = null;

        // Mask 0xff covers all eight state bits; when none is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Progress section: it runs on bit 0x1, 0x40 or 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }

                    // Points slot 0's listener at the current field, or drops it when the field is
                    // null, so that later set calls on that field reach onFieldChange case 0.
                    updateRegistration(0, modelProgressBarVisibility);

                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        questionModelProgressBarVisibilityGet1 = modelProgressBarVisibility.get();
                    }

                    // A null field or a null value unboxes to false, which maps to View.GONE
                    // below.
                    questionModelProgressBarVisibilityGet = ViewDataBinding.safeUnbox(questionModelProgressBarVisibilityGet1);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(questionModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    questionModelProgressBarVisibilityGetAndroidVisibleGoneInt = ((questionModelProgressBarVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The text watcher and the click listener depend only on the model reference itself,
            // so they are refreshed only on 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.textWatcher
                        modelTextWatcher = model.getTextWatcher();
                        // read model::onSendClick
                        modelOnSendClickAndroidViewViewOnClickListener = (((mModelOnSendClickAndroidViewViewOnClickListener == null) ? (mModelOnSendClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnSendClickAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // Subject section (bit 0x2), registered in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.QSubject
                        modelQSubject = model.getQSubject();
                    }

                    updateRegistration(1, modelQSubject);

                    if (modelQSubject != null) {
                        // read model.QSubject.get()
                        questionModelQSubjectGet = modelQSubject.get();
                    }
            }
            // Full-name section (bit 0x4), registered in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.fullName
                        modelFullName = model.getFullName();
                    }

                    updateRegistration(2, modelFullName);

                    if (modelFullName != null) {
                        // read model.fullName.get()
                        questionModelFullNameGet = modelFullName.get();
                    }
            }
            // Button-state section (bit 0x8), registered in slot 3. A null field or null value
            // unboxes to false, which disables the button.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.buttonState
                        modelButtonState = model.getButtonState();
                    }

                    updateRegistration(3, modelButtonState);

                    // read model.buttonState.get()
                    questionModelButtonStateGet = ViewDataBinding.safeUnbox(modelButtonState != null ? modelButtonState.get() : null);
            }
            // Email section (bit 0x10), registered in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }

                    updateRegistration(4, modelEmail);

                    if (modelEmail != null) {
                        // read model.email.get()
                        questionModelEmailGet = modelEmail.get();
                    }
            }
            // Question section (bit 0x20), registered in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.question
                        modelQuestion = model.getQuestion();
                    }

                    updateRegistration(5, modelQuestion);

                    if (modelQuestion != null) {
                        // read model.question.get()
                        questionModelQuestionGet = modelQuestion.get();
                    }
            }
        }
        // Each setter below runs under the same mask as the section that computed its value. A
        // value is pushed only after it has been read in this pass, and is null or false only when
        // the model or field is absent.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.email, questionModelEmailGet);
        }
        // All four edit texts receive the model's text watcher through
        // EditTextBindingAdapter.setDrawable. With no model, both the watcher and the click
        // listener are null here.
        if ((dirtyFlags & 0xc0L) != 0) {

            EditTextBindingAdapter.setDrawable(this.email, modelTextWatcher);
            EditTextBindingAdapter.setDrawable(this.fullName, modelTextWatcher);
            // setValue returns null for a null model, so the button loses its click listener
            // rather than keeping one tied to an earlier model.
            this.mboundView5.setOnClickListener(modelOnSendClickAndroidViewViewOnClickListener);
            EditTextBindingAdapter.setDrawable(this.message, modelTextWatcher);
            EditTextBindingAdapter.setDrawable(this.subjects, modelTextWatcher);
        }
        // Only a full refresh installs the inverse listeners. A model swap does not need them
        // reinstalled, because each listener reads mModel at the moment it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fullName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fullNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.message, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subjects, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subjectsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.fullName, questionModelFullNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The button is enabled only when model.buttonState holds true.
            this.mboundView5.setEnabled(questionModelButtonStateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The progress bar is either VISIBLE or GONE, never INVISIBLE.
            this.mboundView6.setVisibility(questionModelProgressBarVisibilityGetAndroidVisibleGoneInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The message field shows model.question.
            TextViewBindingAdapter.setText(this.message, questionModelQuestionGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The subjects view shows model.QSubject.
            TextViewBindingAdapter.setText(this.subjects, questionModelQSubjectGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model whose onSendClick receives clicks, replaced on each pass that refreshes the
         * listener.
         */
        public CreateQuestionViewModel value;
        /**
         * One listener instance is reused across passes. It returns itself for a non-null model
         * and null otherwise, which lets the caller clear the button's listener.
         */
        public OnClickListenerImpl setValue(CreateQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, together with the clicked view, to the model set by the last
            // setValue.
            this.value.onSendClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
