/*
 * Feeds a list of game responses to a RecyclerView. Each row is inflated from list_game and filled
 * with a thumbnail, title, description and time, and its container gets a click handler. A tap
 * reaches the GameItemClickListener passed in, carrying the row position and the item's URL.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray.GameResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GameRecyclerAdapter extends RecyclerView.Adapter<GameRecyclerAdapter.ViewHolder> {
    private static final String CLASS_NAME = GameRecyclerAdapter.class.getName();
    private List<GameResponse> items;
    private Context context;
    GameItemClickListener listener;

    /**
     * items is a raw List stored by reference, not copied. It must not be null and must hold only
     * GameResponse objects, or getItemCount or the typed read in onBindViewHolder fails. Later
     * changes to the caller's list show only after the adapter is notified.
     */
    public GameRecyclerAdapter(Context mContext, List items, GameItemClickListener listener) {
        this.context = mContext;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        GameResponse item = items.get(i);
        String thumb = item.getThumb();
        // An empty or null thumb is replaced by the non-empty text "null", because Picasso rejects
        // an empty path with an exception. That address does not load, so the list_default error
        // image is shown instead.
        String url = StringUtil.isEmptyOrNull(thumb) ? "null" : thumb;
        Picasso.with(context).load(url).error(R.mipmap.list_default).placeholder(R.mipmap.list_default).into(viewHolder.ivPhoto);//异步加载图片

        String title = item.getTitle();
        viewHolder.title.setText(title);

        String description = item.getDescription();
        viewHolder.description.setText(description);

        String wapUrl = item.getUrl();
        String time = item.getTime();
        viewHolder.time.setText(time);

        // The position is fixed when the row is bound, so if items change without a rebind the
        // reported position no longer matches the list.
        viewHolder.ll_container.setOnClickListener(new GameRecyclerClickListener(i, wapUrl));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_game, viewGroup, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_container)
        LinearLayout ll_container;
        @Bind(R.id.iv_photo)
        ImageView ivPhoto;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.description)
        TextView description;
        @Bind(R.id.time)
        TextView time;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class GameRecyclerClickListener implements View.OnClickListener {
        private int position;
        private String wapUrl;

        public GameRecyclerClickListener(int position, String wapUrl) {

            this.position = position;
            this.wapUrl = wapUrl;

        }

        @Override
        public void onClick(View v) {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onItemClick(position, wapUrl);
            }


        }
    }

    public interface GameItemClickListener {
        public void onItemClick(int position, String wapUrl);
    }

}
