/*
 * RecyclerView adapter with two modes fixed by the constructor used. Mode 0 lists LanguageModel
 * entries with a selection marker; mode 1 lists telecom Call objects and shows a contact name or
 * number. The loosely typed fields are reused differently per mode. In mode 0, languages holds the
 * list, contextOrCalls the Activity, context the selection listener and prefManager a PrefManager.
 * In mode 1, context is a Context and contextOrCalls a list of calls. Every override switches on
 * mode, so each mode's casts must match what its constructor stored.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.telecom.Call;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.LanguageModel;
import com.zentelin.callscreen.icalldialer.utils.CallManager;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import callbacks.LanguageSelectListener;
import util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LanguageCallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * 0 for the language list, 1 for the call list; set once per constructor, and every override
   * branches on it.
   */
  public final int mode;
  public Serializable languages;
  public Object contextOrCalls;
  public final Object context;
  /**
   * -1 means no explicit choice, so the saved language code decides which row is marked.
   */
  public int selectedPosition;
  public Object prefManager;

  /**
   * Mode 0 constructor: contextOrCalls ends up holding the activity, and the activity also backs
   * the PrefManager that onBindViewHolder reads.
   */
  public LanguageCallAdapter(Activity activity, ArrayList<LanguageModel> languages, LanguageSelectListener listener, int selectedPosition) {
    super();
      this.mode = 0;
    contextOrCalls = new ArrayList();
    this.languages = languages;
      this.contextOrCalls = activity;
      this.context = listener;
    this.selectedPosition = selectedPosition;
    this.prefManager = new PrefManager(activity);
  }

    /**
     * Mode 1 constructor: the call list in contextOrCalls starts empty, and getItemCount reports
     * its size.
     */
    public LanguageCallAdapter(Context context) {
        super();
        this.mode = 1;
        contextOrCalls = new ArrayList();
        this.prefManager = "";
        this.context = context;
    }

    /**
     * Mode 0 counts the language list; every other mode counts the list in contextOrCalls.
     */
    @Override
    public int getItemCount() {
    switch(this.mode) {
      case 0: {
          return ((ArrayList)(this.languages)).size();
        }
      default: {
        return ((List)this.contextOrCalls).size();
      }
    }
  }

  /**
   * Mode 0 uses the row position as its id; mode 1 returns -1 for every row.
   */
  @Override
  public long getItemId(int i) {
      switch(this.mode) {
          case 0: {
              return ((long)i);
          }
          default: {
              return -1;
          }
      }
  }

  /**
   * Each mode uses a single view type, so this value only separates the modes; onCreateViewHolder
   * itself branches on mode, not on viewType.
   */
  @Override
  public int getItemViewType(int position) {
      switch(this.mode) {
          case 0: {
              return 2002;
          }
          default: {
              return 0;
          }
      }
  }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.mode) {
            case 0: {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity)this.contextOrCalls).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                LanguageModel model = (LanguageModel) ((ArrayList)(this.languages)).get(position);
                // Reads the stored language code on every bind, so a saved change shows up the
                // next time a row is bound.
                String savedCode = ((PrefManager)this.prefManager).getString("key_prefs_lang");
                // With selectedPosition -1, a row is marked when its code matches savedCode as a
                // whole-string regular expression. Otherwise only the row at selectedPosition is
                // marked; for example, selectedPosition 3 marks row 3 whatever code is saved. The
                // marked card is flattened (elevation and translationZ 0) and shows lang_select,
                // while the others are raised and show lang_unselect.
                if((this.selectedPosition == -1 ? model.getCode().matches(savedCode) : position == this.selectedPosition)) {
                    ((ContactItemViewHolder) holder).contactImage.setElevation(0f);
                    ((ContactItemViewHolder) holder).contactImage.setTranslationZ(0f);
                    ((ContactItemViewHolder) holder).selectView.setImageResource(R.drawable.lang_select);
                }
                else {
                    ((ContactItemViewHolder) holder).contactImage.setElevation(1f);
                    ((ContactItemViewHolder) holder).contactImage.setTranslationZ(2f);
                    ((ContactItemViewHolder) holder).selectView.setImageResource(R.drawable.lang_unselect);
                }

                int halfWidth = displayMetrics.widthPixels / 2;
                ((ContactItemViewHolder) holder).numberView.setImageResource(model.getImage());
                ((ContactItemViewHolder) holder).nameView.setSelected(true);
                ((ContactItemViewHolder) holder).nameView.setText(model.getName() + "");
                // The class name is fully qualified because the imported
                // callbacks.LanguageSelectListener has the same simple name. Each bind creates a
                // listener carrying this adapter, the position and the model bound.
                holder.itemView.setOnClickListener(new app.callscreen.ui.LanguageSelectListener(this, position, model));
                return;
            }
            default: {
                // Rows in mode 1 must be Call objects. A call without details leaves the holder's
                // title as it was, which on a recycled holder is the previous row's text.
                Call call = (Call) ((List) this.contextOrCalls).get(position);
                if (call.getDetails() != null) {
                    // property 1 marks a conference call
                    if (call.getDetails().hasProperty(1) && !((String) this.languages).equals("")) {
                        AppUtils.setTextFromResource((Context) this.context, R.string.conferencecalls, ((TextViewHolder) holder).titleView);
                    } else {
                        // A missing handle gives an empty number. getSchemeSpecificPart drops the
                        // scheme, so tel:5551234 becomes 5551234.
                        Uri handle = call.getDetails().getHandle();
                        String number = handle != null ? handle.getSchemeSpecificPart() : "";
                        String searchQuery = Utils.searchDisplayName((Context) this.context, number);

                        // When no display name is found, the raw number is shown instead.
                        if (searchQuery != null) {
                            ((TextViewHolder) holder).titleView.setText(searchQuery);
                        } else {
                            ((TextViewHolder) holder).titleView.setText(number);
                        }

                    }
                }

                return;
            }
        }
    }

  /**
   * The holder types built here must match the casts in onBindViewHolder: ContactItemViewHolder
   * for mode 0 and TextViewHolder for mode 1.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView;

      switch(this.mode) {
          case 0: {
              // Mode 0 inflates through the stored Activity, which doubles as contextOrCalls in
              // this mode.
              itemView = LayoutInflater.from(((Activity) this.contextOrCalls)).inflate(R.layout.laguage_item, parent, false);
              ContactItemViewHolder languageHolder = new ContactItemViewHolder(itemView);
              // The holder's field names do not match the views: contactImage gets the card, and
              // numberView gets the background image.
              languageHolder.contactImage = itemView.findViewById(R.id.cardview);
              languageHolder.nameView = itemView.findViewById(R.id.txt_name);
              languageHolder.numberView = itemView.findViewById(R.id.bgimage);
              languageHolder.selectView = itemView.findViewById(R.id.selected_image);
              return languageHolder;
          }
          default: {
              // Mode 1 inflates through the Context passed to its constructor and fills only
              // titleView.
              itemView = LayoutInflater.from((Context) this.context).inflate(R.layout.list_item_call_list, parent, false);
              TextViewHolder callHolder = new TextViewHolder(itemView);
              callHolder.titleView = itemView.findViewById(R.id.tvCallerName);
              TextView statusView = itemView.findViewById(R.id.tvCallStatus);
              return callHolder;
          }
      }
  }



}
