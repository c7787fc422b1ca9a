/*
 * Shows a ScrollView of titled four-column grids, one per entry of the adapter's channel map, and
 * keeps the channel lists in groups, with groups.get(0) as the user's list. Every list change is
 * followed by rebuild(). rebuild discards all views and recreates them from groups, so the
 * positions captured by click and drag lambdas stay valid until the next change. The editing flag
 * drives the header button text and the movable cells' styles through applyEditState. setEditing
 * also notifies the listener.
 */
package com.lanvotor.aheadoanew.app.widget.channel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvotor.aheadoanew.app.widget.channel.adapter.BaseStyleAdapter;
import com.lanvotor.aheadoanew.app.widget.channel.adapter.ChannelListenerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Channel editor. Each group of the adapter's data is a titled grid; the first group holds the
 * user's channels, the others the channels that can be added. A tap on another group's channel
 * moves it to the user's channels and starts editing. While editing (the "编辑" button, or a long
 * press on one of the user's channels) a tap removes one of the user's channels to the second
 * group, and a long press drags it to a new place. "完成" ends editing and reports the user's
 * channels. The first channels, as many as the fixed count, can be neither moved nor removed.
 */
public class ChannelView extends ScrollView {

    private static final int COLUMNS = 4;

    private final LinearLayout content;
    private BaseStyleAdapter<ViewHolder> styleAdapter;
    private ChannelListenerAdapter listener;
    private final List<String> titles = new ArrayList<>();
    private final List<List<Channel>> groups = new ArrayList<>();
    /**
     * Holders of the user's grid in list order, refilled on each rebuild, so holder i matches
     * groups.get(0).get(i).
     */
    private final List<ViewHolder> myHolders = new ArrayList<>();
    /**
     * Snapshot of the first group taken in setStyleAdapter. isChange compares it against the live
     * list.
     */
    private final List<Channel> initialChannels = new ArrayList<>();
    private int fixedCount;
    private boolean editing;
    private TextView editButton;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setChannelFixedCount(int channelFixedCount) {
        // Only read when rebuild runs, so a new count shows from the next rebuild on.
        fixedCount = channelFixedCount;
    }

    @SuppressWarnings("unchecked")
    public void setStyleAdapter(BaseStyleAdapter<? extends ViewHolder> adapter, Context context) {
        styleAdapter = (BaseStyleAdapter<ViewHolder>) adapter;
        titles.clear();
        groups.clear();
        // Groups follow the map's iteration order, and the first entry becomes the user's list.
        for (Map.Entry<String, List<Channel>> entry : adapter.getChannelData().entrySet()) {
            titles.add(entry.getKey());
            // The list objects from the returned map are stored as they are, so later moves change
            // those same lists.
            groups.add(entry.getValue());
        }
        initialChannels.clear();
        if (!groups.isEmpty()) {
            // Copies the contents, so later moves within groups.get(0) leave the snapshot
            // unchanged.
            initialChannels.addAll(groups.get(0));
        }
        editing = false;
        rebuild();
    }

