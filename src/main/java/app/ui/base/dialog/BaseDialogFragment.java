package app.ui.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import c.p.a0;

import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

/**
 * Base for data-bound dialog fragments. The view model is resolved while the view is built, not
 * earlier.
 */
public abstract class BaseDialogFragment<BINDING extends ViewDataBinding,VM extends BaseLifecycleViewModel> extends f.a.e.b_2 {
    public BINDING binding;
    public VM viewModel;

    @Inject
    public a0.b_2 viewModelFactory;


    @Override
    public void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);
        viewModel = viewModel;
        Bundle args = this.f;
        // handleArguments is called before the view model is resolved below.
        if (args != null) {
            handleArguments(args);
        }
    }


    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = c.l.e_2.c(inflater, getLayoutId(), container, false);


        binding.q(this);

        // Index 1 of the generic superclass is VM. Without a parameterized superclass,
        // BaseLifecycleViewModel is used.
        final Type type = getClass().getGenericSuperclass();
        Class<VM> modelType;
        if (type instanceof ParameterizedType)
            modelType = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]; //index 1 is the ViewModel type
        else
            modelType = (Class<VM>) BaseLifecycleViewModel.class;

        viewModel = (VM) c.i.a.M(this,viewModelFactory).a(modelType);


        // 15 is the data binding variable id of the bound model
        binding.r(15, viewModel);
        binding.e();

        // Events are observed with this fragment as owner. Subclasses that override
        // onViewModelEvent decide whether event 5 still closes the dialog.
        viewModel.event.e(this, new DialogEventObserver(this));

        P.a(viewModel);

        return binding.f;
    }


    public abstract int getLayoutId();

    public abstract void handleArguments(Bundle args);


    @Override
    public void j0(View view, Bundle savedInstanceState) {
        // setupViews always runs before onDialogReady.
        setupViews();
        onDialogReady();
    }

    public abstract void setupViews();

    public void onDialogReady() {

    }

    // event 5 closes the dialog
    public void onViewModelEvent(int event) {
        if (event == 5) {
            x0(false, false);
        }
    }
}
