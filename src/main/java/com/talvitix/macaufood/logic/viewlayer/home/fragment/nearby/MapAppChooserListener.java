/*
 * Handles a pick in the map-app dialog. It dismisses the dialog, takes the merchant at the
 * fragment's selectedIndex, and starts navigation to it in the chosen app by comparing the picked
 * name with the Baidu, AMap and Google map string resources. If the app cannot be started, the
 * stack trace is printed and a toast is shown when a context exists. A name that matches none of
 * the three does nothing beyond the dismiss.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.GPSUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MapAppChooserListener implements DialogInterface.OnClickListener {
    final AMapFragment fragment;
    /**
     * Display names in dialog order; the clicked index i picks one, so this list must match the
     * items shown.
     */
    final List mapAppNames;

    MapAppChooserListener(AMapFragment fragment, List mapAppNames) {
        this.fragment = fragment;
        this.mapAppNames = mapAppNames;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Map<Object, Object> data = new HashMap<>();
        MerchantInfo selected = fragment.merchantList.get(fragment.selectedIndex);
        // A null entry ends the handler here, with the dialog already dismissed.
        if (selected == null) return;
        Double x1 = 0.0, y1 = 0.0, x2, y2;
        // Gd values are used only when both are non-null; otherwise Coordx and Coordy are used.
        // Either way the smaller value becomes x1 and the larger y1, whichever field holds it. For
        // example, 113.55 and 22.19 give x1 = 22.19 and y1 = 113.55, which the AMap URI sends as
        // lat and lon.
        if (selected.getGd_x() != null && selected.getGd_y() != null) {
            x1 = selected.getGd_x() < selected.getGd_y() ? selected.getGd_x() : selected.getGd_y();
            y1 = selected.getGd_x() < selected.getGd_y() ? selected.getGd_y() : selected.getGd_x();
        } else {
            x1 = selected.getCoordx() < selected.getCoordy() ? selected.getCoordx() : selected.getCoordy();
            y1 = selected.getCoordx() < selected.getCoordy() ? selected.getCoordy() : selected.getCoordx();
        }
        x2 = x1;
        y2 = y1;
        if (((String) mapAppNames.get(i)).equals(fragment.getString(R.string.baidu_map))) {
            try {
                data.put(0, "百度地圖");
                Intent intent = new Intent();
                // The pair is converted with gcj02_To_Bd09 before it goes into the Baidu URI,
                // which also carries the merchant address as the destination name.
                double[] a = (double[]) GPSUtil.gcj02_To_Bd09(x2, y2);
                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + selected.getAddress() + "|latlng:" + a[0] + "," + a[1] + "&mode=transit&sy=3&index=0&target=1"));
                fragment.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (fragment.getContext() != null)
                    ToastUtil.showMessage(fragment.getContext(), R.string.open_map_app_failed);
            }
        } else if (((String) mapAppNames.get(i)).equals(fragment.getString(R.string.amap))) {
            try {
                data.put(1, "高德地圖");
                // The intent is limited to the AMap package, so if that app is missing,
                // startActivity throws and the catch shows the failure toast.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=appname&lat=" + x2 + "&lon=" + y2 + "&level=10&dev=0"));
                intent.setPackage("com.autonavi.minimap");
                fragment.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (fragment.getContext() != null)
                    ToastUtil.showMessage(fragment.getContext(), R.string.open_map_app_failed);
            }
        } else if (((String) mapAppNames.get(i)).equals(fragment.getString(R.string.google_map))) {
            // The Google branch always uses Coordx and Coordy, even when Gd values exist, and
            // again puts the smaller value first in q.
            Double current = (double) selected.getCoordx() < selected.getCoordy() ? selected.getCoordx() : selected.getCoordy();
            Double target = (double) selected.getCoordx() < selected.getCoordy() ? selected.getCoordy() : selected.getCoordx();
            String uri = "google.navigation:q=" + current + "," + target;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            try {
                intent.setPackage("com.google.android.apps.maps");
                intent.addFlags(0);
                intent.setPackage("com.google.android.apps.maps");
                fragment.startActivity(intent);
            } catch (Exception unrestrictedPackage) {
                unrestrictedPackage.printStackTrace();
                if (fragment.getContext() != null)
                    ToastUtil.showMessage(fragment.getContext(), R.string.open_map_app_failed);
            }
        }
    }
}
