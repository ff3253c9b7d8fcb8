// Stand-in for the support library's fragment (obfuscated name h), built on android.app.Fragment.
package a.l.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {

    /** Set by the lifecycle calls that the subclasses override. */
    public boolean F;
    /** The arguments. */
    public Bundle g;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g = getArguments();
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }

    @Override
    public void onPause() {
        A();
        super.onPause();
    }

    /** Create. */
    public void a(Bundle savedInstanceState) {
    }

    /** The fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Resume. */
    public void B() {
        F = true;
    }

    /** Pause. */
    public void A() {
        F = true;
    }

    /** The child fragment manager. */
    public o g() {
        return new o(getChildFragmentManager());
    }

    public Activity d() {
        return getActivity();
    }

    public Context h() {
        return getContext();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
