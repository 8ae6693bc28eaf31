// Stands for androidx.fragment.app.Fragment under a second obfuscated name: the same members as S1.Fragment.
package S1;

public class n_2 extends Fragment {
    public n_2() {
    }

    public n_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
