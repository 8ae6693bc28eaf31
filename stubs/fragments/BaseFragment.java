// Stands for androidx.fragment.app.Fragment (the superclass of the Hilt fragment bases) under another name.
package fragments;

public class BaseFragment extends androidx.fragment.app.Fragment {
    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
