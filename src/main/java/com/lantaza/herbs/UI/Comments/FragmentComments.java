/*
 * Bottom sheet that lists the comments for the item id passed in its arguments and lets a
 * signed-in user post a new one. onCreateView builds the UI and presenter through intUI, reads the
 * id, and requests the comments. The presenter callbacks then fill in the count and the list, or
 * close the loading dialog after a post. A post is sent only after the click handler checks, in
 * order, that the user is signed in, that the text is not empty, and that it contains no link.
 */
package com.lantaza.herbs.UI.Comments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.Network.Model.Comments;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomNotification;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.FragmentCommentsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FragmentComments extends BottomSheetDialogFragment implements CommentsPresenter.View {
    FragmentCommentsBinding binding;
    int mId;
    private CommentsPresenter mPresenter;
    Dialog mLoading;
    AdapterComments adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommentsBinding.inflate(inflater);
        // intUI must run before getComments below, because it creates mPresenter.
        intUI();
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, mId stays 0 and the comments request is still sent with 0.
            mId = args.getInt(Constants.INTENT_ID, 0);
        }
        mPresenter.getComments(mId);
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates up to 280 characters. Beyond that, it keeps its last text
                // and turns red, and the text itself is not cut here.
                if (s.length() <= 280) {
                    binding.txtCounter.setText(String.format("%d/280", s.length()));
                } else {
                    binding.txtCounter.setTextColor(getResources().getColor(R.color.md_red_500));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.imgPost.setOnClickListener(view -> {
            // A signed-out user is sent to login and nothing is posted.
            if (UserUtils.getUser() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                Toast.makeText(getActivity(), getResources().getString(R.string.login_to_post), Toast.LENGTH_LONG).show();
            } else if (binding.etComment.getText().toString().equals("")) {
                Toast.makeText(getActivity(), getResources().getString(R.string.comment_empty), Toast.LENGTH_LONG).show();

            } else if (AppUtils.containLink(binding.etComment.getText().toString())) {
                Toast.makeText(getActivity(), getResources().getString(R.string.comment_link), Toast.LENGTH_LONG).show();

            } else {
                // The dialog is dismissed in onPostComment on both success and failure.
                mLoading.show();
                mPresenter.postComment(mId, binding.etComment.getText().toString());
            }
        });

        return binding.getRoot();
    }

    private void intUI() {
        mPresenter = new CommentsPresenter(this);
        binding.pbLoading.setVisibility(View.VISIBLE);
        // One dialog instance is created per view and reused for every post.
        mLoading = AppUtils.loadingDialog(getActivity());
        if (UserUtils.getUser() == null) {
            binding.etComment.setHint(R.string.login_to_post);
        }
        binding.txtCounter.setTextSize(9);

        // These four settings make the input a two-line box that scrolls inside itself.
        binding.etComment.setScroller(new Scroller(getContext()));
        binding.etComment.setMaxLines(2);
        binding.etComment.setVerticalScrollBarEnabled(true);
        binding.etComment.setMovementMethod(new ScrollingMovementMethod());

    }

    @Override
    public void onGetComments(Comments comments) {
        binding.pbLoading.setVisibility(View.GONE);
        // The header count comes from the pagination metadata, not from the size of the returned
        // list.
        binding.txtCount.setText(String.format(getResources().getString(R.string.comments_no),
                comments.getMeta().getPagination().getCount()));
        // For an empty list no adapter is attached; only the no-results view is shown.
        if (comments.getData().isEmpty()) {
            binding.noResults.setVisibility(View.VISIBLE);
        }else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new AdapterComments(binding.recyclerView, getActivity(), comments.getData());
            binding.recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void onGetCommentsFailed() {

    }

    @Override
    public void onPostComment(boolean done) {
        mLoading.dismiss();
        if (done) {
            // Clearing the text also fires the watcher, which resets the counter to 0/280.
            binding.etComment.setText("");
            CustomNotification mNotification=new CustomNotification(getActivity(),
                    getString(R.string.success_comment1),getString(R.string.success_comment2));
            mNotification.show();
        }
        else
            Toast.makeText(getActivity(),getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The input is made focusable only for a signed-in user.
        if (UserUtils.getUser()!=null) {
            binding.etComment.setFocusable(true);
        }
    }

}
