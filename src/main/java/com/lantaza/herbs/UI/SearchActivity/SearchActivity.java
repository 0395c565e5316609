/*
 * Runs a live search screen. Every non-empty change of the query text asks SearchPresenter for
 * page 1 of plants, remedies or families, as chosen by the radio buttons, and the presenter
 * answers through the SearchPresenter.View callbacks implemented here. Each callback either builds
 * a fresh adapter for page 1 or appends a later page to the list the activity already holds. It
 * then installs a load-more listener that requests the next page while page is below the server's
 * total. The fields page, searchString and searchType are shared by the text listener, the radio
 * handler and these listeners, so each new query or type change resets page to 1.
 */
package com.lantaza.herbs.UI.SearchActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.FamiliesActivity.AdapterFamilies;
import com.lantaza.herbs.UI.HerbsActivity.OnLoadMoreListener;
import com.lantaza.herbs.UI.RemediesActivity.AdapterRemedies;
import com.lantaza.herbs.Utilities.AnalyticsUtils;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.AppUtils;
import com.lantaza.herbs.Utilities.LocaleHelper;

import java.util.List;

public class SearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, SearchPresenter.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    SearchPresenter mPresenter;
    AdapterSearch adapter;
    @BindView(R.id.no_results)
    LinearLayout no_results;
    /**
     * Last page number requested for the current query; reset to 1 on each new query or type
     * change, and raised by one before each load-more request.
     */
    int page;
    /**
     * Current query text; it starts empty so that radioChange sends no request before the user
     * types.
     */
    String searchString = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Selects the result kind: 0 plants, 1 remedies, 2 families, matching both radioChange and the
     * branches in SearchPresenter.getSearchList.
     */
    int searchType;
    /**
     * Each list below is the same instance handed to its adapter on page 1, so later pages and
     * clearing change it in place and only need a notify call.
     */
    List<HerbsList> updatedListPlants;
    com.lantaza.herbs.UI.RemediesActivity.AdapterRemedies adapterRemedies;
    List<Remedies.Data> updatedListRemedies;
    com.lantaza.herbs.UI.FamiliesActivity.AdapterFamilies adapterFamilies;
    List<Families.Data> updatedListFamilies;

    /**
     * Binds the views, keeps the list, spinner and no-results panel hidden until a query is typed,
     * starts on plants at page 1, and raises the pop count kept by AppController by one. It must
     * run after setContentView, since ButterKnife.bind looks the views up in the inflated layout.
     */
    private void intUI() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here and the up arrow shows on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        no_results.setVisibility(View.GONE);
        page = 1;
        searchType = 0;
        mPresenter = new SearchPresenter(this);
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper.onAttach before the activity reads any
        // resources from it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        intUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        searchView.setQueryHint(getResources().getString(R.string.search_here));
        // Expands the search field at once instead of showing only the icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            public boolean onClose() {
                // Returning false keeps the SearchView's default close handling of clearing and
                // collapsing the field.
                return false;
            }
        });
        return true;
    }

    /**
     * The presenter calls this for a failed request, a missing body or an empty data list; it only
     * hides the spinner and shows the no-results panel, leaving any list already shown as it is.
     */
    @Override
    public void onFailedGetSearch() {
        progressBar.setVisibility(View.GONE);
        no_results.setVisibility(View.VISIBLE);
    }

    /**
     * Page 1 replaces the whole result set with a new adapter and layout manager; any later page
     * is merged into updatedListFamilies. The listener is registered again on every response, so
     * its captured metaData always holds the latest total page count.
     */
    @Override
    public void onGetSearchListFamily(List<Families.Data> familyList, Meta metaData) {
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (metaData.getPagination().getCurrentPage() == 1) {
            updatedListFamilies = familyList;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapterFamilies = new AdapterFamilies(recyclerView, this, updatedListFamilies);
            recyclerView.setAdapter(adapterFamilies);
        } else {
            // A later page that arrives after the list was cleared, for example by emptying the
            // query, is dropped rather than appended.
            if (updatedListFamilies.isEmpty()) {
                return;
            }
            // Removes the null placeholder that onLoadMore appended as the last row before this
            // page was requested.
            updatedListFamilies.remove(updatedListFamilies.size() - 1);
            updatedListFamilies.addAll(familyList);
            adapterFamilies.notifyDataSetChanged();
            adapterFamilies.setLoaded();
        }
        adapterFamilies.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Appends a null row as a placeholder while the next page loads; the next response
                // removes it before adding the real items.
                updatedListFamilies.add(null);
                adapterFamilies.notifyItemInserted(updatedListFamilies.size() - 1);

                // With totalPages 3: at page 1 the first load-more requests page 2 and the next
                // requests page 3. The one after that takes the else branch, which shows the
                // completion message and removes the placeholder again.
                if (page < metaData.getPagination().getTotalPages()) {
                    page++;
                    mPresenter.getSearchList(searchString, page, searchType);
                } else {
                    AppUtils.showMessage(getString(R.string.loading_completed), SearchActivity.this);
                    updatedListFamilies.remove(updatedListFamilies.size() - 1);
                    adapterFamilies.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same page handling as onGetSearchListFamily, here for plants with AdapterSearch. It also
     * hides the spinner when no pages remain, and logs the query through AnalyticsUtils after
     * every plant response, later pages included.
     */
    @Override
    public void onGetSearchListPlant(List<HerbsList> herbsLists, Meta metaData) {
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (metaData.getPagination().getCurrentPage() == 1) {
            updatedListPlants = herbsLists;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AdapterSearch(recyclerView, this, updatedListPlants);
            recyclerView.setAdapter(adapter);
        } else {
            if (updatedListPlants.isEmpty()) {
                return;
            }
            updatedListPlants.remove(updatedListPlants.size() - 1);
            updatedListPlants.addAll(herbsLists);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                updatedListPlants.add(null);
                adapter.notifyItemInserted(updatedListPlants.size() - 1);
                if (page < metaData.getPagination().getTotalPages()) {
                    page++;
                    mPresenter.getSearchList(searchString, page, searchType);
                } else {
                    AppUtils.showMessage(getString(R.string.loading_completed), SearchActivity.this);
                    updatedListPlants.remove(updatedListPlants.size() - 1);
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        AnalyticsUtils.logEventSearch(searchString);

    }

    /**
     * Same page handling as the other two callbacks, using AdapterRemedies and
     * updatedListRemedies.
     */
    @Override
    public void onGetSearchListRemedy(List<Remedies.Data> remedyList, Meta metaData) {
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (metaData.getPagination().getCurrentPage() == 1) {
            updatedListRemedies = remedyList;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapterRemedies = new AdapterRemedies(recyclerView, this, updatedListRemedies);
            recyclerView.setAdapter(adapterRemedies);

        } else {
            if (updatedListRemedies.isEmpty()) {
                return;
            }
            updatedListRemedies.remove(updatedListRemedies.size() - 1);
            updatedListRemedies.addAll(remedyList);
            adapterRemedies.notifyDataSetChanged();
            adapterRemedies.setLoaded();

        }
        adapterRemedies.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                updatedListRemedies.add(null);
                adapterRemedies.notifyItemInserted(updatedListRemedies.size() - 1);

                if (page < metaData.getPagination().getTotalPages()) {
                    page++;
                    mPresenter.getSearchList(searchString, page, searchType);
                } else {
                    AppUtils.showMessage(getString(R.string.loading_completed), SearchActivity.this);
                    updatedListRemedies.remove(updatedListRemedies.size() - 1);
                    adapterRemedies.notifyDataSetChanged();

                }


            }
        });
    }

    /**
     * The up arrow closes the activity; the item is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Searching already happens on each text change, so submit does nothing here and returns false
     * to leave the SearchView's default submit handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * An empty query clears only the list of the current searchType, yet notifies every adapter
     * created so far. A non-empty query hides the old results, shows the spinner and requests page
     * 1 afresh, so every keystroke sends a request.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            searchString = newText;
            if (searchType == 0) {
                // The null check covers a type that has never received results, whose list was
                // never assigned.
                if (updatedListPlants != null && !updatedListPlants.isEmpty()) {
                    updatedListPlants.clear();
                }
            } else if (searchType == 1) {
                if (updatedListRemedies != null && !updatedListRemedies.isEmpty()) {
                    updatedListRemedies.clear();
                }
            } else if (searchType == 2) {
                if (updatedListFamilies != null && !updatedListFamilies.isEmpty()) {
                    updatedListFamilies.clear();
                }
            }


            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (adapterRemedies != null) {
                adapterRemedies.notifyDataSetChanged();
            }
            if (adapterFamilies != null) {
                adapterFamilies.notifyDataSetChanged();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            no_results.setVisibility(View.GONE);
            searchString = newText;
            // Resetting page makes later load-more requests count from the new query's first page.
            page = 1;
            mPresenter.getSearchList(newText, 1, searchType);
        }

        return false;
    }

    /**
     * Maps the tapped radio button to searchType and reruns the current query for that type from
     * page 1; with no query it only hides the list and the panel. An id outside the three cases
     * leaves searchType unchanged but still hides the views.
     */
    public void radioChange(View view) {
        switch (view.getId()) {
            case R.id.rb_remedy:
                searchType = 1;
                break;
            case R.id.rb_plant:
                searchType = 0;
                break;
            case R.id.rb_family:
                searchType = 2;
                break;
        }
        recyclerView.setVisibility(View.GONE);
        no_results.setVisibility(View.GONE);
        if (!searchString.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
            page = 1;

            mPresenter.getSearchList(searchString, 1, searchType);

        }

    }
}
