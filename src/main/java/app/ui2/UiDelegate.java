/*
 * Adapter implementing many unrelated callback and factory interfaces, where each method casts the
 * shared target to the type its role needs. The kind code matters only in the constructors and
 * toString: kind 15 pairs with a one-count latch released by success, failure or completion
 * callbacks, kind 11 with a new activity context holder for createSession, and kind 23 with a
 * reflected Field that toString prints. Other single-argument kinds get an empty deque. Calling a
 * method whose role does not match target throws ClassCastException.
 */
package app.ui2;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import app.callscreen.ui.RecentHistoryAdapter;
import app.dispatch.WindowDelegate;
import app.parcel.ConnectionStatus;
import app.ui.RecentCallsView;

import com.afollestad.materialdialogs.prefs.MaterialDialogPreference;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import tasks.SuccessListener;

import menu.ActionMenu;
import menu.CallIconViewHolder;
import menu.MenuStateCallback;

import requests.RequestErrorListener;

import clients.ConnectionFailureHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import viewcompat.InsetsImpl;
import viewcompat.InsetsSnapshot;
import viewcompat.ViewCompatState;

import sizing.WallpaperActivityHolder2;

import dialogs.ButtonClickCallback;

import contexts.ContextBoundHelper;
import contexts.ContextSupplier;

import loader.LoaderRegistry;
import loader.Session;
import loader.SessionFactory;

import suppliers.LazyFactory;

import commands.ViewCommand;

import viewutil.ContactLongClickListener;
import viewutil.WhatsAppHolder;

import analytics.AnalyticsHost;
import analytics.ErrorEventReceiver;
import analytics.EventLogger;

import ringtones.RingtoneSelector;
import states.EmailLoadState;

public final class UiDelegate implements MenuStateCallback,CallIconViewHolder, graphics.FontStyleSource, WallpaperActivityHolder2, ButtonClickCallback, loader.StreamConverter, SessionFactory, factories.ProviderFactory, connection.ConnectionFailedListener, ErrorEventReceiver, SuccessListener, tasks.TaskFailureListener, tasks.CancelListener, ContactLongClickListener, ViewCommand, viewcompat.InsetsListener, LazyFactory, events.BundleEventListener, PermissionRequestErrorListener, app.calllog.HistoryCallback, RequestErrorListener
{
    // selects the role this instance plays and how target is interpreted
    public final int kind;

    /**
     * Set once at construction; it must be the type the called method casts it to.
     */
    public final Object target;

    /**
     * The latch starts at one, so the first countDown from onSuccess, onException or onComplete
     * opens it and later calls change nothing.
     */
    public UiDelegate()
    {
        kind = 15;
        target = new CountDownLatch(1);
    }

     public UiDelegate( int kind, Object target)
     {
       this.target = target;
       this.kind = kind;
     }


    /**
     * Kind 11 gets the holder createSession expects; every other kind gets an empty ArrayDeque.
     */
    public UiDelegate(int kind)
    {
        this.kind = kind;
        switch (kind)
        {
            case 11:
                target = new app.devinfo.ActivityContextHolder();
                break;
            default:
                target = new ArrayDeque<>();
                break;
        }

    }

    /**
     * requireNonNull rejects a null field, so toString for kind 23 never dereferences null.
     */
    public UiDelegate(Field field)
    {
        kind = 23;
        Objects.requireNonNull(field);
        target = field;
    }



    @Override
    public final void dispatch(ConnectionStatus status )
    {
        ((ConnectionFailureHandler)target).handleConnectionFailure(status);
    }

