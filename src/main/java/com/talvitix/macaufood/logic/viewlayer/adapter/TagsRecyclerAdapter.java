/*
 * Shows each TagsResponse as a button labelled with its name in a RecyclerView. onCreateViewHolder
 * inflates list_tag and binds the button through ButterKnife, and onBindViewHolder sets the label
 * and a click handler. The handler passes the position and name to the TagClickListener given at
 * construction.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;

import java.util.List;

public class TagsRecyclerAdapter extends RecyclerView.Adapter<TagsRecyclerAdapter.ViewHolder> {

    /**
     * Read at bind time and again at click time, so changes to the list without a notify call show
     * up only in clicks.
     */
    List<TagsResponses.TagsResponse> tags;
    TagClickListener listener;

    public TagsRecyclerAdapter(List<TagsResponses.TagsResponse> tags, TagClickListener listener) {
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        holder.btnTag.setText(tags.get(i).getName());
        holder.btnTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener isn't checked for null, so a null listener fails on the first
                // click.
                listener.onTagClick(i, tags.get(i).getName());
            }

        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_tag, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.btn_tag)
        Button btnTag;

        public ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface TagClickListener {
        void onTagClick(int position, String tagTitle);

        void onTagLongClick(int position, String tagTitle);
    }
}
