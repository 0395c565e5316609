/*
 * Lets the user search one of four content kinds (plants, remedies, families or cases), picked by
 * the radio buttons or by the INTENT_TYPE extra, and shows paged results. Each non-empty text
 * change resets page to 1 and asks SearchPresenter for that page, and the presenter answers
 * through one of four onGetSearchList callbacks. On page 1 a callback keeps the returned list and
 * installs a fresh layout manager and adapter; on later pages it drops the trailing null loading
 * row and appends the new items. Each callback then installs a load-more listener that appends a
 * null placeholder and requests the next page until the total page count is reached. The fields
 * page, searchString and searchType are shared by all these paths, so each request uses whatever
 * values they hold at that moment.
 */
package com.lantaza.herbs.UI.Search;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.Cases.AdapterCases;
import com.lantaza.herbs.UI.Families.AdapterFamilies;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.UI.Remedies.AdapterRemedies;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivitySearchBinding;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchPresenter.View,AdapterCases.OnItemClickListener {
    AdapterSearch adapter;
    AdapterCases adapterCases;
    AdapterFamilies adapterFamilies;
    List<Cases.Data> updatedListCases;
    List<Families.Data> updatedListFamilies;
    List<HerbsList> updatedListPlants;
    AdapterRemedies adapterRemedies;
    List<Remedies.Data> updatedListRemedies;
    /**
     * page is the last page requested for searchString; searchType selects the content kind, where
     * 0 is plants, 1 remedies, 2 families and 3 cases, matching the presenter.
     */
    int page,searchType;
    String searchString = "";
    SearchPresenter mPresenter;
    private ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding=ActivitySearchBinding.inflate(getLayoutInflater());
       setContentView(binding.getRoot());
        // Without extras the search starts on plants.
        if(getIntent().getExtras()!=null){
            searchType=getIntent().getExtras().getInt(Constants.INTENT_TYPE);
        }
        else{
            searchType=0;
        }
        intUI();
    }

    private void intUI() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showAd(binding.ad);
        // Both views stay hidden until a query is typed.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        page = 1;

        // Checks the radio button that matches the starting type.
        binding.rbPlant.setChecked(searchType==0);
        binding.rbRemedy.setChecked(searchType==1);
        binding.rbFamily.setChecked(searchType==2);
        binding.rbCase.setChecked(searchType==3);
        mPresenter = new SearchPresenter(this);

        // Adds one to the shared pop count kept by AppController.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting does nothing extra because a search already runs on every text change;
        // returning false lets the SearchView handle the submit in its default way.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Clearing the text empties the current kind's list in place and refreshes the adapters,
        // so the shown rows disappear without making a request.
        if (newText.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            searchString = newText;

            if (searchType==0 && updatedListPlants != null && !updatedListPlants.isEmpty()) {
                updatedListPlants.clear();
            } else if(searchType==1&& updatedListRemedies != null && !updatedListRemedies.isEmpty()) {
                updatedListRemedies.clear();
            }
else if(searchType==2&& updatedListFamilies != null && !updatedListFamilies.isEmpty()) {
    updatedListFamilies.clear();
            }
            else if(searchType==3&& updatedListCases != null && !updatedListCases.isEmpty()) {
                updatedListCases.clear();
            }
            // All existing adapters are refreshed, not only the one for the current type.
            if(adapter!=null ) {
                adapter.notifyDataSetChanged();

            } if(adapterRemedies!=null) {
                adapterRemedies.notifyDataSetChanged();

            }

            if(adapterFamilies!=null) {
                adapterFamilies.notifyDataSetChanged();

            }

            if(adapterCases!=null) {
                adapterCases.notifyDataSetChanged();
            }

        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.noResults.setVisibility(View.GONE);
            searchString = newText;

            // A new query always starts again from the first page.
            page = 1;

            // Each text change starts its own asynchronous request.
            mPresenter.getSearchList(searchString, page,searchType);
        }

        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(this.getResources().getString(R.string.search_here));

        // Opens the search field already expanded, so typing can begin at once.
        searchView.setIconified(false);

        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Returning false lets the SearchView apply its default close handling.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen and also calls showPopup, as back does.
        if (id == android.R.id.home) {
            finish();
            showPopup();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // showPopup runs before the default back handling finishes the activity.
        showPopup();
        super.onBackPressed();
    }

    @Override
    public void onGetSearchListPlant(List<HerbsList> herbsList, Meta metaData) {
        if (herbsList.isEmpty()) {
            binding.noResults.setVisibility(View.VISIBLE);

        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        // Page 1 means a new search: the returned list becomes the backing list, and a new layout
        // manager and adapter replace the old ones, which also starts the adapter's loading flag
        // cleared.
        if (metaData.getPagination().getCurrentPage() == 1) {
            updatedListPlants = herbsList;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AdapterSearch(binding.recyclerView, this, updatedListPlants);
            binding.recyclerView.setAdapter(adapter);

        } else {
            // Later pages arrive after onLoadMore has appended a null placeholder, and that last
            // entry is removed before the new items are added. For example, 10 herbs plus a null
            // make 11 entries; removing index 10 and adding 10 more gives 20.
            if (updatedListPlants.isEmpty())
                return;
            updatedListPlants.remove(updatedListPlants.size() - 1);
            updatedListPlants.addAll(herbsList);
            adapter.notifyDataSetChanged();
            // Lets the adapter's scroll listener request the next page again.
            adapter.setLoaded();

        }
        // The listener is replaced on every page, so it always checks the total page count from
        // the latest metaData.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The null entry becomes the loading row in AdapterSearch.
                updatedListPlants.add(null);
                adapter.notifyItemInserted(updatedListPlants.size() - 1);
                // With 3 total pages and page already at 3, no request is made and the placeholder
                // is removed at once.
                if (page < metaData.getPagination().getTotalPages()) {
                    page++;

                    mPresenter.getSearchList(searchString, page,searchType);
                } else {

                    updatedListPlants.remove(updatedListPlants.size() - 1);
                    adapter.notifyDataSetChanged();
                    binding.progressBar.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onGetSearchListRemedy(List<Remedies.Data> remediesList, Meta metaData) {
        if (remediesList.isEmpty()) {
            binding.noResults.setVisibility(View.VISIBLE);

        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        if (metaData.getPagination().getCurrentPage() == 1) {
            updatedListRemedies = remediesList;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapterRemedies = new AdapterRemedies(binding.recyclerView, this, updatedListRemedies);
            binding.recyclerView.setAdapter(adapterRemedies);

        } else {
            if (updatedListRemedies.isEmpty())
                return;
            updatedListRemedies.remove(updatedListRemedies.size() - 1);
            updatedListRemedies.addAll(remediesList);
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
                    mPresenter.getSearchList(searchString, page,searchType);
                } else {

                    updatedListRemedies.remove(updatedListRemedies.size() - 1);
                    adapterRemedies.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void onGetSearchListFamily(List<Families.Data> familiesList, Meta metaData) {
        if (familiesList.isEmpty()) {
            binding.noResults.setVisibility(View.VISIBLE);

        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        if (metaData.getPagination().getCurrentPage() == 1) {
            updatedListFamilies = familiesList;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapterFamilies = new AdapterFamilies(binding.recyclerView, this, updatedListFamilies);
            binding.recyclerView.setAdapter(adapterFamilies);

        } else {
            if (updatedListFamilies.isEmpty())
                return;
            updatedListFamilies.remove(updatedListFamilies.size() - 1);
            updatedListFamilies.addAll(familiesList);
            adapterFamilies.notifyDataSetChanged();
            adapterFamilies.setLoaded();

        }
        adapterFamilies.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                updatedListFamilies.add(null);
                adapterFamilies.notifyItemInserted(updatedListFamilies.size() - 1);

                if (page < metaData.getPagination().getTotalPages()) {
                    page++;
                    mPresenter.getSearchList(searchString, page,searchType);
                } else {

                    updatedListFamilies.remove(updatedListFamilies.size() - 1);
                    adapterFamilies.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void onGetSearchListCase(List<Cases.Data> casesList, Meta meta) {
        if (casesList.isEmpty()) {
            binding.noResults.setVisibility(View.VISIBLE);

        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        if (meta.getPagination().getCurrentPage() == 1) {
            updatedListCases = casesList;
            // Cases are shown in a two-column grid, and this activity is passed as the item click
            // listener so that onItemClick opens the case.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            adapterCases = new AdapterCases(binding.recyclerView, this, updatedListCases, this);
            binding.recyclerView.setAdapter(adapterCases);

        } else {
            if (updatedListCases.isEmpty())
                return;
            updatedListCases.remove(updatedListCases.size() - 1);
            updatedListCases.addAll(casesList);
            adapterCases.notifyDataSetChanged();
            adapterCases.setLoaded();

        }
        // Same load-more steps as the other types, written as a lambda.
        adapterCases.setOnLoadMoreListener(() -> {
            updatedListCases.add(null);
            adapterCases.notifyItemInserted(updatedListCases.size() - 1);

            if (page < meta.getPagination().getTotalPages()) {
                page++;
                mPresenter.getSearchList(searchString, page,searchType);
            } else {

                updatedListCases.remove(updatedListCases.size() - 1);
                adapterCases.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onFailedGetSearch() {
        binding.progressBar.setVisibility(View.GONE);
        binding.noResults.setVisibility(View.VISIBLE);
    }

    /**
     * Handles clicks on the type radio buttons: it maps the clicked view's id to a searchType and,
     * if a query is present, reruns it from page 1 for the new type.
     */
    public void radioChange(View view) {
        switch (view.getId()) {

            case R.id.rb_case:
               searchType=3;
                break;

            case R.id.rb_family:
               searchType=2;

                break;

            case R.id.rb_plant:
               searchType=0;
                break;

            case R.id.rb_remedy:
              searchType=1;
                break;
        }
        binding.recyclerView.setVisibility(View.GONE);
        binding.noResults.setVisibility(View.GONE);
        // With no query text only the type changes, and the list stays hidden until the user
        // types.
        if(!searchString.isEmpty()){
            binding.progressBar.setVisibility(View.VISIBLE);

            page = 1;
            mPresenter.getSearchList(searchString, page,searchType);
        }


    }



    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getApplicationContext(), CaseDetailsActivity.class);
        intent.putExtra(Constants.INTENT_ID, updatedListCases.get(position).getId());
        intent.putExtra(Constants.INTENT_NAME, updatedListCases.get(position).getName());
        startActivity(intent);
    }
}
