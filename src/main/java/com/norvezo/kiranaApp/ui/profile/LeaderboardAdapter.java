/*
 * Turns a list of LeaderboardEntry objects into leaderboard_rank_item rows for a RecyclerView.
 * onCreateViewHolder inflates a row, and RankViewHolder looks up its views once. onBindViewHolder
 * then fills those views from the entry at the bound position. An entry with an empty name shows
 * the fallback name. The row whose phone matches the user's phone in its last 10 characters gets
 * the light blue background, and every other row gets the yellow one.
 */
package com.norvezo.kiranaApp.ui.profile;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.leaderboard.LeaderboardEntry;

import java.util.ArrayList;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.RankViewHolder> {

    private ArrayList<LeaderboardEntry> rankEntries;
    Context context;
    String fallbackName;
    /**
     * Holds only the last 10 characters of the user's phone, so anything in front of them, such as
     * a prefix, does not affect the match.
     */
    String userPhoneSuffix;

    public LeaderboardAdapter(ArrayList<LeaderboardEntry> rankEntries, Context context, String phone, String fallback) {
        this.rankEntries = rankEntries;
        this.context = context;
        fallbackName = fallback;
        // The phone must have at least 10 characters; a shorter one gives substring a negative
        // start, and it throws StringIndexOutOfBoundsException.
        userPhoneSuffix = phone.substring(phone.length() - 10);
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        TextView rankView;
        TextView pointsView;
        TextView nameView;
        TextView levelView;
        LinearLayout rowLayout;

        public RankViewHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.textView_rank);
            nameView = itemView.findViewById(R.id.textView_name);
            pointsView = itemView.findViewById(R.id.textView_points);
            levelView = itemView.findViewById(R.id.textView_level);
            rowLayout = itemView.findViewById(R.id.layoutView);
        }
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_rank_item, parent, false);
        RankViewHolder viewHolder = new RankViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {

        Log.d("rankings_list", position + rankEntries.toString());
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        // Only an exactly empty name takes the fallback; comparing to "" ignoring case is the same
        // as an emptiness check.
        if (rankEntries.get(position).getName().equalsIgnoreCase("")) {
            Log.d("stats", "USERS_PHONE:" + rankEntries.get(position).getPhone() + "phone:::" + fallbackName + "   " + rankEntries.get(position).getName());
            holder.nameView.setText(fallbackName);
            int white = holder.nameView.getContext().getResources().getColor(R.color.white);
            holder.nameView.setTextColor(white);
        } else {
            holder.nameView.setText(rankEntries.get(position).getName());
            int white = holder.nameView.getContext().getResources().getColor(R.color.white);
            holder.nameView.setTextColor(white);
            holder.nameView.clearAnimation();
        }
        holder.pointsView.setText(rankEntries.get(position).getPoints());
        holder.rankView.setText(rankEntries.get(position).getRank());
        // Each entry's phone also needs at least 10 characters. Example: the entry phone
        // +915550001111 and the user phone 5550001111 both reduce to 5550001111, so that row is
        // highlighted.
        String phoneSuffix = rankEntries.get(position).getPhone().substring(rankEntries.get(position).getPhone().length() - 10);
        Log.d("stats", "existsss:" + rankEntries.get(position).getPhone() + "phone:" + userPhoneSuffix);
        // Both branches set a background because RecyclerView reuses holders, and a holder left
        // light blue from the user's row would otherwise stay highlighted when rebound to another
        // entry.
        if (phoneSuffix.equalsIgnoreCase(userPhoneSuffix)) {
            holder.rowLayout.setBackgroundResource(R.drawable.round_light_blue);
        } else {
            holder.rowLayout.setBackgroundResource(R.drawable.round_yellow_button);
        }
    }

    @Override
    public int getItemCount() {
        return rankEntries.size();
    }
}
