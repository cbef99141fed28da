package app.ui.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import c.n.b.m0;
import c.p.a0;

import app.ui.songinfo.InfoSongFragment;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Base for data-bound fragments. The second type argument names the view model class that is
 * fetched through viewModelFactory.
 */
public abstract class BaseBindingFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel>
        extends f.a.e.c_2 {

    public BINDING binding;
    public VM viewModel;
    public View rootView;

    @Inject
    public a0.b_2 viewModelFactory;

    @Override
    public void T(Bundle savedInstanceState) {
        // Marks the lifecycle call as handled without running the parent implementation
        D = true;
    }

    @Override
    public void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);
        Bundle args = this.f;
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = c.l.e_2.c(inflater, getLayoutId(), container, false);
        rootView = binding.f;
        return rootView;
    }


    @Override
    public void j0(View view, Bundle savedInstanceState) {
        // The view model class comes from this subclass's generic superclass (argument index 1).
        // If a subclass's superclass is not parameterized, BaseLifecycleViewModel is used instead.
        final Type type = getClass().getGenericSuperclass();
        Class modelClass;
        if (type instanceof ParameterizedType)
            modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
        else
            modelClass = BaseLifecycleViewModel.class;
        viewModel = (VM) c.i.a.M(this, viewModelFactory).a(modelClass);

        // A null Q throws here, before the binding is given a lifecycle owner.
        m0 viewLifecycleOwner = Q;
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        binding.q(viewLifecycleOwner);
        // 15 is the data binding variable id of the bound model
        binding.r(15, viewModel);
        binding.e();


        viewModel.event.e(this, new ProgressObserver(this));

       P.a(viewModel);

        // The subclass hooks run only after the binding and view model are wired, and always in
        // this order.
        initViews();
        setupViews();
        observeViewModel();
        onViewBound();
    }



    public void initViews() {}

    public abstract void setupViews();

    public abstract void onViewModelEvent(int event);

    public void observeViewModel() {
        viewModel.refreshing.e(this, new TriggerObserver(this));
        viewModel.endReached.e(this, new FlagObserver(this));
    }

    public abstract int getLayoutId();

    public void onViewBound() {

    }

    /**
     * The song goes under "data" and the queue under "data_list". Renaming either key changes what
     * InfoSongFragment receives.
     */
    public void openSongSheet(Song song, ArrayList<Song> queue){
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",song);
        bundle.putParcelableArrayList("data_list",queue);

        InfoSongFragment bottomSheetDialogFragment = new InfoSongFragment();
        bottomSheetDialogFragment.s0(bundle);
        bottomSheetDialogFragment.z0(G(), "Custom Bottom Sheet");
    }



}
