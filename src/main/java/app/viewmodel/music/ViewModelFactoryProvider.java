/*
 * Injection provider that builds a new ViewModelFactory on each get call, fetching the creator map
 * from the wrapped provider at that moment.
 */
package app.viewmodel.music;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Provider {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        this.creatorsProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ViewModelFactory(creatorsProvider.get());
    }
}
