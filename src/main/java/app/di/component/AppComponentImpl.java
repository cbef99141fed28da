/*
 * Builds the music app's object graph once and passes it to screens through Dagger's Android
 * injection. AppComponentBuilder collects the Application and two modules, and the private
 * constructor chains providers from the Application context to the database, its three DAOs, the
 * database manager, the song and playlist source factories, and one ViewModel factory per screen,
 * ending in a single shared ViewModelFactory. inject(MusicApp) gives the app a dispatcher keyed by
 * six activity classes, and each activity injector installs a second dispatcher keyed by seven
 * fragment and dialog classes. Every builder returned by these dispatch maps must be seeded with
 * its screen before build(), and the resulting injector writes the shared ViewModelFactory, and on
 * some screens the database manager or preferences helper, into that screen's fields. All
 * injectors read the enclosing component's provider fields, so the constructor must finish
 * assigning them before any injection runs.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import ui.base.CategoryActivityBase;
import ui.base.HomeFragmentBase;
import ui.base.MainActivityBase;
import ui.base.MusicFragmentBase;
import ui.base.MyPlayListActivityBase;
import ui.base.PlayListActivityBase;
import ui.base.PlayerFragmentBase;
import ui.base.PlaylistFragmentBase;
import ui.base.SearchActivityBase;
import ui.base.SearchFragmentBase;
import ui.base.SongListFragmentBase;
import ui.base.SplashActivityBase;
import ui.base.ViewModelActivityBase;
import app.di.module.AppModule;
import app.di.module.ApplicationProvider;
import app.rx.callback.DisposableHolder;
import app.rx.callback.DisposableHolderProvider;
import app.viewmodel.playlist.PlaylistViewModelFactory;
import app.viewmodel.search.SearchSongsProviderFactory;
import app.music.song.provider.FavoriteSongsProviderFactory;
import app.music.song.provider.HistorySongsProviderFactory;
import app.music.song.provider.PlayListPageProviderFactory;
import app.music.song.provider.PlayListSongsProviderFactory;
import app.music.song.provider.SongsProviderFactory;
import app.music.song.provider.SuggestedSongsProviderFactory;
import app.provider.database.DatabaseHolderFactory;
import app.data.playlist.PlayListLocalSourceFactory;
import app.provider.songs.LocalSongsModuleFactory;
import ui.alarm.AlarmTimerDialog;
import ui.alarm.AlarmViewModelFactory;
import app.viewmodel.music.ViewModelFactory;
import app.viewmodel.music.ViewModelFactoryProvider;
import app.ui.category.ListSongViewModelProvider;
import app.ui.home.HomeFragment;
import app.ui.home.HomeViewModelProvider;
import app.ui.songinfo.InfoSongFragment;
import app.ui.songinfo.InfoSongViewModelFactory;
import app.ui.main.provider.MainViewModelFactory;
import app.ui.play.PlayFragment;
import app.ui.play.PlayViewModelFactory;
import app.playlist.ui.PlayListViewModelFactory;
import app.playlist.create.CreatePlayListDialogFragment;
import app.playlist.create.CreatePlayListViewModelFactory;
import app.playlist.info.InfoPlayListBottomSheet;
import app.playlist.info.InfoPlayListViewModelFactory;
import app.ui.playlist.list.MyPlayListViewModelFactory;
import app.ui.playlist.select.SelectPlayListDialogFragment;
import app.ui.playlist.select.SelectPlayListViewModelFactory;
import app.ui.search.SearchViewModelFactory;
import app.views.ui.splash.SplashViewModelFactory;

import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager_Factory;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DatabaseModule;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DatabaseModule_ProvideDatabaseFactory;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DatabaseModule_ProvidePlayListDaoFactory;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DatabaseModule_ProvideSongDaoFactory;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DatabaseModule_ProvideSongPlayListDaoFactory;
import com.galromex.innovation_group.music_revolutionary.data.local.db.MusicDataBase;
import com.galromex.innovation_group.music_revolutionary.data.local.db.prefs.AppPreferencesHelper;
import com.galromex.innovation_group.music_revolutionary.data.local.db.prefs.AppPreferencesHelper_Factory;
import com.galromex.innovation_group.music_revolutionary.views.ui.alarm.AlarmViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.CategoryActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.ListSongViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.home.HomeViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.infoSong.InfoSongViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.play.PlayViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.create.CreatePlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.info.InfoPlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The component the rest of the app reaches through AppInjector; its public fields hold the whole
 * graph and are read later by the inner injector classes through the enclosing instance.
 */
public final class AppComponentImpl implements AppInjector {

    /**
     * The three DAO factories are stored unmemoised but all receive the same memoised
     * musicDataBase provider, and they are reused by DataBaseManager, songRepository and
     * playListLocalSourceFactory.
     */
    public DatabaseModule_ProvideSongDaoFactory songDaoProvider;
    /**
     * Source for six of the song provider factories (suggested, playlist page, history, playlist
     * songs, songs and favorites), so it must be assigned before any of them is built.
     */
    public LocalSongsModuleFactory songRepository;
    public DatabaseModule_ProvidePlayListDaoFactory playListDaoProvider;

