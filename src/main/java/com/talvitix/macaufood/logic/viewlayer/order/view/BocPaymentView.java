/*
 * Presents saved payment cards so the user can select one, delete cards in edit mode, or add a new
 * card, and then collects a CVN across three inputs. Separate listener classes in this package
 * reach back into its package-visible fields (adapter, layouts, inputs, presenter). The view
 * itself acts as the delete view for CardDeletePresenter. List state lives in CardAdapter: the
 * cards, the selected index and the edit flag, with an add-card footer row always last. Hosts feed
 * cards through setCards and get results through CardSelectListener.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.loading.LoadingDialog;
import com.talvitix.macaufood.logic.datalayer.response.order.Card;
import com.talvitix.macaufood.logic.viewlayer.order.card.CardContract;
import com.talvitix.macaufood.logic.viewlayer.order.card.CardDeletePresenter;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BocPaymentView extends LinearLayout implements CardContract.DeleteView {

    /**
     * 删除成功之后回调删除成功的回调函数刷新Adapter
     */

    private Animation outAnimation;
    private Animation inAnimation;
    private ImageView closeButton;
    private ImageView backButton;

    /**
     * Filled left to right; the watchers and key listeners move text and focus between these three
     * boxes.
     */
    WatchDeleteKeyEditText cvnInput1;
    WatchDeleteKeyEditText cvnInput2;
    WatchDeleteKeyEditText cvnInput3;

    /**
     * Two panels of one dialog; show, ShowCvnListener and BackToCardsListener each leave exactly
     * one of them visible.
     */
    View cardsLayout;
    View cvnLayout;
    CardAdapter adapter;

    private LinearLayout containerLayout;
    private RecyclerView recyclerView;
    TextView editButton;
    TextView confirmButton;
    /**
     * Created in initViews with this view as its target, and called by DeleteConfirmListener.
     */
    CardContract.DeletePresenter presenter;

    /**
     * Replaces the list rather than appending to it; a null or empty list leaves only the footer
     * row. selectedIndex is not reset, so it keeps its position in the new list.
     */
    public void setCards(List<Card> cards) {
        adapter.clearCards();
        adapter.addCards(cards);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stored on the adapter, where the footer click and ThirdCvnWatcher read it at event time.
     */
    public void setOnItemClickListener(@NonNull CardSelectListener itemClickListener) {
        adapter.setItemClickListener(itemClickListener);
    }

    public BocPaymentView(Context context) {
        this(context, null);
    }

    public BocPaymentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must precede findViews, which must precede initViews, since each step uses the
     * views the previous one produced.
     */
    public BocPaymentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.dialog_boc_payment_cards, this);
        findViews();
        initViews();
    }

    private void findViews() {
        containerLayout = findViewById(R.id.container_layout);
        recyclerView = findViewById(R.id.dialog_boc_recycler);
        editButton = findViewById(R.id.dialog_boc_tv_btn_edit);
        cardsLayout = findViewById(R.id.layout_dialog_boc_cards);
        cvnLayout = findViewById(R.id.layout_dialog_boc_cvn);
        confirmButton = findViewById(R.id.dialog_boc_tv_btn_confirm);
        backButton = findViewById(R.id.dialog_boc_back);
        closeButton = findViewById(R.id.dialog_boc_iv_btn_close);
        cvnInput1 = findViewById(R.id.dialog_boc_cvn_1);
        cvnInput2 = findViewById(R.id.dialog_boc_cvn_2);
        cvnInput3 = findViewById(R.id.dialog_boc_cvn_3);
    }

    /**
     * The out animation's listener hides this whole view when the animation ends, and show makes
     * it visible again.
     */
    private void initViews() {
        presenter = new CardDeletePresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CardAdapter();
        recyclerView.setAdapter(adapter);

        closeButton.setOnClickListener(new HideCardsClickListener(this));
        editButton.setOnClickListener(new EditToggleListener(this));
        // 进入CVN输入界面
        confirmButton.setOnClickListener(new ShowCvnListener(this));

        backButton.setOnClickListener(new BackToCardsListener(this));
        cvnInput1.addTextChangedListener(new FirstCvnWatcher(this));

        cvnInput2.addTextChangedListener(new SecondCvnWatcher(this));
        cvnInput3.addTextChangedListener(new ThirdCvnWatcher(this));

        cvnInput2.setCustomOnKeyListener(new SecondCvnKeyListener(this));
        cvnInput3.setCustomOnKeyListener(new ThirdCvnKeyListener(this));

        // Both animations are set to 200 ms, overriding the durations in their resources.
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        inAnimation.setDuration(200);
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        outAnimation.setDuration(200);
        outAnimation.setAnimationListener(new HideOnAnimationEnd(this));
    }


    @Override
    public void showLoading() {
        LoadingDialog.getInstance().show(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingDialog.getInstance().dismiss();
    }

    /**
     * Called by the delete callback. It skips the toast when the context is gone, its Activity is
     * finishing, or the message is null or empty. Because of the cast, this view must be hosted in
     * an Activity.
     */
    @Override
    public void onFailed(String errorMessage) {
        if (getContext() == null) {
            return;
        }

        if (((Activity) getContext()).isFinishing()) {
            return;
        }

        if (errorMessage == null || errorMessage.isEmpty()) {
            return;
        }
        ToastUtil.showMessageInShort(getContext(), errorMessage);
    }

    /**
     * Applies the same context and finishing checks as onFailed, then removes the row before
     * showing the success toast.
     */
    @Override
    public void onDeleteSuccess(int position) {
        if (getContext() == null) {
            return;
        }

        if (((Activity) getContext()).isFinishing()) {
            return;
        }
        adapter.removeCard(position);
        ToastUtil.showMessageInShort(getContext(), R.string.delete_success);
    }

    /**
     * With n cards it shows n+1 rows: cards at positions 0 to n-1 and the add-card footer at n.
     * editMode is 0 for selecting and 1 for deleting, and selectedIndex holds the chosen card's
     * position.
     */
    class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_CARD_DEFAULT = 0;
        private static final int TYPE_FOOTER_DEFAULT = 1;

        static final int TYPE_CARD = 0;
        private static final int TYPE_FOOTER = 1;

        int editMode = 0;
        /**
         * Starts on the first card; CardItemClickListener moves it and removeCard shifts it.
         */
        int selectedIndex = 0;

        private List<Card> cards = new ArrayList<>();

        CardSelectListener itemClickListener;

        class CardViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            TextView numberView;
            View divider;
            ImageView logoView;
            ImageView deleteIcon;
            ImageView selectIcon;
            /**
             * Kept on the holder so DeleteConfirmListener can dismiss it.
             */
            CustomDialog deleteDialog;

            public CardViewHolder(View itemView) {
                super(itemView);
                deleteIcon = itemView.findViewById(R.id.item_dialog_boc_iv_delete);
                logoView = itemView.findViewById(R.id.item_dialog_boc_iv_logo);
                titleView = itemView.findViewById(R.id.item_dialog_boc_tv_title);
                numberView = itemView.findViewById(R.id.item_dialog_boc_tv_card_number);
                selectIcon = itemView.findViewById(R.id.item_dialog_boc_iv_select);
                divider = itemView.findViewById(R.id.item_dialog_boc_line);
            }

            /**
             * The tick shows only on the selected card, and only outside edit mode; in edit mode
             * the delete icon takes the logo's place. Listeners are rebuilt on each bind with the
             * current position.
             */
            void bind(final int position) {
                final Card card = cards.get(position);
                Picasso.with(logoView.getContext()).load(card.getLogo()).into(logoView);
                titleView.setText(card.getTitle());
                final String cardInfo = "(" + card.getNumber() + ")";
                numberView.setText(cardInfo);

                if (position == selectedIndex) {
                    if (editMode == 1) {
                        selectIcon.setVisibility(INVISIBLE);
                    } else {
                        selectIcon.setVisibility(VISIBLE);
                    }
                } else {
                    selectIcon.setVisibility(INVISIBLE);
                }

                // getItemCount() - 2 is the last card. With 3 cards there are 4 rows, so the card
                // at position 2 hides its divider.
                if (position == getItemCount() - 2) {
                    divider.setVisibility(INVISIBLE);
                } else {
                    divider.setVisibility(VISIBLE);
                }

                itemView.setOnClickListener(new CardItemClickListener(this, CardAdapter.this, position));

                if (editMode == 1) {
                    deleteIcon.setVisibility(VISIBLE);
                    logoView.setVisibility(GONE);
                } else {
                    deleteIcon.setVisibility(View.GONE);
                    logoView.setVisibility(View.VISIBLE);
                }

                deleteIcon.setOnClickListener(
                        new DeleteButtonClickListener(this, card, cardInfo, position, BocPaymentView.this));
            }
        }

        class NewCardViewHolder extends RecyclerView.ViewHolder {

            NewCardViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new NewCardClickListener(this, CardAdapter.this));

            }

            /**
             * The footer row is hidden in edit mode.
             */
            void bind(int position) {
                if (editMode == 1) {
                    itemView.setVisibility(GONE);
                } else {
                    itemView.setVisibility(VISIBLE);
                }
            }
        }

        private CardAdapter() {

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == TYPE_FOOTER) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dialog_boc_use_new_card, parent, false);
                return new NewCardViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dialog_boc_payment, parent, false);
                return new CardViewHolder(itemView);
            }
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_CARD_DEFAULT) {
                ((CardViewHolder) holder).bind(position);
            } else {
                ((NewCardViewHolder) holder).bind(position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 cards the count is 3, so position 2 is the footer; with no cards, position 0
            // is the footer.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER_DEFAULT; // 最后一项为使用新卡
            } else {
                return TYPE_CARD_DEFAULT;
            }
        }

        @Override
        public int getItemCount() {
            return cards.size() + 1; // 末尾多一项使用新卡
        }

        public void clearCards() {
            cards.clear();
        }

        void setItemClickListener(@NonNull CardSelectListener listener) {
            this.itemClickListener = listener;
        }

        public void addCards(List<Card> cards) {
            if (cards != null && cards.size() > 0) {
                this.cards.addAll(cards);
            }
        }

        /**
         * Card positions run from 0 to getItemCount() - 2; outside that range, including an empty
         * list, the result is null. With 2 cards, an index of 2 points at the footer and gives
         * null.
         */
        String getSelectedCardId() {
            if (selectedIndex < 0 || selectedIndex > getItemCount() - 2) {
                return null;
            } else {
                return cards.get(selectedIndex).getId();
            }
        }

        /**
         * Positions outside the card range are ignored. Removing a card before the selection
         * lowers selectedIndex so the same card stays chosen: index 3 becomes 2 when position 1 is
         * removed. Removing the selected card leaves the index unchanged, so it then points at
         * whatever row takes that position.
         */
        void removeCard(int position) {
            if (position < 0 || position > getItemCount() - 2) {
                return;
            } else {
                cards.remove(position);
                if (position < selectedIndex) {
                    selectedIndex--;
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Rebinds every row so the icons and footer update; EditToggleListener reads editMode
         * right after this call.
         */
        void toggleEditMode() {
            if (editMode == 1) {
                editMode = 0;
            } else {
                editMode = 1;
            }

            notifyDataSetChanged();
        }
    }

    /**
     * The view itself is set GONE by HideOnAnimationEnd when the out animation finishes.
     */
    public void hide() {
        containerLayout.startAnimation(outAnimation);
        containerLayout.setVisibility(GONE);
    }

    /**
     * Always reopens on the card list, even if the view was closed while on the CVN panel.
     */
    public void show() {
        super.setVisibility(View.VISIBLE);
        cvnLayout.setVisibility(GONE);
        cardsLayout.setVisibility(VISIBLE);
        containerLayout.startAnimation(inAnimation);
        containerLayout.setVisibility(VISIBLE);
    }

    /**
     * onCvnEntered gets the selected card id and the three boxes' text joined together; the id is
     * null when no valid card is selected. onAddCard fires from the footer row.
     */
    public interface CardSelectListener {
        void onCvnEntered(String cardId, String cvn);

        void onAddCard();
    }

}
