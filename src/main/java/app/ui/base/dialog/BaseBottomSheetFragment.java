package app.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import c.p.a0;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

/**
 * Bottom sheet base that also hands childFragmentInjector out for its child fragments.
 */
public abstract class BaseBottomSheetFragment<BINDING extends ViewDataBinding,VM extends BaseLifecycleViewModel>
        extends e.c.b.b.g.e_2 implements f.a.e.d_2 {


    public View rootView;
    public BINDING binding;

    @Inject
    public f.a.c_2<Fragment> childFragmentInjector;

    @Inject
    public a0.b_2 viewModelFactory;
    public VM viewModel;


    @Override
    public void V(Context context) {
        e.c.b.b.a.p(this);
        super.V(context);
    }

    @Override
    public void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);
        // An existing view model is kept. Otherwise one is created here so it exists before the
        // binding code below hands it to the layout.
        viewModel = viewModel != null ? viewModel : createViewModel();
        Bundle args = this.f;
        // handleArguments runs only when arguments were set, and it runs after the view model
        // exists.
        if (args != null) {
            handleArguments(args);
        }
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  c.l.e_2.c(inflater, getLayoutId(), container, false);

        rootView = binding.f;

        binding.q(this);
        // 15 is the data binding variable id of the bound model
        binding.r(15, viewModel);
        binding.e();

        // Events are observed with this fragment as owner and routed to onViewModelEvent.
        viewModel.event.e(this, new SheetEventObserver(this));

        P.a(viewModel);



        return rootView;
    }

    @Override
    public Dialog y0( Bundle savedInstanceState) {
        return new e.c.b.b.g.d_2(o0(), R.style.Theme_Dialog_BottomSheet);
    }

    @Override
    public f.a.a<Fragment> j() {
        return childFragmentInjector;
    }


    /**
     * Index 1 of the generic superclass is VM. If that superclass is not parameterized,
     * BaseLifecycleViewModel is used.
     */
    public VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelType;
        if (type instanceof ParameterizedType)
            modelType = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        else
            modelType = (Class<VM>) BaseLifecycleViewModel.class;

        return (VM) c.i.a.M(this,viewModelFactory).a(modelType);
    }

    public abstract int getLayoutId();

    public abstract void handleArguments(Bundle arg);

    public abstract void onViewModelEvent(int event);

    @Override
    public void j0( View view,  Bundle savedInstanceState) {
        setupViews();
    }

    public abstract void setupViews();
}
