/*
 * Shows the videos for one topic. onCreateView reads the "Topic" argument, inflates the binding,
 * sets this fragment as the view model's navigator and calls loadVideos. VideoQueryListener fills
 * videoData and videoCount, then calls setupRecyclerView, which attaches a VideoAdapter over
 * videos and has populateVideos turn videoData into VideoItem entries.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videos;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.item.VideoItem;
import com.norvezo.kiranaApp.binding.VideosBinding;
import com.norvezo.kiranaApp.core.base.BaseBindingFragment;
import com.norvezo.kiranaApp.ui.subscription_conform.adapter.VideoAdapter;
import com.facebook.FacebookSdk;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class VideosFragment extends BaseBindingFragment<VideosBinding, VideosViewModel> implements VideosView {


    @Inject
    ViewModelFactory viewModelFactory;
    private VideosViewModel viewModel;
    private VideosBinding binding;
    private FirebaseFirestore firestore;
    private VideoAdapter adapter;
    String topic;
    private List<VideoItem> videos = new ArrayList<>();
    /**
     * Next free key in videoData; VideoQueryListener increments it after each document.
     */
    int videoCount = 0;
    /**
     * Maps the zero-based position of a document in the query result to its thumbnail, title,
     * category and views strings.
     */
    public HashMap<Integer, HashMap<String, String>> videoData = new HashMap<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Needs the arguments bundle set by TopicAdapter.openTopicFragment; without arguments
        // getArguments() is null and this line throws.
        topic = getArguments().getString("Topic");
        Log.d("topic_fragment", topic);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topics_video, container, false);
        view = binding.getRoot();
        // viewModel is assigned only in createViewModel, so that must have run before this line.
        viewModel.setNavigator(this);
        this.firestore= FirebaseFirestore.getInstance();
        loadVideos();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topics_video;
    }

    @Override
    public VideosViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VideosViewModel.class);
        return viewModel;
    }

    public void loadVideos(){
        // A recreated view loads the list afresh, so the entries of an earlier load are dropped.
        videoData.clear();
        videoCount = 0;
        videos.clear();
        // Matches only videos whose tpc field equals the topic exactly, and registers only a
        // success listener.
        firestore.collection("videos")
                .whereEqualTo("tpc", topic)
                .get()
                .addOnSuccessListener(new VideoQueryListener(VideosFragment.this));
    }

    /**
     * Counts down from size to 1 and reads key counter−1, so the list is in reverse query order:
     * with three entries, keys 2, 1 and 0 are added in that order. Each key from 0 to size−1 must
     * exist, or the get returns null and the call throws.
     */
    public void populateVideos(){
        Integer counter = videoData.size();
        timber.log.Timber.d(videoData.toString());
        Log.d("List_Size", videos.toString());
        while(counter!=0){
            VideoItem videoItem = new VideoItem(videoData.get(counter-1).get("thumbnail"), videoData.get(counter-1).get("title"), videoData.get(counter-1).get("category"), videoData.get(counter-1).get("views"));
            videos.add(videoItem);
            counter-=1;
            Log.d("populateFunction", videos.toString());
            // Runs after every single addition, so the adapter is refreshed once per item.
            adapter.notifyDataSetChanged();
        }
    }

    void setupRecyclerView() {

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity().getBaseContext(), DividerItemDecoration.VERTICAL));
        // The adapter holds the videos list itself, so the items that populateVideos adds next are
        // shown through it.
        adapter = new VideoAdapter(videos,FacebookSdk.getApplicationContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        this.populateVideos();
    }

}
