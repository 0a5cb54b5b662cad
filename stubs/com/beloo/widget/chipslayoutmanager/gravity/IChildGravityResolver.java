// Stand-in for ChipsLayoutManager's gravity resolver (com.beloo.widget:ChipsLayoutManager, not served here): the
// vertical Gravity of an item inside its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