    /**
     * Only an empty or null source is accepted; any named source throws. The error is logged with
     * origin auto, name _err and the current wall-clock time.
     */
    @Override
    public final void logError(String source,Bundle params)
    {
        if (!TextUtils.isEmpty(source))
        {
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventLogger logger = (EventLogger)target;
        AnalyticsHost host = (AnalyticsHost) logger.owner;
        // getClass here only forces a null check on the host's clock before logging.
        host.clock.getClass();
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    /**
     * Start and end padding both return the FAB's collapsed padding, so the two edges always
     * match.
     */
    @Override
    public final int getPadding()
    {
        return com.google.android.material.floatingactionbutton.ExtendedFabAccess.collapsedPadding((ExtendedFloatingActionButton)target);
    }

    /**
     * Matches newStream, which wraps raw bytes in a ByteArrayInputStream.
     */
    @Override
    public final Class getStreamType()
    {
        return InputStream.class;
    }

    /**
     * The menu is closed through the window delegate whether or not closing is set.
     */
    @Override
    public final void applyPreference(ActionMenu menu , boolean closing)
    {
        ((WindowDelegate)target).closeMenu(menu);
    }

    @Override
    public final int getPaddingEnd()
    {
        return com.google.android.material.floatingactionbutton.ExtendedFabAccess.collapsedPadding((ExtendedFloatingActionButton)target);
    }

    /**
     * Failure releases the latch exactly as success and completion do, so a waiter cannot tell
     * which occurred.
     */
    @Override
    public final void onException(Exception error)
    {
        ((CountDownLatch)target).countDown();
    }

    /**
     * Reads the position from the given pager but moves the provider's pager, and only while that
     * pager accepts user input; it returns true even when nothing moves. Example: with page 2
     * shown it requests page 3 with smooth scrolling.
     */
    @Override
    public final boolean advancePage(View view)
    {
        ViewPager2 pager = (ViewPager2) view;
        accessibility.PageAccessibilityProvider provider = (accessibility.PageAccessibilityProvider)target;
        int i = pager.getCurrentItem() + 1;
        ViewPager2 viewPager = provider.viewPager;
        if (viewPager.isUserInputEnabled())
        {
            viewPager.setCurrentItem(i, true);
        }
        return true;
    }

    /**
     * Builds scheduler settings from the provided time source with one config per delivery
     * priority: DEFAULT starts at 30000 ms, HIGHEST at 1000 ms, VERY_LOW at 86400000 ms (one day)
     * and also requires DEVICE_IDLE; each caps its maximum delay at 86400000 ms.
     */
    @Override
    public final Object get()
    {
        timing.TimeSource obj = (timing.TimeSource)((inject.ValueProvider)target).get();
        n3_2 builder = new n3_2(24, null);
         transport.DeliveryPriority priority = transport.DeliveryPriority.DEFAULT;
        
        app.dispatch.ConfigBuilder o = new app.dispatch.ConfigBuilder(22);
     

        Set flags = Collections.emptySet();
        if (flags == null)
            throw new NullPointerException("Null flags");
         
        o.flags = flags;
        o.initialDelay = 30000;
        o.maxDelay = 86400000;
        scheduling.PriorityConfig defaultConfig = o.build() ;
        ((Map) builder.e).put(priority, defaultConfig);

        priority = transport.DeliveryPriority.HIGHEST;

        app.dispatch.ConfigBuilder o2 = new app.dispatch.ConfigBuilder(22);
     

        Set flags2 = Collections.emptySet();
        if (flags2 == null)
            throw new NullPointerException("Null flags");
         
        o2.flags = flags2;
        o2.initialDelay = 1000L;
        o2.maxDelay = 86400000;
        scheduling.PriorityConfig highestConfig = o2.build() ;

        ((Map) builder.e).put(priority, highestConfig);
        priority = transport.DeliveryPriority.VERY_LOW;

        app.dispatch.ConfigBuilder o3 = new app.dispatch.ConfigBuilder(22);
     

        Set flags3 = Collections.emptySet();
        if (flags3 == null)
            throw new NullPointerException("Null flags");
         
        o3.flags = flags3;
        o3.initialDelay = 86400000L;
        o3.maxDelay = 86400000;

        Set flags4 =  (Collections.unmodifiableSet(new HashSet(Arrays.asList(new scheduling.SchedulerFlag[] {scheduling.SchedulerFlag.DEVICE_IDLE}))));

        if (flags4 == null)
            throw new NullPointerException("Null flags");
         
        // This replaces the empty flag set assigned just above, so only VERY_LOW carries a flag.
        o3.flags = flags4;
        scheduling.PriorityConfig veryLowConfig = o3.build() ;
        ((Map) builder.e).put(priority, veryLowConfig);
        // The clock is stored before its null check, but a null still throws before any settings
        // are returned.
        builder.b = obj;
        if (obj == null)
            throw new NullPointerException("missing required property: clock");
        
        // The map must hold a config for every DeliveryPriority value or the build throws.
        if (((Map) builder.e).keySet().size() < transport.DeliveryPriority.values().length)
             throw new IllegalStateException("Not all priorities have been configured");
          
          
            
        Map e = (Map) builder.e;
        // The filled map goes to the settings and the builder gets a fresh one, so later builder
        // changes cannot reach the returned settings.
        builder.e = new HashMap();
        timing.TimeSource b = (timing.TimeSource)builder.b;
        return new scheduling.SchedulerSettings(b,e);
    }

    @Override
    public final int getHeight()
    {
        return com.google.android.material.floatingactionbutton.ExtendedFabAccess.collapsedSize((ExtendedFloatingActionButton)target);
    }

    /**
     * Width and height both come from the collapsed size, so these params are always square.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams()
    {
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    @Override
    public final int getWidth()
    {
        return com.google.android.material.floatingactionbutton.ExtendedFabAccess.collapsedSize((ExtendedFloatingActionButton)target);
    }

    @Override
    public final void onComplete()
    {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public final int getValue(Object item )
    {
        return ((fonts.StyledEntry)item ).value;
    }

    /**
     * Needs target to be the holder made by the kind-11 constructor.
     */
    @Override
    public final Session createSession(LoaderRegistry registry )
    {
        return new sessions.HolderSession((app.devinfo.ActivityContextHolder)target);
    }

    /**
     * Returns false without acting when the selector has no load state. Otherwise it returns true
     * for any menu item, but only one titled exactly Paste copies the first clip item's text into
     * the input; a clip item with no text leaves the input unchanged.
     */
    @Override
    public final boolean handlePaste(ActionMenu menu, MenuItem menuItem)
    {

        RingtoneSelector ringtoneSelector = (RingtoneSelector) target;
        if (ringtoneSelector.loadState != null) {
			EmailLoadState emailLoadState = (EmailLoadState) ringtoneSelector.loadState;
			emailLoadState.getClass();
			if (menuItem.getTitle().equals("Paste")) {
				CharSequence text = ((ClipData) emailLoadState.clip).getItemAt(0).getText();
				if (text != null) {
					String paste = text.toString();
					((EditText) (View) emailLoadState.input).setText(paste);
				}
			}
			return true;
		}
		return false;
    }

    /**
     * Maps the action's ordinal to the platform dialog button codes passed to the preference:
     * ordinal 1 gives neutral (-3), 2 gives negative (-2), and any other, including 0, gives
     * positive (-1).
     */
    @Override
    public final void onDialogClick(dialogs.ActionDialog dialog, dialogs.ButtonAction action)
    {
        MaterialDialogPreference pref = (MaterialDialogPreference)target;
        int i = 0;
        switch (action.ordinal())
        {
            case 1:
                i = -3;
                break;
            case 2:
                i = -2;
                break;
            default:
                i = -1;
                break;
        }
        pref.onClick(dialog, i);
    }

    @Override
    public final boolean isChecked(Object item )
    {
        return ((fonts.StyledEntry)item ).checked;
    }

    /**
     * The first list goes to the all-calls adapter and the second to the missed-calls adapter; an
     * absent adapter is skipped and its list is not used.
     */
    @Override
    public final void setSuggestions(ArrayList firstItems, ArrayList secondItems)
    {
        RecentCallsView recentCallsView = ((MainActivity) target).recentCallsView;
        RecentHistoryAdapter primary = recentCallsView.allCallLog;
        if (primary != null) {
			// The adapter draws its last item as the "show all history" footer; this is that item.
			if (!firstItems.isEmpty()) {
				firstItems.add(null);
			}
			// The list is used as given, not copied, so the caller's firstItems now also ends with
			// the null footer.
			primary.items = firstItems;
			primary.notifyDataSetChanged();
		}
		RecentHistoryAdapter secondary = recentCallsView.missedCallLog;
		if (secondary != null) {
			secondary.items = secondItems;
			secondary.notifyDataSetChanged();

        }
        
    }

    @Override
    public final void onDismiss(ActionMenu menu )
    {
    }

    /**
     * Permission request errors are dropped without any action.
     */
    @Override
    public final void onError(DexterError error)
    {
    }

    @Override
    public final void onSuccess(Object result )
    {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public final Object newStream(byte[] bytes)
    {
        return new ByteArrayInputStream(bytes);
    }


    /**
     * Forwards to the window callback with feature id 108 when one is set; either way the menu
     * open is reported as handled.
     */
    @Override
    public final boolean onMenuOpen(ActionMenu menu )
    {
        Window.Callback callback = ((WindowDelegate)target).window.getCallback();
		if (callback != null) {
			callback.onMenuOpened(108, menu);
		}
		return true;
    }
    /**
     * Adds the insets on top of the padding stored in the holder and applies it, mapping left and
     * right to start and end by layout direction. Example: in LTR with start 16, left inset 8 and
     * right inset 0, start becomes 24 and end is unchanged; in RTL the right inset goes to start
     * instead. The holder is updated in place, so each call adds onto what earlier calls stored.
     */
    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets, WhatsAppHolder padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getBottomInset() + bottom;
        WeakHashMap weakHashMap = ViewCompatState.views;
        // Direction value 1 is the platform's right-to-left layout direction.
        boolean isRtl = viewcompat.LayoutDirectionHelper.getLayoutDirection(view) == 1;
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        int currentStart = padding.start;
        // in right-to-left layouts the start edge is the right one
        int start = currentStart + (isRtl ? right : left);
        padding.start = start;
        int currentEnd = padding.end;
        int end = currentEnd + (isRtl ? left : right);
        padding.end = end;
        viewcompat.LayoutDirectionHelper.setPaddingRelative(view, start, padding.top, end, padding.bottom);
        return insets;
    }
    
    /**
     * Copies the insets into the frame's inset rect and notifies the frame, which then skips
     * drawing when the insets are all zero or it has no foreground, and is redrawn on the next
     * animation frame. The result of consumeInsets is returned in place of the incoming insets.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) target;
        if (com.google.android.material.internal.ScrimInsetsAccess.insets(scrimInsetsFrameLayout) == null) {
			// Created on first use so the set call below always has a rect to write into.
			com.google.android.material.internal.ScrimInsetsAccess.setInsets(scrimInsetsFrameLayout, new Rect());
		}
		com.google.android.material.internal.ScrimInsetsAccess.insets(scrimInsetsFrameLayout).set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
		com.google.android.material.internal.ScrimInsetsAccess.onInsetsChanged(scrimInsetsFrameLayout, insets.insets);
		InsetsImpl impl = insets.impl;
		scrimInsetsFrameLayout.setWillNotDraw(impl.getInsets().equals(graphics.EdgeInsets.EMPTY) || com.google.android.material.internal.ScrimInsetsAccess.foreground(scrimInsetsFrameLayout) == null);
		WeakHashMap weakHashMap2 = ViewCompatState.views;
		scrimInsetsFrameLayout.postInvalidateOnAnimation();
		return impl.consumeInsets();
    }


    @Override
    public final void logException(requests.RequestError error)
    {
        error.getMessage();
    }

    /**
     * Only kind 23 prints its Field; every other kind falls back to the default object text.
     */
    @Override
    public final String toString()
    {
        switch (kind) {
            case 23:
            return ((Field) target).toString();
            default:
                return super.toString();
        }

    }
    /**
     * Logs with origin clx and name _ae; target must be the EventConnectorImpl implementation, not
     * just any EventConnector.
     */
    @Override
    public final void logAppEvent(Bundle params)
    {
        ((connector.EventConnectorImpl)((connector.EventConnector)target)).logEvent("clx", "_ae", params);
    }

    /**
     * Target is cast to both LazyFactory and ContextSupplier, so it must implement both; each call
     * wraps its context in a new helper.
     */
    @Override
    public final Object create()
    {
        Context context = ((ContextSupplier)(LazyFactory)target).getContext();
        return new ContextBoundHelper(context);
    }
}
