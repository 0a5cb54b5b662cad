package app.notification.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.CatalogObject;

/**
 * Opens the title a tapped push notification names. MainActivity hands it its launch intent: the
 * title's keys at its top level, in its "fromNotification" bundle or in the query of the push's
 * deep link (clickDeepLinkPath); an intent without a notification's item_id is left alone.
 */
public class NotificationIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.getBundle("fromNotification") != null) {
            extras = extras.getBundle("fromNotification");
        }
        String deepLink = extras == null ? null : extras.getString("clickDeepLinkPath");
        if (deepLink != null) {
            extras = queryOf(Uri.parse(deepLink));
        }
        if (extras == null || extras.getString("item_id") == null || !(context instanceof Activity)) {
            return;
        }
        CatalogListItem catalogListItem = new CatalogListItem();
        catalogListItem.setTheme(extras.getString("theme"));
        catalogListItem.setCatalogID(extras.getString("catalog_id"));
        catalogListItem.setContentID(extras.getString("item_id"));
        catalogListItem.setLayoutScheme(extras.getString("layout_scheme"));
        CatalogObject catalogObject = new CatalogObject();
        catalogObject.setPlanCategoryType(extras.getString("plainCategoryType"));
        catalogListItem.setCatalogObject(catalogObject);
        catalogListItem.setShowThemeId(extras.getString("showId"));
        catalogListItem.setDisplayTitle(extras.getString("displayTitle"));
        catalogListItem.setFriendlyId(extras.getString("friendly_id"));
        Helper.moveToPageBasedOnNotification((Activity) context, catalogListItem);
    }

    /** A push's deep link names its title by its query: item_id, catalog_id, theme, ... */
    private static Bundle queryOf(Uri link) {
        Bundle query = new Bundle();
        if (link.isHierarchical()) {
            for (String name : link.getQueryParameterNames()) {
                query.putString(name, link.getQueryParameter(name));
            }
        }
        return query;
    }
}
