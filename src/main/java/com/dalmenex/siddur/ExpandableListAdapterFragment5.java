/*
 * Feeds an ExpandableListView from two parallel structures: an array of group titles and a list of
 * child-text arrays, both indexed by group position. Counts, items and views all read these two
 * structures, so children needs an entry for every group, or getChildrenCount throws for the
 * groups it lacks. Group rows and child rows are plain TextViews built from platform layouts by
 * one shared helper.
 */
package com.dalmenex.siddur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Group g is titled groups[g] and opens to the texts of children.get(g).
 */
public class ExpandableListAdapterFragment5 extends BaseExpandableListAdapter {
    Context context;
    String[] groups;
    ArrayList<String[]> children;

    public ExpandableListAdapterFragment5(Context context, String[] groups, ArrayList<String[]> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition)[childPosition];
    }

    /**
     * Ids are only positions, and hasStableIds is false, so the list does not rely on an id
     * staying with the same item when the data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids repeat across groups: child 0 of every group has id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    /**
     * Every child row reports itself as not selectable, so child rows serve as text to read rather
     * than entries to pick.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Reuses convertView when the list offers one and otherwise inflates the given layout
     * unattached, because the list adds the row itself. The cast to TextView holds because both
     * platform layouts have a TextView as their root.
     */
    private View row(int layout, Object text, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText((String) text);
        return view;
    }
}