    public DatabaseModule_ProvideSongPlayListDaoFactory songPlayListDaoProvider;
    /**
     * The song provider factories are not wrapped in DoubleCheck, so whether they cache what they
     * produce is up to each factory.
     */
    public SuggestedSongsProviderFactory suggestedSongsProviderFactory;
    /**
     * The ViewModel factories in this block are the values of viewModelMapProvider, one per
     * ViewModel class; their field names end in Provider, Helper or Factory but they fill the same
     * role.
     */
    public HomeViewModelProvider homeViewModelProvider;

    public PlayListPageProviderFactory playListPageProviderFactory;
    public ListSongViewModelProvider listSongViewModelProvider;
    public PlayViewModelFactory playViewModelHelper;
    public InfoSongViewModelFactory infoSongViewModelHelper;
    /**
     * Sits between dataBaseManager and searchSongsProviderFactory; the search path is the only one
     * that goes through it.
     */
    public DatabaseHolderFactory databaseHolderFactory;
    public SearchSongsProviderFactory searchSongsProviderFactory;
    public SearchViewModelFactory searchViewModelHelper;
    public SongsProviderFactory songsProviderFactory;
    public HistorySongsProviderFactory historySongsProviderFactory;
    public PlayListSongsProviderFactory playListSongsProviderFactory;
    public FavoriteSongsProviderFactory favoriteSongsProviderFactory;
    public PlayListViewModelFactory playListViewModelProvider;
    public CreatePlayListViewModelFactory createPlayListViewModelProvider;
    public PlaylistViewModelFactory playlistViewModelFactory;
    /**
     * Combines the playlist DAO, the manager and the song-to-playlist DAO, and is the single
     * source behind playlistViewModelFactory.
     */
    public PlayListLocalSourceFactory playListLocalSourceFactory;
    public SelectPlayListViewModelFactory selectPlayListViewModelProvider;
    public MyPlayListViewModelFactory myPlayListViewModelProvider;

    public InfoPlayListViewModelFactory infoPlayListViewModelProvider;
    /**
     * Memoised, so the app module's context factory runs at most once and every consumer below
     * shares one Context.
     */
    public Provider<Context> context;
    /**
     * Wraps the exact Application given to the builder; it is the root every other provider here
     * depends on.
     */
    public Provider<Application> application;
    /**
     * Produces the class-to-factory map that ViewModelFactoryProvider reads when a screen asks for
     * a ViewModel.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * Memoised, so every injector below assigns the same ViewModelFactory object to its screen.
     */
    public Provider<ViewModelFactory> viewModelFactory;

    /**
     * The activity builder providers are set by field initializers, which run before the
     * constructor body, so they are ready even though the constructor never assigns them. Each
     * get() returns a new builder, so a seed stored for one activity never carries over to the
     * next injection.
     */
    public Provider<MainActivityBase> mainActivityInjectorFactory = new Provider<MainActivityBase>() {
        @Override
        public MainActivityBase get() {
            return new MainActivityBuilder();
        }
    };
    /**
     * Same pattern as the MainActivity provider: one fresh SearchActivityBuilder per get().
     */
    public Provider<SearchActivityBase> searchActivityInjectorFactory = new Provider<SearchActivityBase>() {
        @Override
        public SearchActivityBase get() {
            return new SearchActivityBuilder();
        }
    };
    /**
     * Returns a new CategoryActivityBuilder on every call, keyed to CategoryActivity in
     * inject(MusicApp).
     */
    public Provider<CategoryActivityBase> categoryActivityInjectorFactory = new Provider<CategoryActivityBase>() {
        @Override
        public CategoryActivityBase get() {
            return new CategoryActivityBuilder();
        }
    };
    /**
     * Returns a new PlayListActivityBuilder on every call, keyed to PlayListActivity.
     */
    public Provider<PlayListActivityBase> playListActivityInjectorFactory = new Provider<PlayListActivityBase>() {
        @Override
        public PlayListActivityBase get() {
            return new PlayListActivityBuilder();
        }
    };
    /**
     * Returns a new MyPlayListActivityBuilder on every call, keyed to MyPlayListActivity.
     */
    public Provider<MyPlayListActivityBase> myPlayListActivityInjectorFactory = new Provider<MyPlayListActivityBase>() {
        @Override
        public MyPlayListActivityBase get() {
            return new MyPlayListActivityBuilder();
        }
    };
    /**
     * The seven fragment and dialog builder providers are left null here and assigned in the
     * constructor; the activity and fragment injectors copy them into their dispatch maps, so they
     * must be set before the first injection.
     */
    public Provider<SongListFragmentBase> homeInjectorFactory;
    public Provider<SearchFragmentBase> playInjectorFactory;

    public Provider<PlaylistFragmentBase> infoSongInjectorFactory;
    public Provider<ViewModelActivityBase> alarmInjectorFactory;
    public Provider<MusicFragmentBase> createPlayListInjectorFactory;
    public Provider<PlayerFragmentBase> selectPlayListInjectorFactory;
    public Provider<HomeFragmentBase> infoPlayListInjectorFactory;
    /**
     * The sixth activity entry; SplashActivityInjector is the only activity injector that also
     * receives the preferences helper.
     */
    public Provider<SplashActivityBase> splashActivityInjectorFactory = new Provider<SplashActivityBase>() {
        @Override
        public SplashActivityBase get() {
            return new SplashActivityBuilder();
        }
    };
    /**
     * Memoised, so all eight factories that take it receive the same DisposableHolder from get().
     */
    public Provider<DisposableHolder> disposableHolderProvider;
    /**
     * Memoised and forced into existence during inject(MusicApp); the Alarm and Splash injectors
     * receive that same instance.
     */
    public Provider<AppPreferencesHelper> appPreferencesHelper;
    /**
     * Memoised, so the database factory runs once, on the first get(), not while the constructor
     * runs.
     */
    public Provider<MusicDataBase> musicDataBase;
    /**
     * Memoised manager over the three DAO providers; InfoSong and InfoPlayList screens and several
     * factories all receive this one object.
     */
    public Provider<DataBaseManager> dataBaseManager;

