/* Stand-in for the IM UI kit (io.rong.imkit.widget.adapter): the row providers of a list; the view type is the provider's index. */
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();
    private IViewProvider<T> defaultProvider;

    public ProviderManager() {
    }

    public ProviderManager(List<? extends IViewProvider<T>> providers) {
        if (providers != null) this.providers.addAll(providers);
    }

    public void addProvider(IViewProvider<T> provider) {
        providers.add(provider);
    }

    public void addProvider(int index, IViewProvider<T> provider) {
        providers.add(Math.min(Math.max(index, 0), providers.size()), provider);
    }

    /** Puts provider in the place of the provider of class oldClass (adds it when there is none). */
    public void replaceProvider(Class<?> oldClass, IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (oldClass.isInstance(providers.get(i))) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    public void removeProvider(IViewProvider<T> provider) {
        providers.remove(provider);
    }

    public void setDefaultProvider(IViewProvider<T> provider) {
        defaultProvider = provider;
    }

    public List<IViewProvider<T>> getProviders() {
        return providers;
    }

    /** The index of the last provider that takes the item (later ones win), or -1 for the default provider. */
    public int getItemViewType(T item, int position) {
        for (int i = providers.size() - 1; i >= 0; i--) {
            if (providers.get(i).isItemViewType(item)) return i;
        }
        return -1;
    }

    public IViewProvider<T> getProvider(int viewType) {
        if (viewType < 0 || viewType >= providers.size()) return defaultProvider;
        return providers.get(viewType);
    }

    public IViewProvider<T> getProvider(T item) {
        return getProvider(getItemViewType(item, -1));
    }
}
