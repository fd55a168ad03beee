// Stand-in for the floating action menu library, which no registry serves.
package com.github.ag.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** Mini buttons (the layout's children) beside a main button that opens them. */
public class OptionsFabLayout extends LinearLayout {
    private boolean open;
    private OnClickListener mainListener;
    private OnMiniFabSelectedListener miniListener;

    /** Told which mini button was clicked. */
    public interface OnMiniFabSelectedListener {
        void onMiniFabClicked(View fab);
    }

    public OptionsFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(v -> miniListener.onMiniFabClicked(v));
        }
        Button mainFab = new Button(getContext());
        mainFab.setText("Options");
        mainFab.setOnClickListener(v -> {
            if (open) {
                mainListener.onClick(v);
            } else {
                showMinis(true);
            }
        });
        addView(mainFab);
        close();
    }

    private void showMinis(boolean show) {
        open = show;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** Closes the mini buttons. */
    public void close() {
        showMinis(false);
    }

    /** Whether the mini buttons are open. */
    public boolean isOpen() {
        return open;
    }

    /** Colours the mini buttons in order from colour resources. */
    public void setMiniFabsColors(int... colorIds) {
        for (int i = 0; i < colorIds.length; i++) {
            getChildAt(i).setBackgroundColor(getResources().getColor(colorIds[i]));
        }
    }

    public void setMainFabOnClickListener(OnClickListener listener) {
        mainListener = listener;
    }

    public void setMiniFabSelectedListener(OnMiniFabSelectedListener listener) {
        miniListener = listener;
    }
}
