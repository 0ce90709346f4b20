/*
 * A fragment that inflates the fragment_list layout without attaching it to the container and
 * keeps the inflated root in a field.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ListFrag extends Fragment {

    View view;
    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public ListFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_list, container, false);

        return view;
    }
}
