/*
 * Base dialog fragment that passes its arguments to handleArguments in onCreate. In onCreateView
 * it inflates the layout and resolves the view model from the second type argument. It binds the
 * view model, observes its events through DialogEventObserver, and adds it as a lifecycle
 * observer. After the view exists, setupViews and then onDialogReady run. The default event
 * handling dismisses the dialog for one event code.
 */
package app.ui.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

public abstract class BaseDialogFragment<BINDING extends ViewDataBinding,VM extends BaseLifecycleViewModel> extends dagger.android.support.DaggerDialogFragment {
    public BINDING binding;
    public VM viewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            handleArguments(args);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false);


        // The fragment itself is the lifecycle owner for the binding's LiveData.
        binding.setLifecycleOwner(this);

        final Type type = getClass().getGenericSuperclass();
        Class<VM> modelType;
        if (type instanceof ParameterizedType)
            modelType = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]; //index 1 is the ViewModel type
        else
            modelType = (Class<VM>) BaseLifecycleViewModel.class;

        // Scoped to this fragment and created by the injected factory.
        viewModel = (VM) new ViewModelProvider(this,viewModelFactory).get(modelType);


        // 15 is the data binding variable id of the bound model
        binding.setVariable(15, viewModel);
        binding.executePendingBindings();

        // Event values reach onViewModelEvent through DialogEventObserver.
        viewModel.event.observe(this, new DialogEventObserver(this));

        getLifecycle(). addObserver(viewModel);

        return binding.getRoot();
    }


    public abstract int getLayoutId();

    public abstract void handleArguments(Bundle args);


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupViews runs before onDialogReady, so the ready hook sees views that are already set
        // up.
        setupViews();
        onDialogReady();
    }

    public abstract void setupViews();

    public void onDialogReady() {

    }

    // event 5 closes the dialog
    public void onViewModelEvent(int event) {
        // Other values are ignored. An override that does not call super loses this dismiss.
        if (event == 5) {
            dismiss();
        }
    }
}
