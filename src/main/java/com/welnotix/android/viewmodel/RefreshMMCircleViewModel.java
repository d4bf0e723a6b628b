package com.welnotix.android.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Every field is a MediatorLiveData typed as MutableLiveData, so callers only set and observe
 * values. No sources are added here.
 */
public class RefreshMMCircleViewModel extends ViewModel {

    public MutableLiveData<Void> refreshEvent = new MediatorLiveData<>();

    public MutableLiveData<Void> loadMoreEvent = new MediatorLiveData<>();

    public MutableLiveData<String> messageText = new MediatorLiveData<>();

    public MutableLiveData<List<Long>> circleIds = new MediatorLiveData<>();

    public MutableLiveData<Void> finishEvent = new MediatorLiveData<>();

    /** Set when a message failed for lack of money, so the pay tip is shown. */
    public MutableLiveData<Void> showTip = new MediatorLiveData<>();

    /** The current charm image; null or empty hides it. */
    public MutableLiveData<String> showCharm = new MediatorLiveData<>();

    private MutableLiveData<Integer> selectedIndex = new MediatorLiveData<>();

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * setValue must be called on the main thread. Observers of getSelectedIndex() then receive the
     * new index.
     */
    public void setSelectedIndex(Integer index) {
        getSelectedIndex().setValue(index);
    }

}
