/*
 * Feeds a ListView with game entries; each row shows a resized thumbnail, a title, a description
 * and a time. getView reuses the convertView and its tagged ViewHolder when one is given, and
 * otherwise inflates list_game and binds a new holder with ButterKnife. The adapter works on the
 * list passed to its constructor, which clearGames and addGames change in place. Each row's
 * container gets a GameListClickListener built from the adapter, the position and the item.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GameListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor always overwrites this with the caller's list, so clearGames and addGames
     * edit that same list object.
     */
    private List<GameResponseArray.GameResponse> games = new ArrayList<>();
    /**
     * Package-private, so other classes in this package can reach the receiver.
     */
    OnGameClickListener listener;

    public GameListViewAdapter(List<GameResponseArray.GameResponse> games, Context context, OnGameClickListener listener) {
        this.games = games;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return games == null ? 0 : games.size();
    }

    @Override
    public GameResponseArray.GameResponse getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id changes whenever the list is cleared or
        // reordered.
        return position;
    }

    /**
     * Neither clearGames nor addGames calls notifyDataSetChanged, so the caller must call it or
     * the ListView keeps showing the old rows.
     */
    public void clearGames() {
        games.clear();
    }

    public void addGames(List<GameResponseArray.GameResponse> gameResponses) {
        this.games.addAll(gameResponses);
    }

    static class ViewHolder {
        @Bind(R.id.iv_photo)
        ImageView ivPhoto;
        @Bind(R.id.ll_container)
        LinearLayout ll_container;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.description)
        TextView description;
        @Bind(R.id.time)
        TextView time;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The tag set at inflation holds the row's ViewHolder, so a recycled row skips both
        // inflation and the view lookups.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_game, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        GameResponseArray.GameResponse item = games.get(position);

        String photo = item.getThumb();
        // A null or empty thumb becomes "null" so that Picasso gets a non-empty path; that load
        // fails and list_default is shown instead.
        if (StringUtil.isEmptyOrNull(photo)) {
            photo = "null";
        }
        // Decodes the image at 100 by 70 dp converted to pixels through DisplayUtil.dip2px, using
        // RGB_565 at two bytes per pixel instead of four, to keep list bitmaps small.
        Picasso.with(context)
                .load(photo)
                .resize(DisplayUtil.dip2px(context, 100), DisplayUtil.dip2px(context, 70))
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.list_default)
                .placeholder(R.mipmap.list_default)
                .into(holder.ivPhoto);

        String title = item.getTitle();
        holder.title.setText(title);
        String des = item.getDescription();
        holder.description.setText(des);
        String time = item.getTime();
        holder.time.setText(time);

        // A new listener is set on every getView call, so a recycled row never keeps the position
        // or item of the game it showed before.
        holder.ll_container.setOnClickListener(new GameListClickListener(this, position, item));
        return convertView;
    }

    public interface OnGameClickListener {
        void onGameClicked(int position, GameResponseArray.GameResponse gameResponse);
    }
}
