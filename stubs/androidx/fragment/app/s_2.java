// Stand-in for Fragment under the app's name (s): q = onCreate, r = onCreateView, o =
// onActivityResult, w = onResume, h = getContext, H = requireActivity, O = startActivity; L is
// the host callback while attached, V the "super was called" flag of onResume.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class s_2 extends Fragment {
    public v_2 L;
    public boolean V;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.L = new v_2(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.L = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        q(savedInstanceState);
    }

    public void q(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return r(inflater, container);
    }

    public View r(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        o(requestCode, resultCode, data);
    }

    public void o(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        w();
    }

    public void w() {
        this.V = true;
    }

    public final Context h() {
        return getContext();
    }

    public final FragmentActivity H() {
        return requireActivity();
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }
}
