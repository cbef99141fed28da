/*
 * Base for Material bottom sheets that use Dagger injection, data binding and a view model.
 * Injection runs in onAttach. onCreate resolves the view model from the second type argument and
 * passes any arguments to handleArguments. onCreateView binds the view model, routes its event
 * values through SheetEventObserver to onViewModelEvent, and adds it as a lifecycle observer.
 * onViewCreated then calls setupViews, when binding and viewModel are both set. Child fragments
 * take their injections from childFragmentInjector.
 */
package app.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

public abstract class BaseBottomSheetFragment<BINDING extends ViewDataBinding,VM extends BaseLifecycleViewModel>
        extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.android.HasAndroidInjector {


    public View rootView;
    public BINDING binding;

    @Inject
    public dagger.android.DispatchingAndroidInjector<Object> childFragmentInjector;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreate needs
        // it.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A viewModel already assigned is kept. Otherwise it is resolved from the type argument.
        viewModel = viewModel != null ? viewModel : createViewModel();
        Bundle args = getArguments();
        if (args != null) {
            handleArguments(args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        rootView = binding.getRoot();

        // The lifecycle owner is the fragment itself, not the view lifecycle.
        binding.setLifecycleOwner(this);
        // 15 is the data binding variable id of the bound model
        binding.setVariable(15, viewModel);
        binding.executePendingBindings();

        // Every event value is forwarded to onViewModelEvent while the fragment is at least
        // started.
        viewModel.event.observe(this, new SheetEventObserver(this));

        getLifecycle(). addObserver(viewModel);



        return rootView;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        // Uses the bottom sheet theme for the Material dialog.
        return new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.Theme_Dialog_BottomSheet);
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        // Fragments nested in this sheet are injected from this injector.
        return childFragmentInjector;
    }


    public VM createViewModel() {
        // Index 1 is the view model when the direct superclass gets type arguments. Otherwise
        // BaseLifecycleViewModel is used.
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelType;
        if (type instanceof ParameterizedType)
            modelType = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        else
            modelType = (Class<VM>) BaseLifecycleViewModel.class;

        return (VM) new ViewModelProvider(this,viewModelFactory).get(modelType);
    }

    public abstract int getLayoutId();

    public abstract void handleArguments(Bundle arg);

    public abstract void onViewModelEvent(int event);

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        // Only setupViews runs here. binding and viewModel were already set in onCreate and
        // onCreateView.
        setupViews();
    }

    public abstract void setupViews();
}
