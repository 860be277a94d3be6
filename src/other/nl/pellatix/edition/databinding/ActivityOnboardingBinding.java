/*
 * Declares the data-binding view holder for an onboarding layout: a logo, an intro text, an intro
 * button image and a nested button-container binding, all fixed at construction.
 */
package nl.pellatix.edition.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonIntro;

  @NonNull
  public final IncludeOnboardingButtonContainerBinding includeButton;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ImageView logo;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding, then stores the
   * four view references that a subclass resolves from the layout.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIntro, IncludeOnboardingButtonContainerBinding includeButton,
      TextView introText, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIntro = buttonIntro;
    this.includeButton = includeButton;
    this.introText = introText;
    this.logo = logo;
  }
}
