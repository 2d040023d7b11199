package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the phone playbar (layout/playbar). Its layout holds the same views, with the same
 * bindings, as the sw720dp variant, so it binds them as PlaybarSw720dpBinding does.
 */
public class PlaybarBindingImpl extends PlaybarSw720dpBinding {
  /**
   * Adds nothing of its own: every view lookup and binding is done by the superclass constructor,
   * so the phone layout must supply the views it expects.
   */
  public PlaybarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
