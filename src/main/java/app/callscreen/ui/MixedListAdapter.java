/*
 * One adapter serves five row kinds, chosen by the viewType fixed in each constructor: 0 audio
 * entries, 1 contact names, 2 fake-call entries stored as maps, 3 active telecom calls, and any
 * other value quick-response messages. onCreateViewHolder and onBindViewHolder switch on that same
 * value, so all rows of one adapter share one layout and items must hold the element type that
 * branch casts to. Clicks are handed to listener objects built from the adapter plus the row's
 * model or bound position. The Context-only constructor leaves items null, so setItems must be
 * called before the list is measured.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.model.AudioModel;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import imaging.TransformOptions;

import io.paperdb.Paper;

import scaling.ImageTransformation;
import scaling.ScaleStrategy;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Element type depends on viewType: AudioModel, SimpleContact, HashMap, Call, or CharSequence
     * in an ArrayList.
     */
    public List items;
    public final Context context;
    /**
     * Holds the FakeCallHandler for viewType 2 or the object given to the four-argument
     * constructor; nothing in this adapter reads it.
     */
    public Object extra;
    public final int viewType;

    public MixedListAdapter(Activity activity) {
        // viewType 3 casts context to Activity when inflating and binding, so this constructor
        // supplies one.
        this.viewType = 3;
        this.items = new ArrayList();
        this.context = activity;
    }

    @Override
    public int getItemCount() {
        // Each branch returns the list size; the default one casts to ArrayList just as the
        // quick-response binding does.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object obj;
        switch (this.viewType) {
            case 0:
                AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
                View view = audioViewHolder.itemView;
                view.setTag(audioViewHolder);
                AudioModel audioModel = (AudioModel) this.items.get(i);
                audioViewHolder.titleView.setText(audioModel.audioTitle);
                audioViewHolder.durationView.setText(audioModel.duration);
                view.setOnClickListener(new AudioDownloadClickListener(this, audioModel));
                return;
            case 1:
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) viewHolder;
                SimpleContact simpleContact = (SimpleContact) this.items.get(i);
                simpleViewHolder.titleText.setText(simpleContact.getName());
                // The position is captured at bind time, so the listener acts on whatever index
                // the row had when last bound.
                simpleViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i));
                return;
            case 2:
                TextViewHolder2 textViewHolder = (TextViewHolder2) viewHolder;
                HashMap hashMap = (HashMap) this.items.get(i);
                String str = (String) hashMap.get("PREF_FC_NAME");
                String str2 = (String) hashMap.get("PREF_FC_IMAGE");
                textViewHolder.titleView.setText(str);
                textViewHolder.subtitleView.setText((String) hashMap.get("PREF_FC_NUMBER"));
                if (str2 != null) {
                    if (str2.equals("default")) {
                        obj = !str.isEmpty() ? str.charAt(0) : " i".charAt(0);
                    } else {
                        try {
                            // The stream is opened and closed at once only to test that the image
                            // URI can be read; any failure leaves obj null.
                            obj = this.context.getContentResolver().openInputStream(Uri.parse(str2));
                            if (obj != null) {
                                ((InputStream) obj).close();
                            }
                        } catch (Exception e) {
                            obj = null;
                        }
                        if (obj == null) {
                            if (str.equals("")) {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
                Uri handle = ((Call) this.items.get(i)).getDetails().getHandle();
                // A call with no handle is looked up and shown with an empty number.
                String schemeSpecificPart = handle != null ? handle.getSchemeSpecificPart() : "";
                String displayImage = Utils.getDisplayImage((Activity) this.context, schemeSpecificPart);
                String displayName = Utils.searchDisplayName((Activity) this.context, schemeSpecificPart);
                // Without a contact name the raw number is shown as the title.
                if (displayName != null) {
                    languageViewHolder.titleText.setText(displayName);
                } else {
                    languageViewHolder.titleText.setText(schemeSpecificPart);
                }
                if (displayImage != null) {
                    com.bumptech.glide.m_2 requestBuilder = com.bumptech.glide.b_2.e((Activity) this.context).k(displayImage);
                    // Build the shared avatar options once and lock them
                    if (TransformOptions.cachedOptions == null) {
                        TransformOptions options = (TransformOptions) new TransformOptions().transform(ScaleStrategy.avatarStrategy, new ImageTransformation());
                        if (options.locked && !options.autoLock) {
                            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                        }
                        options.autoLock = true;
                        options.locked = true;
                        TransformOptions.cachedOptions = options;
                    }
                    // The image is loaded only when a contact image exists; otherwise the row
                    // keeps whatever the recycled view last showed.
                    requestBuilder.v(TransformOptions.cachedOptions).y(languageViewHolder.iconImage);
                }
                languageViewHolder.cardLayout.setOnClickListener(new DeclineCallClickListener(this, i));
                return;
            default:
                TextImageViewHolder textImageViewHolder = (TextImageViewHolder) viewHolder;
                textImageViewHolder.textView.setText((CharSequence) ((ArrayList) this.items).get(i));
                TextView textView = textImageViewHolder.textView;
                ImageView imageView = textImageViewHolder.imageView;
                // The first four messages, positions 0 to 3, are drawn grey with a grey delete
                // icon; e.g. position 3 is grey and position 4 gets the normal colour.
                if (i <= 3) {
                    textView.setTextColor(this.context.getResources().getColor(R.color.bottom_view_icon_unselected_color, null));
                    imageView.setImageResource(R.drawable.ic_delete_dash_grey);
                } else {
                    // Recycled views may still carry the grey colour, so the colour saved at
                    // creation time is restored here.
                    textView.setTextColor((ColorStateList) textView.getTag(R.id.txtMessage));
                    imageView.setImageResource(R.drawable.ic_delete_dash);
                }
                imageView.setOnClickListener(new DeleteMessageListener(this, i));
                textView.setOnClickListener(new ThemeDeleteListener(this, i));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        switch (this.viewType) {
            case 0:
                return new AudioViewHolder(LayoutInflater.from(this.context).inflate(R.layout.audio_list_rv, viewGroup, false));
            case 1:
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_item_contacts, viewGroup, false);
                SimpleViewHolder simpleViewHolder = new SimpleViewHolder(inflate);
                simpleViewHolder.titleText = (TextView) inflate.findViewById(R.id.contect_name);
                simpleViewHolder.divider = inflate.findViewById(R.id.mView);
                return simpleViewHolder;
            case 2:
                view = LayoutInflater.from(this.context).inflate(R.layout.recent_card, viewGroup, false);
                TextViewHolder2 textViewHolder2 = new TextViewHolder2(view);
                textViewHolder2.titleView = (TextView) view.findViewById(R.id.name);
                textViewHolder2.subtitleView = (TextView) view.findViewById(R.id.number);
                return textViewHolder2;
            case 3:
                view = LayoutInflater.from((Activity) this.context).inflate(R.layout.list_item_mange_calls, viewGroup, false);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(view);
                languageViewHolder.titleText = (TextView) view.findViewById(R.id.tvCallerName);
                languageViewHolder.iconImage = (ImageView) view.findViewById(R.id.ivCallAvatar);
                languageViewHolder.cardLayout = (RelativeLayout) view.findViewById(R.id.relDeclineCall);
                return languageViewHolder;
            default:
                view = LayoutInflater.from(this.context).inflate(R.layout.item_quick_response_list, viewGroup, false);
                TextImageViewHolder textImageViewHolder = new TextImageViewHolder(view);
                textImageViewHolder.textView = (TextView) view.findViewById(R.id.txtMessage);
                textImageViewHolder.imageView = (ImageView) view.findViewById(R.id.imgDelete);
                // The default text colours are saved before any binding can change them, for the
                // restore in onBindViewHolder.
                textImageViewHolder.textView.setTag(R.id.txtMessage, textImageViewHolder.textView.getTextColors());
                return textImageViewHolder;
        }
    }

    public void setItems(ArrayList arrayList) {
        // The list reference is replaced, not copied, and the whole list is redrawn.
        this.items = arrayList;
        notifyDataSetChanged();
    }

    public MixedListAdapter(Context context) {
        this.viewType = 1;
        this.context = context;
    }

    /**
     * Any viewType outside 0–3 selects the quick-response rows, which need an ArrayList of
     * CharSequence.
     */
    public MixedListAdapter(Context context, ArrayList arrayList, Object obj, int i) {
        this.viewType = i;
        this.context = context;
        this.items = arrayList;
        this.extra = obj;
    }

    public MixedListAdapter(FakeCallActivity fakeCallActivity, FakeCallHandler fakeCallHandler, List list) {
        this.viewType = 2;
        this.context = fakeCallActivity;
        this.extra = fakeCallHandler;
        this.items = list;
        // Initialises the Paper key-value store with the activity context.
        Paper.init(fakeCallActivity);
    }
}
