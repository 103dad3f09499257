/*
 * Shows one string in a TextView and pops it up as a short toast when tapped. newInstance puts the
 * string into the arguments Bundle under "text", and onViewCreated reads it back with that key.
 */
package dealer.anchor.simplelogic.dealerapp.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;

public class TextFragment extends Fragment {

    public static TextFragment newInstance(String text)
    {
        TextFragment fragment = new TextFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated, or the view shows null.
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_text, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        // This reads from the arguments, so the text must have been stored through newInstance.
        final String text = getArguments().getString("text");
        final TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(text);
        textView.setOnClickListener(new ToastClickListener(this,text));
    }
}
