/*
 * Search bar built in code from a search icon and a one-line text field side by side. The
 * keyboard's search action, the Enter key and a tap on the icon all lead to search. search trims
 * the text, hides the keyboard and passes the text to the listener. Nothing happens for blank text
 * or when no listener is set.
 */
package com.galromex.innovation_group.music_revolutionary.views.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout implements TextView.OnEditorActionListener, View.OnClickListener {

    public final EditText editText;
    public SearchListener searchListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        icon.setOnClickListener(this);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setBackground(null);
        editText.setOnEditorActionListener(this);
        // Zero width with weight 1 lets the field fill the space left after the icon.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setContentSearch(String contentSearch) {
        editText.setText(contentSearch);
        // Puts the cursor at the end of the new text.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles keyboards that send Enter as a key event instead of the IME action. Only
        // ACTION_DOWN counts, so one press does not search on both down and up. Returning true
        // consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            search();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        search();
    }

    private void search() {
        String content = editText.getText().toString().trim();
        if (content.isEmpty() || searchListener == null) {
            return;
        }
        // The keyboard is hidden before the listener runs.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        searchListener.onSearch(content);
    }

    public interface SearchListener {
        void onSearch(String contentSearch);
    }
}
