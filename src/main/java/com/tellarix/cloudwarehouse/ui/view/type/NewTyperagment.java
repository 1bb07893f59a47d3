/*
 * Fragment that only inflates fragment_new_typeragment and adds no behaviour of its own.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tellarix.cloudwarehouse.R;

public class NewTyperagment extends Fragment {
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_typeragment,container,false);

        return view;
    }
}
