package com.fenrafen.ttzw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A pager page that shows one title. The title is kept in the arguments, so a recreated page
 * shows it again.
 */
public class TextFragment extends Fragment {

    private static final String ARG_TITLE = "title";

    /**
     * Build pages only through this factory. The title must be in the arguments, which survive
     * recreation; a field would not.
     */
    public static TextFragment getInstance(String title) {
        TextFragment fragment = new TextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = (TextView) inflater.inflate(R.layout.fragment_text, container, false);
        // This needs the fragment to come from getInstance. A bare constructor leaves no
        // arguments, and getArguments() is then null.
        textView.setText(getArguments().getString(ARG_TITLE));
        return textView;
    }
}
