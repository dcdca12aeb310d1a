/*
 * Copies what the user types on the create-question screen back into CreateQuestionViewModel, one
 * text view per listener index. The data binding library calls onChange after a bound text
 * changes; each branch reads the view's current text with TextViewBindingAdapter.getTextString and
 * sets the matching ObservableField. The mapping is 0 email, 1 fullName, 2 question taken from the
 * message view, and 3 or any other value qSubject taken from the subjects view. The model is
 * looked up on the binding at each call, so a model set later still receives later edits.
 */
package com.telnelix.fsclient_android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionViewModel;

public final class CreateQuestionInverseListener implements InverseBindingListener {
  /**
   * Fixed at construction; any value other than 0, 1 or 2 falls through to the qSubject branch, so
   * an unexpected index writes the subject instead of failing.
   */
  public final int listenerIndex;
  public final ActivityCreateQuestionBindingImpl binding;

  public CreateQuestionInverseListener(ActivityCreateQuestionBindingImpl binding, int index) {
    this.listenerIndex = index;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // listenerIndex: 0
    if(this.listenerIndex == 0) {
        // Inverse of mModel.email.get()

        boolean emailGet = false;
        String androidTextAttrChanged = null;
        CreateQuestionViewModel mModel = binding.mModel;
        ObservableField<String> mModelEmail = null;
        boolean mModelJavaLangObjectNull = false;

        // getTextString turns the view's CharSequence text into the String type the email field
        // holds.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.email);

        mModelJavaLangObjectNull = (mModel) != (null);
        // Both the model and its field are checked; if either is null the typed text is discarded
        // silently.
        if (mModelJavaLangObjectNull) {
            mModelEmail = mModel.getEmail();

            emailGet = (mModelEmail) != (null);
            if (emailGet) {
                // ObservableField.set notifies the callbacks registered on this field when the new
                // value is a different object from the old one.
                mModelEmail.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 1
    else if(this.listenerIndex == 1) {
        // Inverse of mModel.fullName.get()

        boolean fullNameGet = false;
        String androidTextAttrChanged = null;
        CreateQuestionViewModel mModel = binding.mModel;
        ObservableField<String> mModelFullName = null;
        boolean mModelJavaLangObjectNull = false;

        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.fullName);

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelFullName = mModel.getFullName();

            fullNameGet = (mModelFullName) != (null);
            if (fullNameGet) {
                mModelFullName.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 2
    else if(this.listenerIndex == 2) {
        // Inverse of mModel.question.get()

        boolean questionGet = false;
        String androidTextAttrChanged = null;
        CreateQuestionViewModel mModel = binding.mModel;
        ObservableField<String> mModelQuestion = null;
        boolean mModelJavaLangObjectNull = false;

        // The question field is fed by the view named message, not by a view named question.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.message);

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelQuestion = mModel.getQuestion();

            questionGet = (mModelQuestion) != (null);
            if (questionGet) {
                mModelQuestion.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 3 and any other
    else {
        // Inverse of mModel.qSubject.get()

        boolean qSubjectGet = false;
        boolean modelJavaLangObjectNull = false;
        String androidTextAttrChanged = null;
        CreateQuestionViewModel mModel = binding.mModel;
        ObservableField<String> mModelQSubject = null;

        // The subject is fed by the subjects view; this is also the branch every unknown index
        // reaches.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.subjects);

        modelJavaLangObjectNull = (mModel) != (null);
        if (modelJavaLangObjectNull) {
            mModelQSubject = mModel.getQSubject();

            qSubjectGet = (mModelQSubject) != (null);
            if (qSubjectGet) {
                mModelQSubject.set(((String) androidTextAttrChanged));
            }
        }
    }
  }
}
