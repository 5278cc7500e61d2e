/*
 * Stand-in for Baidu's ads SDK, which can't be had here: a plain banner View, 50dp high, in one
 * colour.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
