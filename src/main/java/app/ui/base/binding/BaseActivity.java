package app.ui.base.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.service.PlayService;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.lifecycle.LifecycleHelper;
import app.player2.MusicPlayer;
import app.ui.base.adapter.BaseListAdapter;
import app.ui.play.PlayFragment;
import app.ui.songinfo.InfoSongFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Base class for Activity.
 *
 * @param <BINDING> The type of binding.
 * @param <VM> The type of BaseLifecycleViewModel.
 */
public abstract class BaseActivity<BINDING extends ViewDataBinding,
        VM extends BaseLifecycleViewModel> extends dagger.android.support.DaggerAppCompatActivity {

    /**
     * Optional. When null, onCreate builds a default factory once, keeps it in mDefaultFactory and uses it
     * instead.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ServiceConnection serviceConnection;
    public LifecycleHelper lifecycleHelper;

    public PlayService playService;
    public BINDING binding;
    public VM viewModel;
    /**
     * Adapter from createListAdapter. It stays null unless a subclass overrides that method, so
     * the observers null-check it.
     */
    public BaseListAdapter listAdapter;

    /**
     * True while the play fragment is shown. Back presses read it to decide between hiding the
     * fragment and default handling.
     */
    public boolean fragmentShowing;
    public BaseBindingFragment fragment;

    public BaseActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutId = getLayoutRes();
        // Must come before the binding, which is built from the views this adds to
        // android.R.id.content.
        setContentView(layoutId);

        // Binds the views just added to the content frame.
        binding = (BINDING) androidx.databinding.DataBindingUtil.bind(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));

        Class viewModelClass;
        Type superclass = getClass().getGenericSuperclass();
        // Checks if viewModel generic type is defined.
        if (superclass instanceof ParameterizedType) {
            // Index 1 is the VM type argument. Only the direct superclass is read, and it must
            // name a concrete class there; a subclass without type arguments falls back to
            // BaseLifecycleViewModel.
            viewModelClass = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[1];
        } else {
            viewModelClass = BaseLifecycleViewModel.class;
        }

        // Falls back to the activity's default factory.
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory == null) {
            if (getApplication() == null) {
                throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
            }
            // Built once and reused, from the application, this activity and the intent extras
            // (null when there is no intent).
            factory = getDefaultViewModelProviderFactory();
        }

        // Reuses the stored view model for this class, or creates and stores a new one.
        ViewModelStore store = getViewModelStore();
        String canonicalName = viewModelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key string that AndroidX ViewModelProvider builds for its default key.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = new ViewModelProvider(store, factory).get(key, viewModelClass);
        // A stored model of the right class is reused. Otherwise a new one replaces the entry, and
        // onCleared() is called on any model it displaces.
        viewModel = (VM) model;
        binding.setVariable(15, viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        // View-model events reach onViewModelEvent, which shows the play fragment on
        // event 0.
        viewModel.event.observe(this, new FragmentVisibilityObserver(this));

        getLifecycle(). addObserver(viewModel);

        // Subclasses get the "data" bundle extra before setupViews and setupData run.
        if (getIntent().getBundleExtra("data") != null) {
            onIntentData(getIntent().getBundleExtra("data"));
        }

        setupViews();
        setupData();

        if (viewModel != null) {
            observeViewModel();
        }



        // Called once here whatever the refreshing state is. ReadyObserver calls it again on every
        // true.
        loadData();

        // Created after the observers are registered. They null-check this because it can be null.
        listAdapter = createListAdapter();



        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);

        serviceConnection  = new PlayServiceConnection();
        // BIND_AUTO_CREATE starts PlayService if needed. playService and lifecycleHelper are set
        // only when onServiceConnected fires, which happens asynchronously.
        startService(intent);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    public class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            playService = ((PlayService.PlayBinder) binder).getService();
            // Player listener registration waits for the service, so lifecycleHelper stays null
            // until this runs.
            registerLifecycleHelper();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(PlayServiceConnection.class.getSimpleName(), "service disconnected");
        }
    }


    @Override
    public void onDestroy() {
        // lifecycleHelper is still null here if the service never connected.
        MusicPlayer.PlayerHolder.INSTANCE.listeners.remove(lifecycleHelper);
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first hides a shown play fragment. Otherwise subclasses may intercept it before
        // super.onBackPressed() runs.
        if (!(fragment != null && fragmentShowing)) {
            if (!onBackIntercepted()) {
                super.onBackPressed();
            }
        } else hideFragment();
    }

    /**
     * Returns the layout resource used for this Activity's binding.
     *
     * @return Layout resource id.
     */
    public abstract int getLayoutRes();

    public void onIntentData(Bundle bundle) {

    }

    /**
     * Observes view model state.
     */
    public void observeViewModel() {
        viewModel.refreshing.observe(this, new ReadyObserver(this));
        viewModel.endReached.observe(this, new PlaybackObserver(this));
    }

    public void loadData() {

    }

    /**
     * Helper method called in {@link #onCreate(Bundle)} to initialize ui.
     */
    public void setupViews() {
    }

    /**
     * Let Activity create its list adapter.
     *
     * @return Implementation of BaseListAdapter, or null if adapter not required.
     */
    public BaseListAdapter createListAdapter() {
        return null;
    }

    /**
     * Helper method called in {@link #onCreate(Bundle)} to load ui data.
     */
    public abstract void setupData();

    /**
     * Called on back press while the play fragment isn't shown.
     *
     * @return true if intercepted back key, false otherwise.
     */
    public boolean onBackIntercepted() {
        return false;
    }

    public boolean isFullscreen() {
        return false;
    }

    /**
     * Hides the shown fragment with a slide-down animation.
     */
    public void hideFragment() {
        (new Handler()).post(new HideFragmentRunnable(this));
    }

    /**
     * Shows the play fragment with a slide-up animation, adding it on first use.
     * Does nothing if it is already shown.
     */
    public void showFragment() {
        // Guard against committing a second show transaction while the fragment is already shown.
        if (fragmentShowing) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transact = fragmentManager
                .beginTransaction();
        // Slide-up enter animation, no other animations.
        transact.setCustomAnimations(R.anim.fragment_slide_up, 0, 0, 0);
        // The first call adds a new PlayFragment into R.id.root and keeps it. Later calls show
        // that same instance.
        if (fragment == null) {
            transact.replace(R.id.root, fragment = new PlayFragment());
        } else
            transact.show(fragment);
        transact.commitNowAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        // Set only after the commit and the manager calls above have run.
        fragmentShowing = true;
    }


    /**
     * Only event 0 has an effect here; other values are ignored.
     */
    public void onViewModelEvent(int event) {
        if (event == 0) {
            showFragment();
        }
    }


    public void showSoftKeyboard(View view) {
        // The view takes focus first, because showSoftInput works on the focused view.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }


    /**
     * A new helper is created on every service connection. The contains check keeps the same
     * instance from being added twice.
     */
    public void registerLifecycleHelper() {
        // The helper of an earlier connection stops listening first.
        MusicPlayer.PlayerHolder.INSTANCE.listeners.remove(lifecycleHelper);
        lifecycleHelper = new LifecycleHelper(this);
        lifecycleHelper.setLifeCycle(this);
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        if (!player.listeners.contains(lifecycleHelper)) {
            player.listeners.add(lifecycleHelper);
        }
    }

    public void showCustomBottomSheet(Song song, ArrayList<Song> list) {
        Bundle bundle = new Bundle();
        // InfoSongFragment gets the song under "data" and the list under "data_list".
        bundle.putParcelable("data", song);
        bundle.putParcelableArrayList("data_list", list);
        InfoSongFragment infoSongFragment = new InfoSongFragment();
        infoSongFragment.setArguments(bundle);
        infoSongFragment.show(getSupportFragmentManager(), "Custom Bottom Sheet");
    }

    public void applyTransparentStatusBar() {
        // API 21 and later draw behind a transparent status bar. API 19 and 20 use the translucent
        // flag. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    public void applyStatusBarColor(int color) {
        // Same API split as applyTransparentStatusBar, but with the given color on API 21 and
        // later.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= 19)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
