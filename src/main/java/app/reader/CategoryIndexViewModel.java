package app.reader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ia.r1_2;

public final class CategoryIndexViewModel extends ViewModel {

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public r1_2 loadJob;
}
