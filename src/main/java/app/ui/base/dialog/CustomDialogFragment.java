/*
 * Dialog fragment base that shows its content in this package's BottomSheetDialog, so the content
 * sits in a scrim frame and closes on an outside tap. It reads the "key_request_id" argument,
 * defaulting to an empty string, and keeps the base event and dismiss handling.
 */
package app.ui.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

public abstract class CustomDialogFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel>
        extends BaseDialogFragment<BINDING,VM>{

    @Override
    public void handleArguments(Bundle args) {
        args.getString("key_request_id","");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        // Any layout the fragment sets as content is wrapped in the scrim frame.
        return new BottomSheetDialog(getContext());
    }
}
