/*
 * Wraps the activity_feedback layout so callers reach its nine child views through typed final
 * fields instead of repeated ID lookups. Both inflate methods end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind resolves each view once, in a fixed order, and
 * the binding keeps only those references, with no other state and no later lookups. If any listed
 * ID is absent, bind throws, so a partly filled binding is never returned.
 */
package com.rendaro.rendaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendaro.rendaro.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentEdittext;

  @NonNull
  public final TextView customTextView;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final ImageView feedbackrequestheaderimage;

  @NonNull
  public final Button sendActionBtn;

  @NonNull
  public final EditText subjectEditText;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  /**
   * Private, so bind is the only path that builds an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentEdittext, @NonNull TextView customTextView,
      @NonNull EditText emailEdittext, @NonNull Toolbar feedbackToolbar,
      @NonNull ImageView feedbackrequestheaderimage, @NonNull Button sendActionBtn,
      @NonNull EditText subjectEditText, @NonNull TextView subjectTextView,
      @NonNull ProgressBar toolbarProgressBar) {
    this.rootView = rootView;
    this.commentEdittext = commentEdittext;
    this.customTextView = customTextView;
    this.emailEdittext = emailEdittext;
    this.feedbackToolbar = feedbackToolbar;
    this.feedbackrequestheaderimage = feedbackrequestheaderimage;
    this.sendActionBtn = sendActionBtn;
    this.subjectEditText = subjectEditText;
    this.subjectTextView = subjectTextView;
    this.toolbarProgressBar = toolbarProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the layout parameters
   * declared on the layout's root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout parameters for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before any
    // child view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each step stores the ID in id before the lookup, so id still names the view that failed. For
    // example, if comment_edittext and custom_text_view are found but email_edittext is not, the
    // break leaves id equal to R.id.email_edittext.
    missingId: {
      id = R.id.comment_edittext;
      // findChildViewById searches below rootView and never matches rootView itself. If the view
      // found has a different class from the declared one, this assignment fails with a
      // ClassCastException.
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.custom_text_view;
      TextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      // Typed as the AppCompat Toolbar, so the view with this ID must be that class or a subclass.
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = R.id.feedbackrequestheaderimage;
      ImageView feedbackrequestheaderimage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackrequestheaderimage == null) {
        break missingId;
      }

      id = R.id.send_action_btn;
      Button sendActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendActionBtn == null) {
        break missingId;
      }

      id = R.id.subject_editText;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.subject_textView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_progress_bar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a RelativeLayout throws a ClassCastException
      // only after every child view was found.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, commentEdittext,
          customTextView, emailEdittext, feedbackToolbar, feedbackrequestheaderimage,
          sendActionBtn, subjectEditText, subjectTextView, toolbarProgressBar);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
