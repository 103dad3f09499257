// Stand-in for fangxu's AllAngleExpandableButton (library not served by any registry): a round
// main button (ButtonData 0) that, when tapped, shows the other buttons in a column above it
// (onExpand). Tapping one of them reports its index through onButtonClicked and closes the menu
// again (onCollapse); tapping the main button while open only closes it.
package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AllAngleExpandableButton extends LinearLayout {

    private final List<ButtonData> buttonDatas = new ArrayList<>();
    private final List<View> buttons = new ArrayList<>();
    private ButtonEventListener listener;
    private boolean expanded;

    public AllAngleExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public void setButtonDatas(List<ButtonData> datas) {
        buttonDatas.clear();
        buttonDatas.addAll(datas);
        removeAllViews();
        buttons.clear();
        int size = dp(48);
        for (int i = 0; i < buttonDatas.size(); i++) {
            View button = makeButton(buttonDatas.get(i));
            LayoutParams params = new LayoutParams(size, size);
            params.topMargin = dp(6);
            buttons.add(button);
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonTapped(index);
                }
            });
            button.setVisibility(i == 0 ? VISIBLE : GONE);
            // The main button is added last so it sits at the bottom, under the menu.
            addView(button, i == 0 ? getChildCount() : i - 1, params);
        }
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        this.listener = listener;
    }

    private void onButtonTapped(int index) {
        if (index == 0) {
            if (expanded) {
                setExpanded(false);
            } else {
                setExpanded(true);
            }
            return;
        }
        if (listener != null) {
            listener.onButtonClicked(index);
        }
        setExpanded(false);
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        // The extra buttons appear and vanish at once in this stub, unlike the library, which
        // animates them out from the main button along an arc of configurable angles.
        for (int i = 1; i < buttons.size(); i++) {
            buttons.get(i).setVisibility(expand ? VISIBLE : GONE);
        }
        if (listener != null) {
            if (expand) {
                listener.onExpand();
            } else {
                listener.onCollapse();
            }
        }
    }

    private View makeButton(ButtonData data) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(data.getBackgroundColor());
        if (data.isIconButton()) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(data.getIconResId());
            int padding = dp(data.getIconPaddingDp());
            image.setPadding(padding, padding, padding, padding);
            image.setBackground(background);
            return image;
        }
        TextView text = new TextView(getContext());
        text.setText(data.getText());
        text.setGravity(Gravity.CENTER);
        text.setBackground(background);
        return text;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
