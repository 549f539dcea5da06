/*
 * Retrofit callback shared by two screens; kind chooses how the response body is read and which
 * type target must be. Kind 0 expects an Applist body and a SettingsScreen target, while any other
 * kind expects a Themes body and an OnlineThemeFragment target. For kind 0 it fills the settings
 * screen's horizontal list from the "Topfree" category. Otherwise it rebuilds the fragment's theme
 * list, records each theme file through the fragment's dbHelper and stops the loading shimmer. A
 * target of the wrong type throws ClassCastException when the response arrives.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zentelin.callscreen.icalldialer.model.Applist;
import com.zentelin.callscreen.icalldialer.model.CategoryList;
import com.zentelin.callscreen.icalldialer.model.MoreADS;
import com.zentelin.callscreen.icalldialer.model.themes.Themes;

import app.callscreen.ui.MixedItemAdapter;
import themes.OnlineThemeFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContentLoadCallback implements Callback
{
    /**
     * Must match the runtime type of target; see the two branches of onResponse.
     */
    public final int kind;
    public final Object target;

    public ContentLoadCallback(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Failed requests change nothing on either screen.
     */
    @Override
    public final void onFailure(Call call, Throwable th)
    {
        return;
    }

    @Override
    public final void onResponse(
        Call call,
        Response response
    )
    {
        int i;
        switch(kind)
        {
            case 0:
                // Retrofit gives a null body for unsuccessful responses, so this check also skips
                // them.
                if(response.body() != null)
                {
                    List<MoreADS> applistDataList = ((Applist) response.body()).getData();
                    int it = applistDataList.size();
                    for(i = 0;
                            i < it;
                            i++)
                    {
                        // Each entry named "Topfree" installs a fresh adapter and layout manager,
                        // so if the name appears more than once, the last match is what stays on
                        // screen.
                        if(applistDataList.get(i).getCategoryName().equals("Topfree"))
                        {
                            ArrayList<CategoryList> arrayListTest = applistDataList.get(i).getCategoryList();
                            SettingsScreen context = (SettingsScreen) target;
                            GridLayoutManager gridLayoutManager;
                            // single span, horizontal
                            gridLayoutManager = new GridLayoutManager(context.activity, 1, GridLayoutManager.HORIZONTAL, false);
                            MixedItemAdapter adapter;
                            adapter = new MixedItemAdapter(
                                    context,
                                    arrayListTest
                            );
                            // The adapter is also stored on the screen as adService, alongside the
                            // one set on the recycler.
                            context.adService = adapter;
                            context.recyclerView.setLayoutManager(gridLayoutManager);
                            context.recyclerView.setAdapter(adapter);
                        }
                    }
                }

                break;
            default:
                // Only successful responses are read. An empty data list hides the recycler, and a
                // non-empty one rebuilds the list. The shimmer is stopped after this check on
                // every path, including failure.
                if(response.isSuccessful())
                {
                    if(((Themes) response.body()).getData().size() == 0)
                    {
                        ((OnlineThemeFragment) target).recyclerView.setVisibility(View.GONE);
                    }
                    else
                    {
                        Themes themes = (Themes) response.body();
                        OnlineThemeFragment fragment = (OnlineThemeFragment) target;
                        // Both lists are cleared first, so a reload replaces the previous themes
                        // rather than appending to them.
                        fragment.pendingThemes.clear();
                        fragment.themes.clear();
                        for(i = 0;
                                i < ((Themes) response.body()).getData().size();
                                i++)
                        {
                            fragment.themes.add(themes.getData().get(i));
                            // insert is called only when exists returns false for this file name
                            // in this table, so a theme already recorded is not inserted again on
                            // the next load.
                            if(!fragment.dbHelper.exists(
                                    "FILE",
                                    ((Themes) response.body()).getData().get(i).getFileName(),
                                    "CALL_SCRREN_WALLPAPER_VIDEO"
                            ))
                            {
                                fragment.dbHelper.insert(
                                        "CALL_SCRREN_WALLPAPER_VIDEO",
                                        ((Themes) response.body()).getData().get(i).getIs_premium(),
                                        ((Themes) response.body()).getData().get(i).getFileName(),
                                        "FILE"
                                );
                            }
                            // This runs once per theme inside the loop; repeating it has the same
                            // result as stopping the shimmer once.
                            fragment.shimmerLayout.stopShimmer();
                            fragment.shimmerLayout.setVisibility(View.GONE);
                        }
                        // Called once, after every theme has been added.
                        fragment.adapter.d();
                    }
                }

                ((OnlineThemeFragment) target).shimmerLayout.stopShimmer();
                break;
        }
    }
}
