/*
 * Binds a list of SSIDs and a matching list of signal levels to single_row rows, choosing the row
 * icon from the level. Index i in both lists must describe the same network, and images needs at
 * least six entries.
 */
package com.lornevio.wifi.hacker.prank.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class CustomAdapter extends ArrayAdapter<String>{
	
	
	Context context;
	List<String> titles;
	/**
	 * Must have the same length and order as titles, because getView indexes both lists by
	 * position.
	 */
	List<Beam_lornevio> sigLevel;
	int[] images;
	
	
	
	public CustomAdapter(Context context, List<String> currentSsid, int[] images,List<Beam_lornevio> sigLevels) {
		super(context, R.layout.single_row, R.id.nameOfWifi,currentSsid);
		this.context = context;
		this.titles = currentSsid;
		this.images = images;
		this.sigLevel = sigLevels;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		  
		LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is not reused.
		View row = layoutInflater.inflate(R.layout.single_row, parent, false);
		
		TextView myTitle = row.findViewById(R.id.nameOfWifi);
		ImageView imageView = row.findViewById(R.id.imageView1);
		myTitle.setText(titles.get(position));
	
		int level = sigLevel.get(position).getLevel();
		// Maps levels to images by band. For example, -55 falls in -41..-60 and gets images[3],
		// while 0..-20 gets images[5]. A level above 0 or below -100 matches no band, so the
		// ImageView keeps whatever the layout gives it.
		if (level<=0 && level>=-20) {
			imageView.setImageResource(images[5]);
		} 
		else if(level<=-21 && level>=-40) {
			imageView.setImageResource(images[4]);
		}
		else if(level<=-41 && level>=-60){
			imageView.setImageResource(images[3]);
		}
		else if(level<=-61 && level>=-75){
			imageView.setImageResource(images[2]);
		}
		else if(level<=-76 && level>=-90){
			imageView.setImageResource(images[1]);
		}
		else if(level<=-91 && level>=-100){
			imageView.setImageResource(images[0]);
		}
		return row;
	}
}
