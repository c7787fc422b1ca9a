/*
 * Spinner adapter that shows each room's dorm code as a plain TextView built in code, with no
 * layout file. The colour, size, gravity and padding fields are pushed onto the view whenever one
 * is created or bound. In search mode the first match of the keyword in the dorm code is coloured.
 * Each setter changes one style field and rebinds the whole list, so the new style reaches rows
 * that are already on screen.
 */
package com.lanvotor.aheadoanew.app.libsearchspinner.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvotor.aheadoanew.app.libsearchspinner.view.BaseSpinnerAdapter;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DormInfoEntity;

public class RoomListSpinnerAdapter extends BaseSpinnerAdapter<DormInfoEntity,SimpleViewHolder> {
    /**
     * Default style values; the padding values are pixels, and textSize goes through
     * TextView.setTextSize(float), which reads it as scaled pixels.
     */
    private int backgroundColor = Color.WHITE;
    private int textColor = Color.BLACK;
    private float textSize = 15.0f;
    private int textGravity = Gravity.CENTER_VERTICAL;
    private int leftPadding = 4;
    private int topPadding = 0;
    private int rightPadding = 0;
    private int bottomPadding = 0;

    /**
     * Colour of the keyword match in search rows.
     */
    private int matchedColor = Color.RED;


    @Override
    protected SimpleViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Style fields are applied here, when a view is created, and again on every bind.
        TextView tv = new TextView(parent.getContext());
        initTextView(tv);
        return new SimpleViewHolder(tv);
    }

    @Override
    protected SimpleViewHolder onCreateSearchViewHolder(ViewGroup parent, int viewType, String keyword) {
        // Search rows use the same view as normal rows; the highlight is added only when the row
        // is bound.
        return onCreateNormalViewHolder(parent,viewType);
    }

    @Override
    protected void onBindNormalViewHolder(SimpleViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        // Style is applied again on bind because a recycled view may still carry the style from
        // before a setter was called.
        initTextView(tv);
        tv.setText(getItem(position).getDormCode());
    }

    @Override
    protected void onBindSearchViewHolder(SimpleViewHolder holder, int position, String keyword) {
        TextView tv = (TextView) holder.itemView;
        initTextView(tv);
        String itemText = getItem(position).getDormCode();
        // Case-sensitive and finds only the first match: code "A101" with keyword "10" gives start
        // 1, so characters 1 to 2 ("10") are coloured. An empty keyword gives start 0 and a
        // zero-length span, so nothing is coloured.
        int start = itemText.indexOf(keyword);
        if (start != -1){
            Spannable spanned = new SpannableString(getItem(position).getDormCode());
            ForegroundColorSpan span = new ForegroundColorSpan(matchedColor);
            // The end index is exclusive, so start + keyword.length() covers exactly the matched
            // characters.
            spanned.setSpan(span,start,start + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(spanned);
        }else {
            // No match, so the code is shown with no highlight.
            tv.setText(getItem(position).getDormCode());
        }

    }

    private void initTextView(TextView tv){
        tv.setBackgroundColor(backgroundColor);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setGravity(textGravity);
        tv.setPadding(leftPadding,topPadding,rightPadding,bottomPadding);
    }

    /**
     * Setting the current value again returns at once and skips a full rebind. Otherwise
     * notifyDataSetChanged rebinds every row through initTextView.
     */
    public void setBackgroundColor(int backgroundColor) {
        if(this.backgroundColor == backgroundColor){
            return;
        }
        this.backgroundColor = backgroundColor;
        notifyDataSetChanged();
    }

    public void setTextColor(int textColor) {
        if (this.textColor == textColor) {
            return;
        }
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    public void setTextSize(float textSize) {
        // Floats are compared exactly, so any difference, however small, triggers a rebind.
        if (this.textSize == textSize) {
            return;
        }
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    public void setTextGravity(int textGravity) {
        if (this.textGravity == textGravity) {
            return;
        }
        this.textGravity = textGravity;
        notifyDataSetChanged();
    }

    public void setLeftPadding(int leftPadding) {
        if (this.leftPadding == leftPadding) {
            return;
        }
        this.leftPadding = leftPadding;
        notifyDataSetChanged();
    }

    public void setTopPadding(int topPadding) {
        if (this.topPadding == topPadding) {
            return;
        }
        this.topPadding = topPadding;
        notifyDataSetChanged();
    }

    public void setRightPadding(int rightPadding) {
        if (this.rightPadding == rightPadding) {
            return;
        }
        this.rightPadding = rightPadding;
        notifyDataSetChanged();
    }

    public void seBottomPadding(int bottomPadding) {
        if (this.bottomPadding == bottomPadding) {
            return;
        }
        this.bottomPadding = bottomPadding;
        notifyDataSetChanged();
    }

    public void setMatchedColor(int matchedColor) {
        if (this.matchedColor == matchedColor) {
            return;
        }
        this.matchedColor = matchedColor;
        notifyDataSetChanged();
    }
}
