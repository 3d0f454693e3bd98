/*
 * Headless fragment that launches one activity for a result and passes the outcome to a callback.
 * setRequest must store the request code, intent and callback before the fragment attaches,
 * because onAttach launches the stored intent with that code. onActivityResult then matches the
 * code and invokes the callback. onDetach drops the intent and the callback.
 */
package app.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultFragment extends Fragment {
   public Function1<? super Intent, Unit> callback;
   public Intent intent;
   public int requestCode = -1;

   public final void setRequest(int requestCode, Intent intent, Function1<? super Intent, Unit> callback) {
      this.requestCode = requestCode;
      this.intent = intent;
      this.callback = callback;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Results for other request codes are ignored. After onDetach the callback is null, so a
      // result that arrives late is dropped.
      if (requestCode == this.requestCode) {
         // The callback gets data only for RESULT_OK with non-null data. A cancel or any other
         // code passes null.
         Intent result = resultCode == Activity.RESULT_OK && data != null ? data : null;
         Function1<? super Intent, Unit> callback = this.callback;
         if (callback != null) {
            callback.invoke(result);
         }
      }
   }

   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      Intent i = this.intent;
      if (i != null) {
         this.startActivityForResult(i, this.requestCode);
      }
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      this.intent = null;
      this.callback = null;
   }
}
