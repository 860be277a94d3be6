/*
 * Turns an inflated onboarding push-settings layout into a typed holder of its views. Either
 * inflate call ends in bind. bind looks up each required child by id in a fixed order, then either
 * builds the holder or fails on the first id it cannot find.
 */
package nl.pellatix.edition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.pellatix.edition.R;

public final class FragmentOnboardingPushSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeOnboardingButtonContainerBinding buttonContainer;

  @NonNull
  public final FragmentContainerView fragmentPushSettings;

  @NonNull
  public final ImageView pushSettingsLogo;

  @NonNull
  public final TextView textHeader;

  public FragmentOnboardingPushSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOnboardingButtonContainerBinding buttonContainer,
      @NonNull FragmentContainerView fragmentPushSettings, @NonNull ImageView pushSettingsLogo,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.fragmentPushSettings = fragmentPushSettings;
    this.pushSettingsLogo = pushSettingsLogo;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done afterwards with addView. When
    // attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPushSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break out of this block leaves it naming the
    // first missing view. For example, if push_settings_logo is absent, the message names that id
    // and text_header is never checked.
    missingId: {
      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // The nested binding is built at once from the found container, before the remaining
      // lookups.
      IncludeOnboardingButtonContainerBinding binding_buttonContainer = IncludeOnboardingButtonContainerBinding.bind(buttonContainer);

      id = R.id.fragment_push_settings;
      FragmentContainerView fragmentPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushSettings == null) {
        break missingId;
      }

      id = R.id.push_settings_logo;
      ImageView pushSettingsLogo = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingsLogo == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnboardingPushSettingsBinding((ConstraintLayout) rootView,
          binding_buttonContainer, fragmentPushSettings, pushSettingsLogo, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
