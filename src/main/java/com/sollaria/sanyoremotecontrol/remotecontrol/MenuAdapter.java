/*
 * Binds a list of MenuItem objects to grid cells: ArrayAdapter supplies the count and getItem,
 * while getView inflates or reuses a cell and fills it from the item.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaria.sanyoremotecontrol.R;

import java.util.ArrayList;

// Shows each menu item, in list order, in the given layout: its image over its title
public class MenuAdapter extends ArrayAdapter<MenuItem> {

    /**
     * Kept because getView inflates the cell itself.
     */
    private int layout;

    public MenuAdapter(Context context, ArrayList<MenuItem> items, int layout) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when the grid has no cell to recycle; a recycled cell is refilled with
        // this position's item.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        ((ImageView) view.findViewById(R.id.image)).setImageResource(getItem(position).getImage());
        ((TextView) view.findViewById(R.id.title)).setText(getItem(position).getTitle());
        return view;
    }
}
