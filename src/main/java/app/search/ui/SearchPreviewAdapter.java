/*
 * Shows up to four items from one catalog section as search preview tiles, two columns wide. Every
 * position reports view type 11, so onCreateViewHolder always inflates search_new_item and sizes
 * it through createSearchHolder. onBindViewHolder passes the item, the section's layout type and
 * the section itself to SearchLayoutViewHolder.
 */
package app.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Search.SearchLayoutViewHolder;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.model.CatalogListItem;

import java.util.List;

public class SearchPreviewAdapter extends RecyclerView.Adapter {

    public CatalogListItem catalogItem;
    public Context context;

    public  SearchPreviewAdapter(Context context, CatalogListItem catalogItem) {
        this.context = context;
        this.catalogItem = catalogItem;

    }

    public final SearchLayoutViewHolder createSearchHolder(View view, int columns) {

        // Only the image view's width is set. Example: 1080 px wide with px_38 resolving to 38 px
        // gives (1080 - 38) / 2 = 521 px.
        int itemWidth = (Constants.getDeviceWidth(context) - (int) context.getResources().getDimension(R.dimen.px_38)) / columns;

        SearchLayoutViewHolder holder = new SearchLayoutViewHolder(view);
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        params.width = itemWidth;
        holder.image.setLayoutParams(params);
        holder.image.requestLayout();

        return holder;
    }


    @Override
    public int getItemCount() {
        if(catalogItem!=null && catalogItem.getCatalogListItems()!=null){
            // Caps the count: 10 items give 4, 3 items give 3, and a null section or null list
            // gives 0.
            if (catalogItem.getCatalogListItems().size() >= 4) return 4;
            else return catalogItem.getCatalogListItems().size();
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        int type = getItemViewType(i);

        List<CatalogListItem> dataList = catalogItem.getCatalogListItems();
        // Skips binding when the list is null or empty.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
		
        // The capped count keeps i below both 4 and the list size, so this get stays in range.
        CatalogListItem item = dataList.get(i);
        switch (type) {
            case 11:
                SearchLayoutViewHolder sHolder = (SearchLayoutViewHolder) holder;
                sHolder.itemView.setTag(item);
                sHolder.bindItem(item, catalogItem.getLayoutType(), catalogItem);
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = null;
        switch (i) {
            case 11:
                view = LayoutInflater.from(context).inflate(R.layout.search_new_item, viewGroup, false);
                return createSearchHolder(view, 2);


        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type is used for every position, which keeps creation and binding on case
        // 11.
        return 11;
    }
}