    public void setOnChannelListener(ChannelListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * Whether the user's channels differ, in members or order, from those the adapter gave.
     */
    public boolean isChange() {
        // List.equals compares in order, and Channel keeps identity equals, so this checks for the
        // same objects in the same order. Swapping two channels and then swapping them back gives
        // false.
        return !groups.isEmpty() && !initialChannels.equals(groups.get(0));
    }

    /**
     * The channels of every group after the first.
     */
    public List<Channel> getOtherChannel() {
        List<Channel> others = new ArrayList<>();
        for (int g = 1; g < groups.size(); g++) {
            others.addAll(groups.get(g));
        }
        return others;
    }

    /**
     * editButton is cleared first so only the first group's header gets one. applyEditState runs
     * last to restyle the freshly created holders.
     */
    private void rebuild() {
        content.removeAllViews();
        myHolders.clear();
        editButton = null;
        int pad = dp(12);
        for (int g = 0; g < groups.size(); g++) {
            LinearLayout header = new LinearLayout(getContext());
            header.setPadding(pad, pad, pad, pad / 2);
            TextView title = new TextView(getContext());
            title.setText(titles.get(g));
            title.setTextSize(16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            header.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (g == 0) {
                editButton = new TextView(getContext());
                editButton.setTextColor(Color.parseColor("#1E87FF"));
                editButton.setOnClickListener(v -> setEditing(!editing));
                header.addView(editButton);
            }
            content.addView(header);

            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(COLUMNS);
            grid.setPadding(pad / 2, 0, pad / 2, pad);
            List<Channel> channels = groups.get(g);
            for (int i = 0; i < channels.size(); i++) {
                ViewHolder holder = styleAdapter.createStyleView(grid, channels.get(i).getChannelName(), channels.get(i).getIcon());
                View cell = holder.itemView;
                // An undefined row and column let the grid flow cells left to right. Width 0 with
                // weight 1 and FILL_HORIZONTAL splits each row into four equal columns.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f));
                params.width = 0;
                params.setGravity(Gravity.FILL_HORIZONTAL);
                grid.addView(cell, params);
                // Every cell gets the normal style first. Fixed cells then get the fixed style,
                // and applyEditState later restyles only the movable ones.
                styleAdapter.setNormalStyle(holder);
                final int group = g;
                final int index = i;
                // group and index are copied into finals for the lambda. They stay correct because
                // every list change calls rebuild.
                cell.setOnClickListener(v -> onChannelClick(group, index));
                if (g == 0) {
                    myHolders.add(holder);
                    // Cells below the fixed count get neither a long-press nor a drag listener, so
                    // they can be neither dragged nor dropped on.
                    if (i < fixedCount) {
                        styleAdapter.setFixedStyle(holder);
                    } else {
                        cell.setOnLongClickListener(v -> startDragging(v, index));
                        cell.setOnDragListener((v, event) -> onDrag(index, event));
                    }
                }
            }
            content.addView(grid);
        }
        applyEditState();
    }

    /**
     * Outside editing, a tap on one of the user's channels is only reported. While editing, a tap
     * on a movable one moves it to the end of the second group, and a tap on a fixed one does
     * nothing. A tap on any other group's channel appends it to the user's list.
     */
    private void onChannelClick(int group, int index) {
        List<Channel> mine = groups.get(0);
        if (group == 0) {
            Channel channel = mine.get(index);
            if (!editing) {
                if (listener != null) {
                    listener.channelItemClick(index, channel);
                }
            } else if (index >= fixedCount) {
                mine.remove(index);
                if (groups.size() > 1) {
                    groups.get(1).add(channel);
                }
                // rebuild runs before the listener is called, so the views already match the
                // lists. The index passed is the channel's old position.
                rebuild();
                if (listener != null) {
                    listener.channelEditStateItemClick(index, channel);
                }
            }
        } else {
            // Removal and append happen in one step. Tapping the second channel of group 1 moves
            // it to the end of group 0.
            mine.add(groups.get(group).remove(index));
            rebuild();
            if (!editing) {
                // Editing is entered after the rebuild, so applyEditState also styles the newly
                // added cell.
                setEditing(true);
            }
        }
    }

    private boolean startDragging(View cell, int index) {
        if (!editing) {
            setEditing(true);
        }
        // The source index travels as the drag's local state, and onDrag reads it back on the
        // target cell.
        cell.startDrag(null, new DragShadowBuilder(cell), index, 0);
        return true;
    }

    /**
     * Dropping a dragged channel on another one puts it at that one's place.
     */
    private boolean onDrag(int targetIndex, DragEvent event) {
        // Only a drop changes anything. Returning true for every action, including
        // ACTION_DRAG_STARTED, keeps this cell receiving the rest of the drag's events.
        if (event.getAction() == DragEvent.ACTION_DROP && event.getLocalState() instanceof Integer) {
            int from = (Integer) event.getLocalState();
            if (from >= fixedCount && from != targetIndex) {
                List<Channel> mine = groups.get(0);
                // Remove then insert. With [A,B,C,D] and one fixed channel, dragging D (3) onto B
                // (1) gives [A,D,B,C]. Dragging B (1) onto D (3) gives [A,C,D,B].
                mine.add(targetIndex, mine.remove(from));
                // Views are not removed while the drop is being dispatched.
                post(this::rebuild);
            }
        }
        return true;
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        applyEditState();
        // Styling is applied before the listener hears of it. Finishing hands over a copy of the
        // user's list, so the listener cannot change the internal list.
        if (listener != null) {
            if (editing) {
                listener.channelEditStart();
            } else {
                listener.channelEditFinish(new ArrayList<>(groups.get(0)));
            }
        }
    }

    private void applyEditState() {
        if (editButton != null) {
            editButton.setText(editing ? "完成" : "编辑");
        }
        // The loop starts at fixedCount, so fixed cells keep their fixed style in both modes.
        for (int i = fixedCount; i < myHolders.size(); i++) {
            if (editing) {
                styleAdapter.setEditStyle(myHolders.get(i));
            } else {
                styleAdapter.setNormalStyle(myHolders.get(i));
            }
        }
    }

    private int dp(int value) {
        // 12 dp at density 2.75 gives 33 + 0.5 = 33.5, which truncates to 33 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
