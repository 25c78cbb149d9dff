/*
 * Shows the Quick Balance introduction screen, and when its setup button is tapped it finishes
 * with RESULT_OK and an empty intent. The toolbar is set up as enabled with the Quick Balance
 * title. The content gets light status-bar icons turned off and a bottom inset on its root layout.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.reflect.BaseActivity;
import app.reflect.DebouncedClickListener;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowInsetsControllerCompat;

import org.qualaro.bank.R;

public final class QBIntroActivity extends BaseActivity {
  public static final QBIntroActivity.Companion companion = new QBIntroActivity.Companion();

  @Override
  public final void configureToolbar(boolean enabled) {
    // Passes true whatever value enabled has, so the toolbar is always shown as enabled here.
    super.configureToolbar(true);
    this.setTitle(R.string.quick_balance);
  }

  @Override
  public final void onCreateContent(Bundle savedInstanceState) {
    this.setContentView(R.layout.activity_qb_intro);
    new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
    this.setBottomInset(this.findViewById(R.id.root_layout));
    QBIntroActivity activity = this;
    View setupButton = this.findViewById(R.id.setup_qb_button);
    // The click handler runs through DebouncedClickListener and only reports the result and closes
    // the screen.
    ViewUtils2.setOnClickListener(setupButton, (View.OnClickListener) (new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View view) {
         Intrinsics.checkNotNullParameter(view, "");
         Intent intent = new Intent();
         // The intent carries no extras.
         activity.setResult(Activity.RESULT_OK, intent);
         // setResult is called first because the result is only delivered to the caller if it is
         // set before finish.
         activity.finish();
      }
    }));
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The byte overload just delegates to the private constructor, and the class holds no state.
     */
    public Companion(byte defaultConstructorMarker) {
      this();
    }
  }
}
