/*
 * Base fragment that inflates the layout from getLayoutId and, once the view exists, obtains its
 * view model. The view model class is read from the second type argument of the direct superclass
 * and fetched from the injected factory. The view model is set on the binding, its event LiveData
 * is observed for the view's life, and it is added as an observer of the fragment lifecycle. The
 * hooks then run in the order initViews, setupViews, observeViewModel and onViewBound, so
 * subclasses can use binding and viewModel in all of them. openSongSheet shows the song info sheet
 * with a song and its queue.
 */
package app.ui.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.ui.songinfo.InfoSongFragment;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseBindingFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel>
        extends dagger.android.support.DaggerFragment {

    public BINDING binding;
    public VM viewModel;
    public View rootView;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Marks the lifecycle call as handled, which is all the parent implementation does
        super.onActivityCreated( savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The type is parameterized only when the direct superclass gets type arguments, as in A
        // extends BaseBindingFragment<XBinding, XViewModel>, where index 1 is XViewModel. A deeper
        // subclass falls back to BaseLifecycleViewModel.
        final Type type = getClass().getGenericSuperclass();
        Class modelClass;
        if (type instanceof ParameterizedType)
            modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
        else
            modelClass = BaseLifecycleViewModel.class;
        // The provider is scoped to this fragment, so the same instance comes back while the
        // fragment's store lives.
        viewModel = (VM) new ViewModelProvider(this, viewModelFactory).get(modelClass);

        // A null view lifecycle owner throws here, before the binding is given a lifecycle owner.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        binding.setLifecycleOwner(viewLifecycleOwner);
        // 15 is the data binding variable id of the bound model
        binding.setVariable(15, viewModel);
        binding.executePendingBindings();


        // Observed with the view lifecycle owner, so the observation stops when the view is
        // destroyed and does not pile up across view recreations.
        viewModel.event.observe(viewLifecycleOwner, new ProgressObserver(this));

       // The view model follows the fragment lifecycle, not the view lifecycle.
       getLifecycle(). addObserver(viewModel);

        // The hooks run in a fixed order after the binding and viewModel are set.
        initViews();
        setupViews();
        observeViewModel();
        onViewBound();
    }



    public void initViews() {}

    public abstract void setupViews();

    public abstract void onViewModelEvent(int event);

    public void observeViewModel() {
        // Both observers are tied to the view lifecycle and are added again each time the view is
        // created.
        viewModel.refreshing.observe(getViewLifecycleOwner(), new TriggerObserver(this));
        viewModel.endReached.observe(getViewLifecycleOwner(), new FlagObserver(this));
    }

    public abstract int getLayoutId();

    public void onViewBound() {

    }

    /**
     * The sheet reads the song under "data" and the queue under "data_list". It is shown through
     * the parent fragment manager.
     */
    public void openSongSheet(Song song, ArrayList<Song> queue){
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",song);
        bundle.putParcelableArrayList("data_list",queue);

        InfoSongFragment bottomSheetDialogFragment = new InfoSongFragment();
        bottomSheetDialogFragment.setArguments(bundle);
        bottomSheetDialogFragment.show(getParentFragmentManager(), "Custom Bottom Sheet");
    }



}
