/*
 * Shows a bottom dialog that lists saved bank cards. It offers a selectable list, an edit mode
 * that swaps check marks for delete buttons, and commit, use-new-card and close buttons. Only
 * PayingDialogBuilder can construct it: the builder's constructor builds the dialog, setCards
 * fills the adapter and create attaches the button listeners, so the buttons respond only after
 * create. The editing flag is shared state: EditToggleClickListener flips it, row binding reads
 * it, and CardSelectClickListener ignores taps while it is set.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.BankOfChinaEntity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 中国银行支付弹框
 */
public class BankOfChinaPayingDialog extends Dialog {
    /**
     * Starts false, so rows first appear in selection mode with check marks.
     */
    boolean editing = false;
    /**
     * As a field initializer, this runs before the constructor body, so the adapter exists when
     * the RecyclerView is attached and when setCards later fills it.
     */
    CardAdapter adapter = new CardAdapter();
    TextView editButton;
    View useNewCardView;
    Button commitButton;

    private BankOfChinaPayingDialog(@NonNull Context context) {
        this(context, R.style.BottomDialogStyle);
    }

    private BankOfChinaPayingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(View.inflate(context, R.layout.layout_bank_of_china_paying_dialog, null));

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The window spans the full screen width at a fixed 410dp height, anchored to the
            // bottom. Adjust-resize lets it shrink when the keyboard opens.
            window.getAttributes().width = context.getResources().getDisplayMetrics().widthPixels;
            window.getAttributes().height = DisplayUtil.dip2px(context, 410);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // create() later calls setOnClickListener on these views, so each id must exist in the
        // layout or create throws NullPointerException.
        editButton = (TextView) findViewById(R.id.tv_btn_left);
        closeButton = (ImageView) findViewById(R.id.iv_btn_close);
        useNewCardView = findViewById(R.id.rl_dialog_btn_use_new_card);
        commitButton = (Button) findViewById(R.id.btn_dialog_paying_commit);

        RecyclerView bankCardsView = (RecyclerView) findViewById(R.id.recycler_view_cards);
        bankCardsView.setLayoutManager(new LinearLayoutManager(context));
        bankCardsView.setAdapter(adapter);
    }

    /**
     * This field is declared after the constructor but has no initializer, so the value the
     * constructor assigns is kept.
     */
    private ImageView closeButton;


    /**
     * An inner class, so rows can read the dialog's editing flag. It owns the card list and the
     * selected position.
     */
    class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
        private List<BankOfChinaEntity> cards = new ArrayList<>();
        /**
         * Starts at 0, so the first card is checked by default. Every delete resets it to 0.
         */
        int selectedIndex = 0;
        final BankOfChinaPayingDialog dialog = BankOfChinaPayingDialog.this;

        private CardAdapter() {
        }

        BankOfChinaEntity getSelectedCard() {
            // Returns null when the index is outside 0 to size - 1. An empty list gives size - 1 =
            // -1, so index 0 returns null.
            if (selectedIndex<0 || selectedIndex > cards.size()-1) {
                return null;
            }
            return cards.get(selectedIndex);
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_bank_of_china, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * Neither addCards nor clearCards notifies the adapter. Changes made after the list is
         * laid out appear only when something else calls notifyDataSetChanged.
         */
        public void addCards(List<BankOfChinaEntity> cards) {
            this.cards.addAll(cards);
        }

        public void clearCards() {
            this.cards.clear();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(cards.get(position), position);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView deleteButton, checkIcon;
            private TextView bankInfoText;
            private View dividerLine;
            final CardAdapter cardAdapter = CardAdapter.this;

            public ViewHolder(View itemView) {
                super(itemView);
                deleteButton = (ImageView) itemView.findViewById(R.id.iv_btn_delete);
                bankInfoText = (TextView) itemView.findViewById(R.id.tv_bank_info);
                checkIcon = (ImageView) itemView.findViewById(R.id.iv_check_status);
                dividerLine = itemView.findViewById(R.id.view_line);
            }

            /**
             * Bind the bank card.
             * @param card BankOfChinaEntity
             */
            void bind(BankOfChinaEntity card, int position) {
                // A null card returns early and leaves the row's earlier text and listeners in
                // place.
                if (card == null) {
                    return;
                }

                // Builds "name (number)". For example, name "Card" and number "1234" give "Card
                // (1234)".
                StringBuilder sb = new StringBuilder();
                sb.append(card.getName());
                sb.append(" (");
                sb.append(card.getNumber());
                sb.append(")");

                bankInfoText.setText(sb.toString());

                // In edit mode every row shows a delete button and a divider, and no check mark.
                // Otherwise only the selectedIndex row shows a check, and the last row hides its
                // divider.
                if (editing) {
                    deleteButton.setVisibility(View.VISIBLE);
                    checkIcon.setVisibility(View.GONE);
                    dividerLine.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                    if (selectedIndex == position) {
                        checkIcon.setVisibility(View.VISIBLE);
                    } else {
                        checkIcon.setVisibility(View.GONE);
                    }
                    if (position == cards.size()-1) {
                        dividerLine.setVisibility(View.GONE);
                    } else {
                        dividerLine.setVisibility(View.VISIBLE);
                    }
                }

                // Listeners are rebuilt on each bind with the current position captured. Every
                // change calls notifyDataSetChanged, so all rows rebind and these positions stay
                // current.
                itemView.setOnClickListener(new CardSelectClickListener(
                    ViewHolder.this,
                    position
                ));

                String id = card.getId();
                deleteButton.setOnClickListener(new CardDeleteClickListener(
                    ViewHolder.this,
                    id,
                    position
                ));
            }

            /**
             * Removes the card by position; cardId is only logged. Only the adapter's list changes
             * here. Selection returns to the first card and every row is redrawn.
             */
            void deleteCard(String cardId, int position) {
                Logger.e("you clicked to delete card:" + cardId);
                cards.remove(position);
                selectedIndex = 0;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the dialog at once, so later calls act on a live instance.
     */
    public static class PayingDialogBuilder {
        BankOfChinaPayingDialog dialog;

        public PayingDialogBuilder(@NonNull Context context) {
            dialog = new BankOfChinaPayingDialog(context);
        }

        /**
         * Replaces the card list rather than appending, then returns the builder for chaining.
         */
        public PayingDialogBuilder setCards(List<BankOfChinaEntity> cards) {
            dialog.adapter.clearCards();
            dialog.adapter.addCards(cards);
            return this;
        }

        /**
         * Bind listeners.
         * <p>
         * 绑定监听
         * @return BankOfChinaPayingDialog
         */
        public BankOfChinaPayingDialog create() {
            // Back press and an outside touch both cancel the dialog.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            // Each listener holds the builder and reaches the dialog and its adapter through it.
            dialog.closeButton.setOnClickListener(new DismissClickListener(this));
            dialog.useNewCardView.setOnClickListener(new UseNewCardClickListener(this));
            dialog.editButton.setOnClickListener(new EditToggleClickListener(this));
            dialog.commitButton.setOnClickListener(new CommitCardClickListener(this));


            return dialog;
        }
    }

}
