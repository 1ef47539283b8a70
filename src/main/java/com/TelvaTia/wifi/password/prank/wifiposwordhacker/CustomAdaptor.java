/*
 * Feeds a ListView from a list of Connection objects, one row per entry, inflating the listview
 * layout and filling its two text views with the network name and capability text. Rows are
 * recycled, with their looked-up views cached in a ViewHolder stored as the row's tag.
 */
package com.TelvaTia.wifi.password.prank.wifiposwordhacker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdaptor extends BaseAdapter {
	Activity ct;
	private ArrayList<Connection> listData;
	private LayoutInflater layoutInflater;

	public CustomAdaptor(Activity context, ArrayList<Connection> listData) {
		this.listData = listData;
		layoutInflater = LayoutInflater.from(context);
		this.ct = context;

	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the positions themselves, so they stay stable only while the backing list is
		// unchanged.
		return position;
	}

	static class ViewHolder {
		TextView networkName;
		TextView Networkcapbilites;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available, so one is inflated and its views
		// are found once and cached in the tag; a recycled row reuses that holder.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.listview, null);
			holder = new ViewHolder();
			holder.networkName = (TextView) convertView
					.findViewById(R.id.networName);
			holder.Networkcapbilites = (TextView) convertView
					.findViewById(R.id.network_capabilities);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Connection info = listData.get(position);
		holder.networkName.setText(info.get_NetworkName().toString());
		holder.Networkcapbilites.setText(info.get_NetworkCapability()
				.toString());

		return convertView;
	}

}
