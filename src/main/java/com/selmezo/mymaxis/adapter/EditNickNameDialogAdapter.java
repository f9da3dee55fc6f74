/*
 * Lists the user's numbers, each with an editable nickname, and collects the edits. Each row's
 * NicknameTextWatcher copies the typed text into nickNameObjects at the row's position, which
 * onBindViewHolder sets before filling the field. getChangedNickNames then compares those texts
 * with the stored nicknames and returns the numbers whose nickname differs, writing each new
 * nickname into its details as it goes.
 */
package com.selmezo.mymaxis.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.EditNickNameObject;
import com.selmezo.mymaxis.lib.data.model.MsisdnDetailObject;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class EditNickNameDialogAdapter extends RecyclerView.Adapter<EditNickNameDialogAdapter.EditNicknameHolder> {

    private FormatUtil formatUtil;
    private List<MsisdnDetailObject> msisdnDetails;
    /**
     * Starts with each stored nickname and is updated by the text watchers while typing.
     * getChangedNickNames reads it by index alongside
     * msisdnDetails.
     */
    private List<EditNickNameObject> nickNameObjects;

    /**
     * Seeds nickNameObjects with one entry per number in list order, so index i in both lists
     * refers to the same number.
     */
    public EditNickNameDialogAdapter(List<MsisdnDetailObject> msisdnDetails, FormatUtil formatUtil) {
        this.formatUtil = formatUtil;
        this.msisdnDetails = msisdnDetails;
        this.nickNameObjects = new ArrayList<>();
        for (int i = 0; i < msisdnDetails.size(); i++) {
            nickNameObjects.add(new EditNickNameObject(i, msisdnDetails.get(i).getmMsisdnDetail().getNickName()));
        }
    }

    /**
     * Comparison ignores case. A stored nickname equal to the number itself is formatted before
     * comparing, and a cleared field becomes the formatted number, so clearing such a row reports
     * no change; clearing a row whose nickname was "Work" reports the formatted number instead.
     * Because changed details are updated in place, a second call reports only edits made after
     * the first.
     */
    public List<MsisdnDetailObject> getChangedNickNames() {
        List<MsisdnDetailObject> changedNickNames = new ArrayList<>();
        for (int i = 0; i < msisdnDetails.size(); i++) {
            MSISDNDetails detail = msisdnDetails.get(i).getmMsisdnDetail();
            String originalNickname = detail.getNickName();

            if (originalNickname.equalsIgnoreCase(detail.getMsisdn())) {
                originalNickname = formatUtil.formatMsisdnNumber(originalNickname);
            }

            String newNickname = nickNameObjects.get(i).getNickName();

            if (newNickname.trim().isEmpty()) {
                newNickname = formatUtil.formatMsisdnNumber(detail.getMsisdn());
            }

            if (!newNickname.equalsIgnoreCase(originalNickname)) {
                detail.setNickName(newNickname);
                // The returned object keeps the original entry's position, not the loop index i.
                changedNickNames.add(new MsisdnDetailObject(msisdnDetails.get(i).getmPosition(), detail));
            }
        }
        return changedNickNames;
    }

    class EditNicknameHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msisdn_number)
        TextView tvMsisdnNumber;
        @BindView(R.id.et_nickname)
        TextView etNickname;
        @BindView(R.id.tv_current_character)
        TextView tvCurrentCharacter;
        @BindView(R.id.tv_max_character)
        TextView tvMaxCharacter;

        NicknameTextWatcher textWatcher;

        EditNicknameHolder(View itemView, NicknameTextWatcher textWatcher) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.textWatcher = textWatcher;
            etNickname.setMaxLines(1);
            etNickname.setSingleLine();
            etNickname.addTextChangedListener(textWatcher);
            // The character counters are visible only while the nickname field has focus.
            etNickname.setOnFocusChangeListener((view, b) -> {
                tvCurrentCharacter.setVisibility(b ? View.VISIBLE : View.GONE);
                tvMaxCharacter.setVisibility(b ? View.VISIBLE : View.GONE);
            });
            // This second watcher keeps the counter equal to the current text length, while the
            // NicknameTextWatcher added above records the text for getChangedNickNames.
            etNickname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tvCurrentCharacter.setText(String.valueOf(s.length()));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public EditNicknameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_single_edit_nickname, parent, false);
        // Each holder gets its own watcher, whose position is reassigned at every bind.
        return new EditNicknameHolder(view, new NicknameTextWatcher());
    }

    @Override
    public void onBindViewHolder(EditNicknameHolder holder, int position) {
        MSISDNDetails detail = msisdnDetails.get(position).getmMsisdnDetail();
        String nickName = detail.getNickName();
        // afterTextChanged writes to this index, so the position must be set before the text is
        // set or the user edits the row.
        holder.textWatcher.setPosition(position);
        // setText also fires both watchers, so the stored nickname is written back into
        // nickNameObjects at this position and the counter is refreshed.
        holder.etNickname.setText(nickName);
        holder.tvCurrentCharacter.setText(String.valueOf(nickName.length()));
        // The number is shown formatted, while the editable field shows the raw stored nickname.
        holder.tvMsisdnNumber.setText(formatUtil.formatMsisdnNumber(detail.getMsisdn()));
    }

    @Override
    public int getItemCount() {
        return msisdnDetails.size();
    }

    private class NicknameTextWatcher implements TextWatcher {

        /**
         * Index into nickNameObjects and msisdnDetails for the row this watcher currently serves.
         */
        private int position;

        void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * nickNameObjects holds an entry for every number from the start, so each edit replaces
         * the entry at position.
         */
        @Override
        public void afterTextChanged(Editable s) {
            EditNickNameObject nickName = new EditNickNameObject(position, s.toString());
            if (nickNameObjects.size() != msisdnDetails.size()) {
                nickNameObjects.add(nickName);
            } else {
                nickNameObjects.remove(position);
                nickNameObjects.add(position, nickName);
            }
        }
    }
}
