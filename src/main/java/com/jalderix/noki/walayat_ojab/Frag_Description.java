/*
 * A fragment that only inflates the description layout, passing attachToRoot false so the fragment
 * manager adds the view to its container.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Frag_Description extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag__description, container, false);
    }

}