    /**
     * Assigns every provider field in dependency order: each factory receives field values as they
     * are at its construction, and a field read before its own assignment would be passed on as
     * null. The DoubleCheck wrappers are lazy, so nothing is created here; the first get() on each
     * one builds its value, and later calls return it.
     */
    private AppComponentImpl(AppComponentBuilder appComponentBuilder) {
        // build() has already rejected a null application, so this factory always holds a real
        // Application and returns it from every get().
        this.application = InstanceFactory.create(appComponentBuilder.application);
        // The app module and the application provider are combined into the context; preferences
        // and the database both hang off this one memoised Context.
        this.context = DoubleCheck.provider(new ApplicationProvider(appComponentBuilder.appModule, application));
        // Depends only on the context, so it can be created independently of the database chain
        // below.
        this.appPreferencesHelper = DoubleCheck.provider(AppPreferencesHelper_Factory.create(context));
        // The database module supplied by the builder, or its default, is shared by the database
        // factory and all three DAO factories.
        this.musicDataBase = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(appComponentBuilder.databaseModule, context));
        // Each DAO factory gets the same module and the same memoised database provider, so DAOs
        // obtained through them come from one database instance.
        this.songDaoProvider = DatabaseModule_ProvideSongDaoFactory.create(appComponentBuilder.databaseModule, musicDataBase);
        this.playListDaoProvider = DatabaseModule_ProvidePlayListDaoFactory.create(appComponentBuilder.databaseModule, musicDataBase);
        this.songPlayListDaoProvider = DatabaseModule_ProvideSongPlayListDaoFactory.create(appComponentBuilder.databaseModule, musicDataBase);
        // Needs all three DAO factories, so it must follow them; every later get() in the
        // component returns the same manager.
        this.dataBaseManager = DoubleCheck.provider(DataBaseManager_Factory.create(songDaoProvider, playListDaoProvider, songPlayListDaoProvider));
        // Each of these seven providers returns a brand new builder per get(), so concurrent
        // screens of the same class never share a seeded instance.
        this.homeInjectorFactory = new Provider<SongListFragmentBase>() {
            @Override
            public SongListFragmentBase get() {
                return new HomeBuilder();
            }
        };
        this.playInjectorFactory = new Provider<SearchFragmentBase>() {
            @Override
            public SearchFragmentBase get() {
                return new PlayBuilder();
            }
        };
        this.infoSongInjectorFactory = new Provider<PlaylistFragmentBase>() {
            @Override
            public PlaylistFragmentBase get() {
                return new InfoSongBuilder();
            }
        };
        // Keyed to AlarmTimerDialog in every fragment dispatch map below.
        this.alarmInjectorFactory = new Provider<ViewModelActivityBase>() {
            @Override
            public ViewModelActivityBase get() {
                return new AlarmBuilder();
            }
        };
        this.createPlayListInjectorFactory = new Provider<MusicFragmentBase>() {
            @Override
            public MusicFragmentBase get() {
                return new CreatePlayListBuilder();
            }
        };
        this.selectPlayListInjectorFactory = new Provider<PlayerFragmentBase>() {
            @Override
            public PlayerFragmentBase get() {
                return new SelectPlayListBuilder();
            }
        };
        // Keyed to InfoPlayListBottomSheet; its injector also sets the child fragment dispatcher
        // and the database manager.
        this.infoPlayListInjectorFactory = new Provider<HomeFragmentBase>() {
            @Override
            public HomeFragmentBase get() {
                return new InfoPlayListBuilder();
            }
        };
        // Takes the memoised context and manager plus the unmemoised song DAO factory; six song
        // provider factories below depend on it, so it must precede them.
        this.songRepository = new LocalSongsModuleFactory(context, dataBaseManager, songDaoProvider);
        // The shared INSTANCE is wrapped so that its get() result is created once and then reused
        // by every factory given this provider.
        this.disposableHolderProvider = DoubleCheck.provider(DisposableHolderProvider.INSTANCE);
        // Each ViewModel factory is built directly on the provider factory it needs:
        // HomeViewModelProvider wraps only the suggested-songs factory here.
        this.suggestedSongsProviderFactory = new SuggestedSongsProviderFactory(songRepository, disposableHolderProvider);
        this.homeViewModelProvider = new HomeViewModelProvider(suggestedSongsProviderFactory);
        // ListSongViewModelProvider depends only on this playlist page factory, so both are
        // assigned back to back.
        this.playListPageProviderFactory = new PlayListPageProviderFactory(songRepository, disposableHolderProvider);
        this.listSongViewModelProvider = new ListSongViewModelProvider(playListPageProviderFactory);
        // Play and InfoSong factories take the memoised manager directly, with no song provider
        // layer in between.
        this.playViewModelHelper = new PlayViewModelFactory(dataBaseManager);
        this.infoSongViewModelHelper = new InfoSongViewModelFactory(dataBaseManager);
        // Search is the longest chain: dataBaseManager, then DatabaseHolderFactory, then
        // SearchSongsProviderFactory, then SearchViewModelFactory, each assigned before the next
        // reads it.
        this.databaseHolderFactory = new DatabaseHolderFactory(dataBaseManager);
        this.searchSongsProviderFactory = new SearchSongsProviderFactory(databaseHolderFactory, disposableHolderProvider);
        this.searchViewModelHelper = new SearchViewModelFactory(searchSongsProviderFactory);
        // These four factories all feed PlayListViewModelFactory below, so all four must be
        // assigned first.
        this.historySongsProviderFactory = new HistorySongsProviderFactory(songRepository, disposableHolderProvider);
        this.playListSongsProviderFactory = new PlayListSongsProviderFactory(songRepository, disposableHolderProvider);
        this.songsProviderFactory = new SongsProviderFactory(songRepository, disposableHolderProvider);
        this.favoriteSongsProviderFactory = new FavoriteSongsProviderFactory(songRepository, disposableHolderProvider);
        // Takes the manager plus the history, playlist-song, song and favorite factories, in that
        // order.
        this.playListViewModelProvider =
                new PlayListViewModelFactory(
                        dataBaseManager,
                        historySongsProviderFactory,
                        playListSongsProviderFactory,
                        songsProviderFactory,
                        favoriteSongsProviderFactory);
        // Needs only the manager, so its position in this sequence is free as long as it follows
        // dataBaseManager.
        this.createPlayListViewModelProvider = new CreatePlayListViewModelFactory(dataBaseManager);
        // Must follow the playlist DAO, the manager and the song-playlist DAO it combines, and
        // precede playlistViewModelFactory.
        this.playListLocalSourceFactory =
                new PlayListLocalSourceFactory(playListDaoProvider, dataBaseManager, songPlayListDaoProvider);
        // Shared by the Select and MyPlayList factories below, so both ViewModels draw on one
        // playlist factory object.
        this.playlistViewModelFactory =
                new PlaylistViewModelFactory(playListLocalSourceFactory, disposableHolderProvider);
        // Select and MyPlayList factories take the same two inputs, the shared playlist factory
        // and the manager.
        this.selectPlayListViewModelProvider =
                new SelectPlayListViewModelFactory(playlistViewModelFactory, dataBaseManager);
        this.myPlayListViewModelProvider =
                new MyPlayListViewModelFactory(playlistViewModelFactory, dataBaseManager);
        // This reuses historySongsProviderFactory and playListSongsProviderFactory, so those two
        // must stay assigned before this line.
        this.infoPlayListViewModelProvider =
                new InfoPlayListViewModelFactory(
                        dataBaseManager, historySongsProviderFactory, playListSongsProviderFactory);
        // Keys each ViewModel class to the factory that builds it; the size hint 13 matches the 13
        // put calls. The raw Provider casts let factories of different declared types share one
        // Provider<ViewModel> value type, so the compiler no longer checks that a factory builds
        // the class it is keyed under. Main, Splash and Alarm use shared INSTANCE factories that
        // are given no dependencies here.
        this.viewModelMapProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13)
                        .put(MainViewModel.class, (Provider) MainViewModelFactory.INSTANCE)
                        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                        .put(ListSongViewModel.class, (Provider) listSongViewModelProvider)
                        .put(PlayViewModel.class, (Provider) playViewModelHelper)
                        .put(InfoSongViewModel.class, (Provider) infoSongViewModelHelper)
                        .put(SearchViewModel.class, (Provider) searchViewModelHelper)
                        .put(PlayListViewModel.class, (Provider) playListViewModelProvider)
                        .put(SplashViewModel.class, (Provider) SplashViewModelFactory.INSTANCE)
                        .put(AlarmViewModel.class, (Provider) AlarmViewModelFactory.INSTANCE)
                        .put(
                                CreatePlayListViewModel.class, (Provider) createPlayListViewModelProvider)
                        .put(
                                SelectPlayListViewModel.class, (Provider) selectPlayListViewModelProvider)
                        .put(MyPlayListViewModel.class, (Provider) myPlayListViewModelProvider)
                        .put(InfoPlayListViewModel.class, (Provider) infoPlayListViewModelProvider)
                        .build();

        // The last step, because it reads the finished map provider; every screen's
        // viewModelFactory field ends up pointing at this one object.
        this.viewModelFactory = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelMapProvider));
    }

    /**
     * Installs the activity-level dispatcher on the application and then creates the preferences
     * helper. The six activities keyed here can only be injected through the application after
     * this has run, since this is what places the dispatcher on musicApp.
     */
    @Override
    public void inject(MusicApp musicApp) {
        // Keys are activity classes and values are the builder provider fields; the dispatcher
        // calls get() on the matching provider for each injection and so receives a new builder
        // each time. The hint 6 matches the six puts.
        Map activityInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(6);
        activityInjectors.put(MainActivity.class, mainActivityInjectorFactory);
        activityInjectors.put(SearchActivity.class, searchActivityInjectorFactory);
        activityInjectors.put(CategoryActivity.class, categoryActivityInjectorFactory);
        activityInjectors.put(PlayListActivity.class, playListActivityInjectorFactory);
        activityInjectors.put(MyPlayListActivity.class, myPlayListActivityInjectorFactory);
        activityInjectors.put(SplashActivity.class, splashActivityInjectorFactory);
        // With six entries the size test always selects the unmodifiable view; the empty-map
        // branch is reached only if every put is removed. String keys are empty, so lookup is by
        // class alone.
        Map classKeys = activityInjectors.size() != 0 ? Collections.unmodifiableMap(activityInjectors) : Collections.emptyMap();
        Map stringKeys = Collections.emptyMap();
        // Stores the new DispatchingAndroidInjector on musicApp through DaggerApplication's
        // members injector; an activity class missing from the six keys has no factory in it.
        dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(musicApp, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));

        // the merged maps built below are never used
        Map firstClassKeys = Collections.emptyMap();
        Map firstStringKeys = Collections.emptyMap();
        if (!firstClassKeys.isEmpty()) {
            int size = firstClassKeys.size();
            Map merged = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(firstStringKeys.size() + size);
            merged.putAll(firstStringKeys);
            for (Map.Entry entry : (Set<Map.Entry>) firstClassKeys.entrySet()) {
                merged.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(merged);
        }
        Map secondClassKeys = Collections.emptyMap();
        Map secondStringKeys = Collections.emptyMap();
        if (!secondClassKeys.isEmpty()) {
            int size = secondClassKeys.size();
            Map merged = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(secondStringKeys.size() + size);
            merged.putAll(secondStringKeys);
            for (Map.Entry entry : (Set<Map.Entry>) secondClassKeys.entrySet()) {
                merged.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(merged);
        }
        Map thirdClassKeys = Collections.emptyMap();
        Map thirdStringKeys = Collections.emptyMap();
        if (!thirdClassKeys.isEmpty()) {
            int size = thirdClassKeys.size();
            Map merged = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(thirdStringKeys.size() + size);
            merged.putAll(thirdStringKeys);
            for (Map.Entry entry : (Set<Map.Entry>) thirdClassKeys.entrySet()) {
                merged.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(merged);
        }
        Map fourthClassKeys = Collections.emptyMap();
        Map fourthStringKeys = Collections.emptyMap();
        if (!fourthClassKeys.isEmpty()) {
            int size = fourthClassKeys.size();
            Map merged = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(fourthStringKeys.size() + size);
            merged.putAll(fourthStringKeys);
            for (Map.Entry entry : (Set<Map.Entry>) fourthClassKeys.entrySet()) {
                merged.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(merged);
        }
        // The returned helper is not kept; since the provider is memoised, the effect is that the
        // helper is built now, during app injection, and later gets return this same instance.
        appPreferencesHelper.get();
    }

    /**
     * Returns a DispatchingAndroidInjector with empty class and string maps, so it holds no
     * factory for any type. component.getClass() makes a null component fail with
     * NullPointerException before the injector is made.
     */
    public static DispatchingAndroidInjector createInjector(AppComponentImpl component) {
        component.getClass();
        Map classKeys = Collections.emptyMap();
        Map stringKeys = Collections.emptyMap();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys);
    }

    /**
     * Starting point for callers: set the Application on the returned builder, then call build();
     * each call returns an independent builder.
     */
    public static AppInjector.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Handed out by mainActivityInjectorFactory; the caller seeds it with the activity and then
     * builds, and build() refuses to run until a MainActivity is stored.
     */
    public final class MainActivityBuilder extends MainActivityBase {
        /**
         * Null until seedInstance succeeds; build() checks only that it is set, because
         * MainActivityInjector keeps nothing from the builder.
         */
        public MainActivity seedInstance;

        @Override
        public AndroidInjector build() {
            // Calling build() before seedInstance throws IllegalStateException naming the activity
            // class instead of returning an injector.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivityInjector(this);
        }

        @Override
        public void seedInstance(Object mainActivity) {
            // The cast throws ClassCastException if anything other than a MainActivity is passed
            // in.
            MainActivity activity = (MainActivity) mainActivity;
            // null check
            activity.getClass();
            // Stored only after the cast and the null check both pass; a second call simply
            // replaces the earlier seed.
            seedInstance = activity;
        }
    }

    /**
     * Same seed-then-build contract as MainActivityBuilder, for SearchActivity.
     */
    public final class SearchActivityBuilder extends SearchActivityBase {
        public SearchActivity seedInstance;

        @Override
        public AndroidInjector build() {
            // Building without a seeded SearchActivity throws IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SearchActivity.class.getCanonicalName() + " must be set");
            }
            return new SearchActivityInjector(this);
        }

        @Override
        public void seedInstance(Object searchActivity) {
            // Wrong types fail at this cast; null fails at the getClass call below.
            SearchActivity activity = (SearchActivity) searchActivity;
            // null check
            activity.getClass();
            seedInstance = activity;
        }
    }

    /**
     * Same seed-then-build contract, for CategoryActivity.
     */
    public final class CategoryActivityBuilder extends CategoryActivityBase {
        public CategoryActivity seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until a CategoryActivity has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CategoryActivity.class.getCanonicalName() + " must be set");
            }
            return new CategoryActivityInjector(this);
        }

        @Override
        public void seedInstance(Object categoryActivity) {
            // A non-CategoryActivity argument throws ClassCastException here.
            CategoryActivity activity = (CategoryActivity) categoryActivity;
            // null check
            activity.getClass();
            seedInstance = activity;
        }
    }

    /**
     * Same seed-then-build contract, for PlayListActivity.
     */
    public final class PlayListActivityBuilder extends PlayListActivityBase {
        public PlayListActivity seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until a PlayListActivity has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PlayListActivity.class.getCanonicalName() + " must be set");
            }
            return new PlayListActivityInjector(this);
        }

        @Override
        public void seedInstance(Object playListActivity) {
            PlayListActivity activity = (PlayListActivity) playListActivity;
            // null check
            activity.getClass();
            seedInstance = activity;
        }
    }

    /**
     * Same seed-then-build contract, for MyPlayListActivity.
     */
    public final class MyPlayListActivityBuilder extends MyPlayListActivityBase {
        public MyPlayListActivity seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until a MyPlayListActivity has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        MyPlayListActivity.class.getCanonicalName() + " must be set");
            }
            return new MyPlayListActivityInjector(this);
        }

        @Override
        public void seedInstance(Object myPlayListActivity) {
            MyPlayListActivity activity = (MyPlayListActivity) myPlayListActivity;
            // null check
            activity.getClass();
            seedInstance = activity;
        }
    }

    /**
     * Builder for HomeFragment returned by homeInjectorFactory; like the activity builders, it
     * must be seeded before build().
     */
    public final class HomeBuilder extends SongListFragmentBase {
        public HomeFragment seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException naming HomeFragment if build() comes before
            // seedInstance.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        HomeFragment.class.getCanonicalName() + " must be set");
            }
            return new HomeInjector(this);
        }

        @Override
        public void seedInstance(Object homeFragment) {
            // Non-HomeFragment arguments fail with ClassCastException here, nulls at the getClass
            // call below.
            HomeFragment fragment = (HomeFragment) homeFragment;
            // null check
            fragment.getClass();
            seedInstance = fragment;
        }
    }

    /**
     * Builder for PlayFragment returned by playInjectorFactory.
     */
    public final class PlayBuilder extends SearchFragmentBase {
        public PlayFragment seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until a PlayFragment has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PlayFragment.class.getCanonicalName() + " must be set");
            }
            return new PlayInjector(this);
        }

        @Override
        public void seedInstance(Object playFragment) {
            PlayFragment fragment = (PlayFragment) playFragment;
            // null check
            fragment.getClass();
            seedInstance = fragment;
        }
    }

    /**
     * Builder for InfoSongFragment returned by infoSongInjectorFactory.
     */
    public final class InfoSongBuilder extends PlaylistFragmentBase {
        public InfoSongFragment seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until an InfoSongFragment has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        InfoSongFragment.class.getCanonicalName() + " must be set");
            }
            return new InfoSongInjector(this);
        }

        @Override
        public void seedInstance(Object infoSongFragment) {
            InfoSongFragment fragment = (InfoSongFragment) infoSongFragment;
            // null check
            fragment.getClass();
            seedInstance = fragment;
        }
    }

    /**
     * Builder for AlarmTimerDialog returned by alarmInjectorFactory.
     */
    public final class AlarmBuilder extends ViewModelActivityBase {
        public AlarmTimerDialog seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until an AlarmTimerDialog has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        AlarmTimerDialog.class.getCanonicalName() + " must be set");
            }
            return new AlarmInjector(this);
        }

        @Override
        public void seedInstance(Object alarmTimerDialog) {
            AlarmTimerDialog dialog = (AlarmTimerDialog) alarmTimerDialog;
            // null check
            dialog.getClass();
            seedInstance = dialog;
        }
    }

    /**
     * Builder for CreatePlayListDialogFragment returned by createPlayListInjectorFactory.
     */
    public final class CreatePlayListBuilder extends MusicFragmentBase {
        public CreatePlayListDialogFragment seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until a CreatePlayListDialogFragment has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CreatePlayListDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new CreatePlayListInjector(this);
        }

        @Override
        public void seedInstance(Object createPlayListDialogFragment) {
            CreatePlayListDialogFragment fragment = (CreatePlayListDialogFragment) createPlayListDialogFragment;
            // null check
            fragment.getClass();
            seedInstance = fragment;
        }
    }

    /**
     * Builder for SelectPlayListDialogFragment returned by selectPlayListInjectorFactory.
     */
    public final class SelectPlayListBuilder extends PlayerFragmentBase {
        public SelectPlayListDialogFragment seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until a SelectPlayListDialogFragment has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SelectPlayListDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new SelectPlayListInjector(this);
        }

        @Override
        public void seedInstance(Object selectPlayListDialogFragment) {
            SelectPlayListDialogFragment fragment = (SelectPlayListDialogFragment) selectPlayListDialogFragment;
            // null check
            fragment.getClass();
            seedInstance = fragment;
        }
    }

    /**
     * Builder for InfoPlayListBottomSheet returned by infoPlayListInjectorFactory.
     */
    public final class InfoPlayListBuilder extends HomeFragmentBase {
        public InfoPlayListBottomSheet seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until an InfoPlayListBottomSheet has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        InfoPlayListBottomSheet.class.getCanonicalName() + " must be set");
            }
            return new InfoPlayListInjector(this);
        }

        @Override
        public void seedInstance(Object infoPlayListBottomSheet) {
            InfoPlayListBottomSheet bottomSheet = (InfoPlayListBottomSheet) infoPlayListBottomSheet;
            // null check
            bottomSheet.getClass();
            seedInstance = bottomSheet;
        }
    }

    /**
     * Builder for SplashActivity returned by splashActivityInjectorFactory.
     */
    public final class SplashActivityBuilder extends SplashActivityBase {
        public SplashActivity seedInstance;

        @Override
        public AndroidInjector build() {
            // Throws IllegalStateException until a SplashActivity has been stored.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivityInjector(this);
        }

        @Override
        public void seedInstance(Object splashActivity) {
            SplashActivity activity = (SplashActivity) splashActivity;
            // null check
            activity.getClass();
            seedInstance = activity;
        }
    }

    /**
     * Injector for one MainActivity; it holds no state of its own and reads the enclosing
     * component's provider fields at injection time.
     */
    public final class MainActivityInjector implements AndroidInjector {
        public MainActivityInjector(MainActivityBuilder mainActivityBuilder) {
        }

        @Override
        public void inject(Object mainActivity) {
            // Throws ClassCastException for anything that is not a MainActivity; the returned
            // instance is not used.
            injectMainActivity((MainActivity) mainActivity);
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            // A new seven-entry map on each injection pairs every fragment and dialog class with
            // its builder provider, so fragments hosted by this activity can be injected through
            // it; the hint 7 matches the seven puts.
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            // Always seven entries, so the unmodifiable view is the branch taken.
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Places the fragment dispatcher on the activity through DaggerAppCompatActivity's
            // members injector, where its hosted fragments look for it.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            createInjector(AppComponentImpl.this);
            // Because the provider is memoised, this is the same ViewModelFactory every other
            // screen receives.
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Injector for SearchActivity, wired exactly like MainActivityInjector: fragment dispatcher
     * first, then the shared ViewModelFactory.
     */
    public final class SearchActivityInjector implements AndroidInjector {
        public SearchActivityInjector(SearchActivityBuilder searchActivityBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectSearchActivity((SearchActivity) instance);
        }

        private SearchActivity injectSearchActivity(SearchActivity instance) {
            // Same seven fragment and dialog keys as every other injector, rebuilt for each
            // injection.
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Installs the fragment dispatcher on the search activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            createInjector(AppComponentImpl.this);
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Injector for CategoryActivity, wired exactly like MainActivityInjector.
     */
    public final class CategoryActivityInjector implements AndroidInjector {
        public CategoryActivityInjector(CategoryActivityBuilder categoryActivityBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectCategoryActivity((CategoryActivity) instance);
        }

        private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Installs the fragment dispatcher on the category activity before the
            // ViewModelFactory is set.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            createInjector(AppComponentImpl.this);
            instance.viewModelFactory = viewModelFactory.get();

            return instance;
        }
    }

    /**
     * Injector for PlayListActivity, wired exactly like MainActivityInjector.
     */
    public final class PlayListActivityInjector implements AndroidInjector {
        public PlayListActivityInjector(PlayListActivityBuilder playListActivityBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectPlayListActivity((PlayListActivity) instance);
        }

        private PlayListActivity injectPlayListActivity(PlayListActivity instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Installs the fragment dispatcher on the playlist activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            createInjector(AppComponentImpl.this);
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Injector for MyPlayListActivity, wired exactly like MainActivityInjector.
     */
    public final class MyPlayListActivityInjector implements AndroidInjector {
        public MyPlayListActivityInjector(MyPlayListActivityBuilder myPlayListActivityBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectMyPlayListActivity((MyPlayListActivity) instance);
        }

        private MyPlayListActivity injectMyPlayListActivity(MyPlayListActivity instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Installs the fragment dispatcher on the my-playlist activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            createInjector(AppComponentImpl.this);
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Injector for HomeFragment; it gives the fragment its own dispatcher for child fragments and
     * the shared ViewModelFactory.
     */
    public final class HomeInjector implements AndroidInjector {
        public HomeInjector(HomeBuilder homeBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectHomeFragment((HomeFragment) instance);
        }

        private HomeFragment injectHomeFragment(HomeFragment instance) {
            // Child fragments of HomeFragment resolve through these same seven keys, including
            // HomeFragment itself.
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Uses DaggerFragment's members injector rather than the activity one, because the
            // target is a fragment.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Injector for PlayFragment, wired like HomeInjector.
     */
    public final class PlayInjector implements AndroidInjector {
        public PlayInjector(PlayBuilder playBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectPlayFragment((PlayFragment) instance);
        }

        private PlayFragment injectPlayFragment(PlayFragment instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Sets the child fragment dispatcher on PlayFragment through DaggerFragment's members
            // injector.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Injector for InfoSongFragment; besides the ViewModelFactory it also receives the shared
     * database manager.
     */
    public final class InfoSongInjector implements AndroidInjector {
        public InfoSongInjector(InfoSongBuilder infoSongBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectInfoSongFragment((InfoSongFragment) instance);
        }

        private InfoSongFragment injectInfoSongFragment(InfoSongFragment instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Writes the dispatcher straight into childFragmentInjector instead of going through a
            // members injector.
            instance.childFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys);
            instance.viewModelFactory = viewModelFactory.get();
            // The memoised manager, so this fragment works on the same DataBaseManager as the rest
            // of the component.
            instance.dataBaseManager = dataBaseManager.get();
            return instance;
        }
    }

    /**
     * Injector for AlarmTimerDialog; it also receives the preferences helper.
     */
    public final class AlarmInjector implements AndroidInjector {
        public AlarmInjector(AlarmBuilder alarmBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectAlarmTimerDialog((AlarmTimerDialog) instance);
        }

        private AlarmTimerDialog injectAlarmTimerDialog(AlarmTimerDialog instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Uses DaggerDialogFragment's members injector, since the target is a dialog fragment.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            instance.viewModelFactory = viewModelFactory.get();
            // The same preferences helper that inject(MusicApp) already created.
            instance.prefs = appPreferencesHelper.get();
            return instance;
        }
    }

    /**
     * Injector for CreatePlayListDialogFragment: child dispatcher plus ViewModelFactory, nothing
     * more.
     */
    public final class CreatePlayListInjector implements AndroidInjector {
        public CreatePlayListInjector(CreatePlayListBuilder createPlayListBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectCreatePlayListDialogFragment((CreatePlayListDialogFragment) instance);
        }

        private CreatePlayListDialogFragment injectCreatePlayListDialogFragment(
                CreatePlayListDialogFragment instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Installs the child dispatcher through DaggerDialogFragment's members injector.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Injector for SelectPlayListDialogFragment, wired like CreatePlayListInjector.
     */
    public final class SelectPlayListInjector implements AndroidInjector {
        public SelectPlayListInjector(SelectPlayListBuilder selectPlayListBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectSelectPlayListDialogFragment((SelectPlayListDialogFragment) instance);
        }

        private SelectPlayListDialogFragment injectSelectPlayListDialogFragment(
                SelectPlayListDialogFragment instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Installs the child dispatcher through DaggerDialogFragment's members injector.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            instance.viewModelFactory = viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Injector for InfoPlayListBottomSheet, wired like InfoSongInjector with a direct
     * childFragmentInjector write and the shared manager.
     */
    public final class InfoPlayListInjector implements AndroidInjector {
        public InfoPlayListInjector(InfoPlayListBuilder infoPlayListBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectInfoPlayListBottomSheet((InfoPlayListBottomSheet) instance);
        }

        private InfoPlayListBottomSheet injectInfoPlayListBottomSheet(InfoPlayListBottomSheet instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Assigned directly to the field, as with InfoSongFragment.
            instance.childFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys);
            instance.viewModelFactory = viewModelFactory.get();
            // Same memoised DataBaseManager instance every other consumer receives.
            instance.dataBaseManager = dataBaseManager.get();
            return instance;
        }
    }

    /**
     * Injector for SplashActivity; the only activity injector that also receives the preferences
     * helper.
     */
    public final class SplashActivityInjector implements AndroidInjector {
        public SplashActivityInjector(SplashActivityBuilder splashActivityBuilder) {
        }

        @Override
        public void inject(Object instance) {
            injectSplashActivity((SplashActivity) instance);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            Map fragmentInjectors = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(7);
            fragmentInjectors.put(HomeFragment.class, homeInjectorFactory);
            fragmentInjectors.put(PlayFragment.class, playInjectorFactory);
            fragmentInjectors.put(InfoSongFragment.class, infoSongInjectorFactory);
            fragmentInjectors.put(AlarmTimerDialog.class, alarmInjectorFactory);
            fragmentInjectors.put(CreatePlayListDialogFragment.class, createPlayListInjectorFactory);
            fragmentInjectors.put(SelectPlayListDialogFragment.class, selectPlayListInjectorFactory);
            fragmentInjectors.put(InfoPlayListBottomSheet.class, infoPlayListInjectorFactory);
            Map classKeys = fragmentInjectors.size() != 0 ? Collections.unmodifiableMap(fragmentInjectors) : Collections.emptyMap();
            Map stringKeys = Collections.emptyMap();
            // Installs the fragment dispatcher on the splash activity.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance(classKeys, stringKeys));
            createInjector(AppComponentImpl.this);
            instance.viewModelFactory = viewModelFactory.get();
            // The memoised helper first created in inject(MusicApp).
            instance.preferencesHelper = appPreferencesHelper.get();
            return instance;
        }
    }

    /**
     * Collects the inputs for AppComponentImpl; only the Application is required, and both modules
     * are public fields so a caller can supply its own before build().
     */
    public static final class AppComponentBuilder implements AppInjector.Builder {

        public AppModule appModule;
        public DatabaseModule databaseModule;
        public Application application;

        public AppComponentBuilder() {
        }

        @Override
        public AppInjector.Builder setApplication(Application app) {
            this.application = app;
            return this;
        }

        /**
         * Defaults each missing module to a new instance, then requires the application; every
         * field is checked before the component is constructed.
         */
        public AppInjector build() {

            // A null appModule is replaced with a fresh AppModule rather than treated as an error.
            if (appModule == null) {
                appModule = new AppModule();
            }
            // A null databaseModule is likewise replaced with a fresh DatabaseModule.
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }

            // Without setApplication the build stops here with IllegalStateException, so the
            // constructor never sees a null application.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself; the constructor reads its three fields once and keeps no
            // reference to it.
            return new AppComponentImpl(this);
        }
    }
}
