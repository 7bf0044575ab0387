/*
 * Supplies the rows of a list view, one per OptionsCw entry, by inflating a row layout and writing
 * that entry's options name into its text view. The hosting Cw_Selections activity and the list
 * are kept from construction, and both the row count and the row text read that same list.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class CwAdapter extends BaseAdapter {

    /* Main List View Based on Selections */

    Activity activity;
    LayoutInflater inflater;
    List<OptionsCw> optionsCwList;

    public CwAdapter(Cw_Selections cricket_Selections, List<OptionsCw> optionsCwList) {
        this.activity = cricket_Selections;
        this.optionsCwList = optionsCwList;
        inflater = LayoutInflater.from(this.activity);
    }

    /**
     * The count follows the list's current size, so an empty list yields a list view with no rows.
     */
    public int getCount() {
        return optionsCwList.size();
    }


    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        convertView = inflater.inflate(R.layout.items_lv_cw, viewGroup, false);

        TextView tv = convertView.findViewById(R.id.tv_items_lv_cw);
        tv.setText(optionsCwList.get(i).getOptionsName());

        return convertView;
    }
}
