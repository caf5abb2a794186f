/*
 * Lists payment cards in a RecyclerView with a header row at position 0, a footer row at the last
 * position and card rows in between, chosen by the view type codes 0, 99 and 1. getItemViewType
 * picks the code, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only
 * header and card rows; an unknown code throws. Card rows show a name, a masked number and an
 * expiry warning worked out against the current month. The header and footer positions count
 * toward cards.size(), and card rows read cards at the same index as their adapter position.
 */
package com.quanoria.itf.android.taxibooking.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;
import com.quanoria.itf.android.taxibooking.model.Card;
import com.quanoria.itf.android.taxibooking.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils;

public class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String LOG_TAG = LogUtils.makeLogTag(CardsAdapter.class.getSimpleName());

    public List<Card> cards;
    public View.OnClickListener itemClickListener;
    public SimpleDateFormat dateFormat;

    public CardsAdapter(View.OnClickListener itemClickListener) {
        this(new ArrayList<>(), itemClickListener);
    }

    public CardsAdapter(List<Card> cards, View.OnClickListener itemClickListener) {
        this.cards = cards;
        this.itemClickListener = itemClickListener;
        // The MM/yy pattern gives a two-digit month and year, so a card valid through December of
        // a year ending in 27 shows 12/27.
        this.dateFormat = new SimpleDateFormat("MM/yy");
    }

    /**
     * Several cards can be added with updateUI false and the rows refreshed once by the last call,
     * instead of a full rebind for each card.
     */
    public void add(Card card, boolean updateUI) {
        cards.add(card);
        if (updateUI) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        cards.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Create a header at the first position
        if (position == 0) {
            // Position 0 is checked first, so a one-entry list shows only a header, and a
            // two-entry list shows a header at 0 and a footer at 1 with no card rows.
            return 0;
        }
        // Creates a footer at the last position
        else if (position == getItemCount() - 1) {
            // For a list of size 4, position 3 is the footer and positions 1 and 2 are card rows.
            return 99;
        }
        // Otherwise an item row
        else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Footer rows match neither branch and get no binding.
        if (holder instanceof VHItem) {
            VHItem viewHolder = (VHItem) holder;
            Card card = cards.get(position);

            LogUtils.LOGD(LOG_TAG, "Credit card " + card);

            // A null entry leaves the row's views as they were from their previous bind, apart
            // from the edit tag set below.
            if (card != null) {
                Context context = viewHolder.mCardStatus.getContext();
                Date validThrough = card.getValidThrough();

                // Card friendly name or generic name
                if (!TextUtils.isEmpty(card.getFriendlyName())) {
                    viewHolder.mCardTitle.setText(card.getFriendlyName());
                } else {
                    viewHolder.mCardTitle.setText(R.string.cards_default_name);
                }

                // Label for primary card
                if (card.isPrimaryCard()) {
                    // The label is appended after the name with a space between, so the title
                    // reads the name followed by the primary label.
                    viewHolder.mCardTitle.append(AppUtils.newBuilderOfString(" ")
                            .append(context.getString(R.string.cards_primary)).toString());
                }

                // Last 4 numbers
                if (!TextUtils.isEmpty(card.getLastDigits())) {
                    // Html.fromHtml renders the masked prefix inside a span and the last digits as
                    // plain text; the content description below gives screen readers a wording
                    // from a string resource instead of the markup.
                    String num = AppUtils.newBuilderOfString("<span style='vertical-align: sub;'>**** **** ****</span> ")
                            .append(card.getLastDigits()).toString();
                    viewHolder.mCardSubtitle.setText(Html.fromHtml(num));

                    // Update content description for accessibility
                    viewHolder.mCardSubtitle.setContentDescription(
                            context.getString(R.string.vo_cards_card_number_ends_with, card.getLastDigits()));
                }

                // Every branch below either shows the status view or sets it GONE, so a recycled
                // row does not keep a warning from a previous card.
                if (validThrough != null) {
                    // Add two calendar objects, one for the validThrough and one current time
                    Calendar currentTimeCal = CalendarUtils.getAppCalendar();
                    Calendar validThroughCal = CalendarUtils.getAppCalendar();
                    // Only YEAR and MONTH are compared, so a card valid through any day of the
                    // current month counts as expiring for the whole month.
                    validThroughCal.setTime(card.getValidThrough());
                    // Compare month and year.
                    // If in current month set expiring
                    if (currentTimeCal.get(Calendar.YEAR) == validThroughCal.get(Calendar.YEAR)
                            && currentTimeCal.get(Calendar.MONTH) == validThroughCal.get(Calendar.MONTH)) {
                        // Make warning visible
                        viewHolder.mCardStatus.setVisibility(View.VISIBLE);
                        viewHolder.mCardStatus.setTextColor(ContextCompat.getColor(context, R.color.cardExpiringStatus));
                        // SimpleDateFormat.format accepts the millisecond value as a Number, and
                        // its MM/yy text is inserted into the expiring string.
                        viewHolder.mCardStatus.setText(context.getString(R.string.cards_card_status_expiring, dateFormat.format(validThrough.getTime())));
                    }
                    // else if validThrough is less then current time set expired
                    // Compare year and then month.
                    else if (currentTimeCal.get(Calendar.YEAR) > validThroughCal.get(Calendar.YEAR)
                            || (currentTimeCal.get(Calendar.YEAR) == validThroughCal.get(Calendar.YEAR)
                            && currentTimeCal.get(Calendar.MONTH) > validThroughCal.get(Calendar.MONTH))) {
                        // Make warning visible
                        viewHolder.mCardStatus.setVisibility(View.VISIBLE);
                        // Example: with the current month 5 and validThrough month 3 of the same
                        // year, the years match and 5 > 3, so this branch shows expired; a
                        // validThrough in any month of an earlier year is expired by the year test
                        // alone.
                        viewHolder.mCardStatus.setTextColor(ContextCompat.getColor(context, R.color.cardExpiredStatus));
                        viewHolder.mCardStatus.setText(R.string.cards_card_status_expired);
                    }
                    // else we do not have a warning situation
                    else {
                        // Reached when validThrough falls in a later month, either later this year
                        // or in a later year.
                        viewHolder.mCardStatus.setVisibility(View.GONE);
                    }
                }
                // The validThrough is null therefore not set
                else {
                    // Make warning invisible
                    viewHolder.mCardStatus.setVisibility(View.GONE);
                }
            }
            // The edit button's tag is one less than the adapter position, so the first card row,
            // at position 1, gets tag 0; the tag is set even when the card is null.
            viewHolder.mEditBtn.setTag(position - 1);
        } else if (holder instanceof VHHeader) {
            VHHeader viewHolder = (VHHeader) holder;
            // Fewer than three entries means no card row exists, because the first and last
            // positions go to header and footer, so the header shows the add-card heading and the
            // empty-state layout.
            if (cards == null || cards.size() < 3) {
                viewHolder.mPageTitle.setText(R.string.cards_add_credit_card_heading);
                viewHolder.mCardsListText.setVisibility(View.GONE);
                viewHolder.mCardsEmpty.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mPageTitle.setText(R.string.cards_active_cards_heading);
                viewHolder.mCardsListText.setVisibility(View.VISIBLE);
                viewHolder.mCardsEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // First we choose which layout to use based on the viewType
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_cards_header, parent, false);
            return new VHHeader(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_credit_card, parent, false);
            return new VHItem(v, itemClickListener);
        } else if (viewType == 99) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_list_empty_footer, parent, false);
            return new VHFooter(v);
        }

        // Any code other than 0, 1 or 99 ends here, with the unknown code placed in the exception
        // message.
        throw new RuntimeException(
                AppUtils.concatStringIntSuffix("There is no type that matches the viewType [", viewType, "]"));
    }

    /**
     * ViewHolder class for the header
     */
    public static class VHHeader extends RecyclerView.ViewHolder {

        public TextView mPageTitle;
        public TextView mCardsListText;
        public LinearLayout mCardsEmpty;

        public VHHeader(View itemView) {
            super(itemView);
            mCardsEmpty = (LinearLayout) itemView.findViewById(com.edb.taxi.bergentaxi.R.id.layout_cards_empty);
            mPageTitle = (TextView) itemView.findViewById(com.edb.taxi.bergentaxi.R.id.textview_title);
            mCardsListText = (TextView) itemView.findViewById(com.edb.taxi.bergentaxi.R.id.cards_list_text);
        }
    }

    /**
     * ViewHolder class for the RecyclerView items
     */
    public static class VHItem extends RecyclerView.ViewHolder {

        // CARD DATA
        public TextView mCardTitle;
        public TextView mCardSubtitle;
        public TextView mCardStatus;
        public ImageButton mEditBtn;

        public VHItem(View itemView, View.OnClickListener itemClickListener) {
            super(itemView);
            mCardTitle = (TextView) itemView.findViewById(com.edb.taxi.bergentaxi.R.id.card_row_title);
            mCardSubtitle = (TextView) itemView.findViewById(com.edb.taxi.bergentaxi.R.id.card_row_subtitle);
            mCardStatus = (TextView) itemView.findViewById(com.edb.taxi.bergentaxi.R.id.card_row_status);
            mEditBtn = (ImageButton) itemView.findViewById(R.id.card_row_btn_edit);

            // The click listener goes on the edit button, not the whole row, and is set once at
            // creation since binding changes only the button's tag.
            mEditBtn.setOnClickListener(itemClickListener);
        }
    }

    /**
     * ViewHolder class for the empty screens footer
     */
    public static class VHFooter extends RecyclerView.ViewHolder {
        /**
         * The footer has no views to look up; its inflated layout is only displayed.
         */
        public VHFooter(View itemView) {
            super(itemView);
        }
    }
}
