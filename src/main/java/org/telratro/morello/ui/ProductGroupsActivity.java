/*
 * Shows the product groups of one catalog family as a scrolling list of cards, and opens a
 * product's description when one of its rows is tapped. On create, the activity reads a base item
 * index from its intent and picks that item from the current segment's catalog items. It takes the
 * item's product node type as the family and passes the family's children through dispatch, which
 * inflates one card per Group or Product. When the catalog has no roots, initEnvironment picks an
 * environment from preferences and then does one of four things: loads an app asset, reloads at
 * once, starts a network load whose listener calls reload, or shows a no-connection dialog that
 * finishes the activity. Nearly every method advances the shared static counters, and the parity
 * of those steps picks between branches, so call order changes which paths run.
 */
package org.telratro.morello.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.CatalogManager;
import app.reflect.DebouncedClickListener;
import app.reflect.DecodeState;
import app.reflect.DecodeState2;
import app.reflect.DeviceEnvironment;
import app.reflect.DeviceIdPrefix;
import app.reflect.SimpleDialogAction;
import app.reflect.StateFactory;
import app.reflect.ProductsLoadListener;
import app.reflect.LoggerHolder;
import app.reflect.LoggingDialogClickListener;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.ProductsBuilder;
import app.reflect.ReflectionCache;
import app.reflect.ViewUtils2;

import org.telratro.morello.data.product.BaseItem;
import org.telratro.morello.data.product.Group;
import org.telratro.morello.data.product.Product;
import org.telratro.morello.data.product.Segment;
import org.telratro.morello.util.EnvironmentSetting;
import org.telratro.morello.util.PList;
import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Hooks into BaseActivity in two places. onActivityCreate sets the layout and loads the groups,
 * and setupContent is routed through dispatch to setupFromIntent. The two listeners built in the
 * constructor tie row taps and finished catalog loads back to this instance through the static
 * accessors below.
 */
public class ProductGroupsActivity extends BaseActivity {
    /**
     * Tag passed with the exception to the AppLogger error calls in onActivityCreate and in the
     * stub branch of initEnvironment.
     */
    private static final String TAG;
    /**
     * Read only by decodeClassName, which subtracts each entry from a running byte value to
     * produce the next output byte.
     */
    private static final byte[] keyTableC;
    private static final int keyTableCSize;
    /**
     * pageCursorA and pageCursorB are stepped only inside decodeChars and decodeCharsReversed.
     * Every assignment takes a nonnegative sum modulo 128, so both stay within 0 to 127, and the
     * parity of a step picks between branches in those two methods.
     */
    private static int pageCursorA;
    private static int pageCursorB;
    /**
     * Read by decodeSignature. Entries 15, 20, 25, 40 and 46 are also read directly to build the
     * arguments of the report calls in initEnvironment and attachBaseContext.
     */
    private static final byte[] keyTableG;
    private static final int keyTableGSize;
    /**
     * Read by decodeFieldName. Several callers also pass this array's length, cast to byte, as
     * that method's third argument.
     */
    private static final byte[] keyTableD;
    private static final int keyTableDSize;
    /**
     * Read only by decodeMethodName, which turns consecutive entries into byte decrements.
     */
    private static final byte[] keyTableA;
    private static final int keyTableASize;
    // Counters stepped by the control-flow checks throughout this class.
    static int stateIndex;
    /**
     * stateCounter starts at 1 and stateIndex at 0. Each update stores some nonnegative sum modulo
     * 128, so both stay within 0 to 127, and only the parity of a new sum steers a branch. Because
     * the counters are static, every instance and every thread shares them.
     */
    static int stateCounter;
    /**
     * Passed as the second argument of the per-character transform in decodeCharsReversed, read
     * again for each character. It is set once in the static block and never reassigned.
     */
    private static int charKey;
    /**
     * Used twice in decodeChars: XORed with a constant to prepare the working buffer, and passed
     * unchanged as the third argument of the per-character transform. Like charKey, it is never
     * reassigned after the static block.
     */
    private static long charSeed;
    /**
     * Only the static setItemContainer and getItemContainer accessors read or write this field.
     */
    ViewGroup itemContainer;
    /**
     * Assigned in the populate branch of dispatch before any card is added. The global layout
     * listener reads it back through getScrollView, so that branch must run before the listener
     * fires.
     */
    NestedScrollView scrollView;
    /**
     * Holds the product node type of the base item chosen in loadGroups. It is the family key
     * passed to getFamilyChildren and the family_id extra sent when a row is tapped, and it stays
     * null until a load reaches that step.
     */
    private String productGroup;
    /**
     * Holds the non-empty productGroup intent extra once setupFromIntent takes its load path.
     * getTrackingData is its only reader.
     */
    private String productCategory;
    /**
     * Index into the segment item list, read from the baseItemIndex extra with -1 as the default.
     * With -1 or any other out-of-range value, List.get in loadGroups throws
     * IndexOutOfBoundsException, which onActivityCreate catches and logs.
     */
    private int baseItemIndex;
    /**
     * After loadGroups this is the same object as CatalogManager.instance. initEnvironment
     * dereferences it without a null check, so loadGroups has to assign it before initEnvironment
     * runs, which holds because loadGroups is the only caller.
     */
    private CatalogManager productData;
    /**
     * One listener shared by every product row that dispatch creates. It is built in the
     * constructor, so it already exists when the first row is wired.
     */
    private DebouncedClickListener productClickListener;
    /**
     * Handed to the network ProductsBuilder in initEnvironment. initEnvironment also calls it
     * directly with true when roots already exist, which hides the loading indicator and reruns
     * loadGroups.
     */
    private ProductsLoadListener retryListener;

    static {
        TAG = "ProductGroupsActivity";
        keyTableC = new byte[]{};
        keyTableCSize = 253;
        pageCursorA = 0;
        pageCursorB = 1;
        keyTableG = new byte[]{};
        keyTableGSize = 145;
        keyTableD = new byte[]{};
        keyTableDSize = 157;
        keyTableA = new byte[]{};
        keyTableASize = 93;
        stateIndex = 0;
        stateCounter = 1;
        // The charKey and charSeed values set here are the only ones the decoders ever see, so
        // every decode in a process run uses the same pair.
        charKey = -1894827109;
        charSeed = -2997432298571228368L;
    }

    // Either fills the product groups (args: activity, items) or runs the intent setup (args: activity, flag),
    // depending on the seeds.
    public static Object dispatch(int seedA, int seedB, int seedC, int seedD, Object[] args, int seedE, int seedF) {
        // The masks combine complemented seeds bitwise and feed a polynomial evaluated in wrapping
        // int arithmetic. A result of exactly 1 routes to setupFromIntent, and any other value
        // runs the populate branch. The args must match the branch taken: populate casts args[1]
        // to List and setupFromIntent casts it to Boolean, so a mismatched pair ends in
        // ClassCastException.
        int notD = ~seedD;
        int notB = ~seedB;
        int notE = ~seedE;
        int maskA = ~(notB | notE) | notD;
        int maskB = ~(seedB | seedD);
        int maskC = seedE | maskB;
        int maskD = ~(seedE | seedD) | (~(notD | notB | notE) | maskB | ~(seedB | seedE));
        // sum, sumSquared and mix all overflow freely. Java int multiplication wraps modulo 2^32,
        // and the comparison below depends on the exact wrapped value, so widening any of them to
        // long would change which branch runs.
        int sum = seedB + seedD + seedF + 1272450877 * seedC + -51365948 * seedA;
        int sumSquared = sum * sum;
        int mix = seedB * 1187242746 + 1002376400 + seedD * 1187242392 + maskA * -354 + maskC * 177 + maskD * 177
                + 1187242569 * seedF + -1484311963 * seedC + 1141305060 * seedA + sumSquared * 516358144;
        Object result;
        if (-261444822 * seedB + 922746880 + -1437248296 * seedD + -1175803474 * maskA + maskC * 587901737
                + 587901737 * maskD + -849346560 * seedF + -1881145344 * seedC + -578813952 * seedA
                + -124846080 * sumSquared + mix * mix * -861863936 != 1) {
            // args[0] is the activity whose views are filled, and args[1] is the child collection
            // from getFamilyChildren, read here as a List. Each Group or Product item becomes one
            // card, added to product_groups_container in list order.
            ProductGroupsActivity activity = (ProductGroupsActivity) args[0];
            List items = (List) args[1];
            int unused = 2 % 2;
            int step = stateIndex + 39;
            stateCounter = step % 128;
            int parity = step % 2;
            // The scroll view is stored on the activity before the loop so the layout listener
            // registered after the loop can read it back.
            activity.scrollView = (NestedScrollView) activity.findViewById(R.id.product_groups_scrollview);
            ViewGroup groupsContainer = (ViewGroup) activity.findViewById(R.id.product_groups_container);
            int size = items.size();
            // pItem is not reset between items. After the loop it points at the most recently
            // created row, whichever card that row belongs to.
            View pItem = null;
            View groupView = null;
            for (int g = 0; g < size; g++) {
                BaseItem item = (BaseItem) items.get(g);
                if (item instanceof Group) {
                    // The parity of groupStep only picks between two identical copies of the
                    // inflate-and-title code. Both halves of the header block have to be changed
                    // together, or the page will differ from run to run.
                    int groupStep = stateCounter + 93;
                    stateIndex = groupStep % 128;
                    Group group;
                    ViewGroup pItemContainer;
                    // Leaving through break header skips the title code. A null title therefore
                    // hides the divider and the name and never reaches getTitle().length().
                    header: {
                        if (groupStep % 2 != 0) {
                            group = (Group) item;
                            groupView = (ViewGroup) activity.getLayoutInflater()
                                    .inflate(R.layout.product_groups_page_item, groupsContainer, false);
                            pItemContainer = (ViewGroup) groupView.findViewById(R.id.product_group_items_container);
                            if (group.getTitle() == null) {
                                groupView.findViewById(R.id.group_divider).setVisibility(View.GONE);
                                groupView.findViewById(R.id.product_group_name_tv).setVisibility(View.GONE);
                                break header;
                            }
                        } else {
                            group = (Group) item;
                            groupView = (ViewGroup) activity.getLayoutInflater()
                                    .inflate(R.layout.product_groups_page_item, groupsContainer, false);
                            pItemContainer = (ViewGroup) groupView.findViewById(R.id.product_group_items_container);
                            if (group.getTitle() == null) {
                                groupView.findViewById(R.id.group_divider).setVisibility(View.GONE);
                                groupView.findViewById(R.id.product_group_name_tv).setVisibility(View.GONE);
                                break header;
                            }
                        }
                        // An empty title hides the same two views as a null one. A non-empty title
                        // is shown upper-cased in the default locale, while the content
                        // description keeps the original case through the group_of_products format
                        // string. Example: a title "Cards" is shown as CARDS.
                        if (group.getTitle().length() > 0) {
                            ((TextView) groupView.findViewById(R.id.product_group_name_tv))
                                    .setText(group.getTitle().toUpperCase());
                            groupView.findViewById(R.id.product_group_name_tv)
                                    .setContentDescription(activity.getString(R.string.group_of_products,
                                            group.getTitle()));
                        } else {
                            groupView.findViewById(R.id.group_divider).setVisibility(View.GONE);
                            groupView.findViewById(R.id.product_group_name_tv).setVisibility(View.GONE);
                        }
                    }
                    // Every child is cast to Product, so a group whose children include a Group
                    // throws ClassCastException here, and no more cards are added.
                    List<BaseItem> children = group.getChildren();
                    for (int ch = 0; ch < children.size(); ch++) {
                        Product child = (Product) children.get(ch);
                        // Each row is inflated against pItemContainer without being attached,
                        // which gives it that container's layout params. It is then wired to the
                        // shared click listener and added explicitly.
                        pItem = activity.createChildRow(child.getTitle(), child.getSubtitle(), pItemContainer);
                        ViewUtils2.setOnClick(pItem, activity.productClickListener);
                        pItemContainer.addView(pItem);
                    }
                    // Hides the divider under the last row created so far, which removes the
                    // separator after a group's final row. Because pItem carries over, a group
                    // with no children hides the previous card's last divider again. The null
                    // check only matters when no row has been created yet.
                    if (pItem != null) {
                        pItem.findViewById(R.id.prod_divider).setVisibility(View.GONE);
                    }
                } else if (item instanceof Product) {
                    // A bare Product gets its own card with the header hidden and a single row.
                    // That row is also the card's last row, so its divider is hidden at once.
                    groupView = (ViewGroup) activity.getLayoutInflater()
                            .inflate(R.layout.product_groups_page_item, groupsContainer, false);
                    ViewGroup pItemContainer = (ViewGroup) groupView.findViewById(R.id.product_group_items_container);
                    groupView.findViewById(R.id.group_divider).setVisibility(View.GONE);
                    groupView.findViewById(R.id.product_group_name_tv).setVisibility(View.GONE);
                    Product child = (Product) item;
                    pItem = activity.createChildRow(child.getTitle(), child.getSubtitle(), pItemContainer);
                    ViewUtils2.setOnClick(pItem, activity.productClickListener);
                    pItem.findViewById(R.id.prod_divider).setVisibility(View.GONE);
                    pItemContainer.addView(pItem);
                }
                // The card is added only after all its rows are in place, so each card enters the
                // page fully built.
                groupsContainer.addView(groupView);
            }
            // The listener keeps running on every layout pass while the content is at least as
            // tall as the scroll view. It removes itself on the first pass where the first child
            // is shorter than the viewport. NestedScrollView holds a single child, which
            // getChildAt(0) reads.
            activity.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            NestedScrollView scrollView = getScrollView(activity);
                            if (scrollView.getChildAt(0).getHeight() < scrollView.getHeight()) {
                                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
            // The populate branch returns null. The other branch returns what setupFromIntent
            // returns, and each of its return statements returns null.
            result = null;
        } else {
            result = setupFromIntent(args);
        }
        return result;
    }

    /**
     * Builds the two listeners at construction. activity aliases this so the anonymous classes can
     * reach instance state through the static accessors.
     */
    public ProductGroupsActivity() {
        ProductGroupsActivity activity = this;
        productClickListener = new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                // Reads the tapped row's title back from its prod_title_tv, so the extra carries
                // whatever text createChildRow put there. The current productGroup is sent as
                // family_id, and a null productGroup is sent as a null extra.
                String title = ((TextView) view.findViewById(R.id.prod_title_tv)).getText().toString();
                Intent newIntent = new Intent(activity, ProductDescriptionActivity.class);
                newIntent.putExtra("product_title", title);
                newIntent.putExtra("family_id", ProductGroupsActivity.getProductGroup(activity));
                activity.startActivity(newIntent);
            }
        };
        retryListener = new ProductsLoadListener() {
            @Override
            public void onProductsLoaded(boolean loaded) {
                // runOnUiThread runs the block at once when already on the UI thread and posts it
                // otherwise. The loading indicator is hidden in both outcomes, and only loaded ==
                // true rebuilds the page through reload.
                runOnUiThread(() -> {
                    BaseActivity.toggleLoading(false, activity, null);
                    if (loaded) {
                        reload(activity);
                    }
                });
            }
        };
    }

    /**
     * Lets the layout listener read activity.scrollView. Both counter steps start from the same
     * stateCounter value, so the second write to stateIndex replaces the first.
     */
    static NestedScrollView getScrollView(ProductGroupsActivity activity) {
        int unused = 2 % 2;
        int counter = ProductGroupsActivity.stateCounter;
        int step = counter + 51;
        stateIndex = step % 128;
        int parity = step % 2;
        NestedScrollView scrollView = activity.scrollView;
        int next = counter + 105;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scrollView;
    }

    /**
     * Stores the container in itemContainer and returns it unchanged. The second counter step
     * starts from the stateIndex just written. Example: with stateCounter 1, step is 40,
     * stateIndex becomes 40, and stateCounter becomes 59.
     */
    static ViewGroup setItemContainer(ProductGroupsActivity activity, ViewGroup container) {
        int unused = 2 % 2;
        int step = stateCounter + 39;
        int index = stateIndex = step % 128;
        int parity = step % 2;
        activity.itemContainer = container;
        int next = index + 19;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return container;
    }

    /**
     * Entry point used by retryListener. It reruns loadGroups on the calling thread, which is the
     * UI thread when reached from the listener's runOnUiThread block.
     */
    static void reload(ProductGroupsActivity activity) {
        int unused = 2 % 2;
        int step = stateIndex + 11;
        stateCounter = step % 128;
        int parity = step % 2;
        activity.loadGroups();
        int next = stateIndex + 79;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reads itemContainer. The running counter gets 111 and then 17 added, so afterwards
     * stateCounter and stateIndex differ by 17 modulo 128.
     */
    static ViewGroup getItemContainer(ProductGroupsActivity activity) {
        int unused = 2 % 2;
        int step = stateIndex + 111;
        int counter = step % 128;
        stateCounter = counter;
        int parity = step % 2;
        ViewGroup container = activity.itemContainer;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 17;
        stateIndex = counter % 128;
        int nextParity = counter % 2;
        return container;
    }

    /**
     * Feeds family_id for the click listener. It returns the field as stored, including null
     * before loadGroups has set it.
     */
    static String getProductGroup(ProductGroupsActivity activity) {
        int unused = 2 % 2;
        int step = stateCounter + 79;
        int index = stateIndex = step % 128;
        int parity = step % 2;
        String productGroup = activity.productGroup;
        int next = index + 45;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return productGroup;
    }

    /**
     * Rebuilds a string from chars by passing each working character through a static method found
     * with ReflectionCache, then stores the result in pool[0]. The first four slots of the
     * prepared buffer serve as a key and are dropped from the result.
     */
    private static void decodeChars(int length, char[] chars, Object[] pool) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = DecodeState.prepare(ProductGroupsActivity.charSeed ^ 0xcbf79c33b68d14caL, chars, length);
            // Work starts at slot 4. Each step XORs the current character with one of slots 0 to
            // 3, chosen by index % 4, so slot 7 uses slot 3 and slot 8 uses slot 0. Slots 0 to 3
            // are never rewritten.
            state.index = 4;
            int step = pageCursorB + 5;
            pageCursorA = step % 128;
            if (step % 2 != 0) {
                int unusedRemainder = 3 % 2;
            }
            while (state.index < decoded.length) {
                int next = pageCursorA + 51;
                pageCursorB = next % 128;
                int parity = next % 2;
                // position is the index relative to the output string, so the character at slot 4
                // has position 0.
                state.position = state.index - 4;
                int index = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long position = state.position;
                long seed = ProductGroupsActivity.charSeed;
                Throwable error;
                failure: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        // cached returns a Method built earlier under this key. Only on a miss
                        // does the build below run, and its arguments are computed from platform
                        // calls each time.
                        Object method = ReflectionCache.cached(-436930691);
                        if (method == null) {
                            int kind = View.getDefaultSize(0, 0) + 373;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char cacheKey = (char) (41606
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int size = ImageFormat.getBitsPerPixel(0) + 6;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.build(kind, cacheKey, size, -147972602, false,
                                    decodeClassName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // invoke wraps any exception thrown by the target in
                        // InvocationTargetException. The handler after the loop unwraps the cause
                        // so callers see the original exception.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    // Writes the transformed character back in place. Later steps read only slots
                    // 0 to 3 and their own slot, so earlier results do not feed into later ones.
                    decoded[index] = charValue;
                    try {
                        // Nothing else in this loop changes state.index. The loop relies on this
                        // call, which receives the state object twice, to move the index forward;
                        // without that, the loop would never end.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cached(1036320619);
                        if (method == null) {
                            method = ReflectionCache.build((byte) KeyEvent.getModifierMetaStateMask() + 56,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.getSize(0) + 5,
                                    790500880, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    int afterStep = pageCursorA + 15;
                    pageCursorB = afterStep % 128;
                    int afterParity = afterStep % 2;
                    continue;
                }
                // Reached only when a reflected call failed. A wrapped cause is thrown in place of
                // its InvocationTargetException, and a failure without a cause is thrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key slots from the result. A prepared buffer of exactly four
            // characters yields an empty string.
            pool[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // rethrowUnchecked passes any Throwable on without wrapping it, so checked exceptions
            // from reflection leave this method although it declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a string of length characters in three stages. Each input char is shifted by offset
     * and passed with charKey through a reflectively found method. The buffer is then optionally
     * rotated left by rotation and optionally reversed, and the result is stored in pool[0].
     */
    private static void decodeCharsReversed(int offset, int length, char[] chars, boolean reverse, int rotation,
            Object[] pool) {
        try {
            int unused = 2 % 2;
            DecodeState2 state = new DecodeState2();
            // The output is sized by length, not by chars.length, so chars must hold at least
            // length entries, or the read in the loop throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // The loop leaves through this block once every slot has been filled, so rotation
                // and reversal only see fully transformed characters.
                if (state.index >= length) {
                    if (rotation > 0) {
                        int step = pageCursorA + 5;
                        pageCursorB = step % 128;
                        int parity = step % 2;
                        // Rotates left by shift using a copy: the first shift characters move to
                        // the end. Example: length 5 holding "abcde" with rotation 2 becomes
                        // "cdeab". A rotation larger than length makes arraycopy throw, and a
                        // rotation equal to length leaves the buffer unchanged.
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    // Reversal writes reversed[i] = decoded[length - i - 1], so "cdeab" becomes
                    // "baedc". Rotation always runs before reversal, so swapping the two blocks
                    // would change the result.
                    if (reverse) {
                        int step = pageCursorA + 47;
                        pageCursorB = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        // As in the main loop, the reflected call that receives the state object
                        // is what moves state.index forward.
                        while (state.index < length) {
                            int next = pageCursorA + 109;
                            pageCursorB = next % 128;
                            int parity = next % 2;
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cached(-402594253);
                                if (method == null) {
                                    int kind = 306 - Color.green(0);
                                    char cacheKey = (char) (TextUtils.getTrimmedLength("") + 49376);
                                    int size = 16777221 + Color.rgb(0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.build(kind, cacheKey, size, -86372536, false,
                                            decodeClassName(zero, zeroCopy, (byte) (zeroCopy | 0xb)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    // Built from the final buffer, which is the reversed copy when reverse is
                    // true.
                    String text = new String(decoded);
                    int step = pageCursorA + 49;
                    pageCursorB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    pool[0] = text;
                    return;
                }
                int step = pageCursorB + 121;
                pageCursorA = step % 128;
                int parity = step % 2;
                // The input char is shifted by offset in int arithmetic and cast back to char, so
                // the sum wraps modulo 65536.
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int index = state.index;
                char current = decoded[index];
                int key = ProductGroupsActivity.charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Key -402594253 is used here and also in both stepping calls. Whichever of
                    // those runs first fills the cache for the others.
                    Object method = ReflectionCache.cached(983909596);
                    if (method == null) {
                        int kind = 239 - TextUtils.getOffsetBefore("", 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char cacheKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                + 13280);
                        int size = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.build(kind, cacheKey, size, 679456167, false,
                                decodeClassName(zero, zeroCopy, (byte) (zeroCopy | 9)),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cached(-402594253);
                    if (method == null) {
                        int kind = 305 - ImageFormat.getBitsPerPixel(0);
                        char cacheKey = (char) (49376 - ExpandableListView.getPackedPositionType(0L));
                        int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.build(kind, cacheKey, size, -86372536, false,
                                decodeClassName(zero, zeroCopy, (byte) (zeroCopy | 0xb)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable ex) {
                    error = ex;
                }
                break;
            }
            // Reached only by breaking out of the decode loop after a reflected call failed. A
            // wrapped cause is rethrown in place of its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Runs as the setupFromIntent branch of dispatch with args {activity, Boolean}. It first calls
     * BaseActivity.setupContent(true) through superSetupContent, whatever the Boolean holds, and
     * then uses the productGroup intent extra.
     */
    private static Object setupFromIntent(Object[] array) {
        ProductGroupsActivity context = (ProductGroupsActivity) array[0];
        ((Boolean) array[1]).booleanValue();
        int unused = 2 % 2;
        int step = stateIndex + 123;
        ProductGroupsActivity.stateCounter = step % 128;
        int parity = step % 2;
        context.superSetupContent(true);
        // A missing or empty extra sets the generic products title and returns. A non-empty extra
        // is stored in productCategory and loadGroups runs again, but only when the counter checks
        // below land on the right parity; otherwise execution falls through to the generic title.
        String productGroup = context.getIntent().getStringExtra("productGroup");
        if (productGroup != null) {
            int next = stateIndex + 103;
            ProductGroupsActivity.stateCounter = next % 128;
            if (next % 2 == 0) {
                boolean empty = productGroup.isEmpty();
                int unusedQuotient = 10 / 0;
                if (empty) {
                    context.setTitle(R.string.products);
                    return null;
                }
            } else if (productGroup.isEmpty()) {
                context.setTitle(R.string.products);
                return null;
            }
            int counter = ProductGroupsActivity.stateCounter;
            int check = counter + 109;
            stateIndex = check % 128;
            if (check % 2 == 0) {
                counter += 61;
                stateIndex = counter % 128;
                if (counter % 2 != 0) {
                    context.productCategory = productGroup;
                    context.loadGroups();
                    throw null;
                }
                // productCategory is assigned before loadGroups, so tracking data reflects the
                // extra even when the load throws.
                context.productCategory = productGroup;
                context.loadGroups();
                return null;
            }
        }
        context.setTitle(R.string.products);
        return null;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        int unused = 2 % 2;
        int step = stateCounter + 25;
        stateIndex = step % 128;
        int parity = step % 2;
        setContentView(R.layout.product_groups_layout);
        try {
            baseItemIndex = getIntent().getIntExtra("baseItemIndex", -1);
            loadGroups();
        } catch (Exception ex) {
            String tag = ProductGroupsActivity.TAG;
            // The logger is looked up from CommonsRegistry the first time it is needed and kept in
            // LoggerHolder, so later failures reuse it.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(tag, ex);
            int next = stateCounter + 125;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        int next = stateIndex + 121;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Chooses the data path. With catalog roots present, it resolves the base item's family and
     * shows that family's children; otherwise it hands over to initEnvironment. reload and
     * setupFromIntent call it again, and dispatch adds cards without clearing the container first.
     */
    final void loadGroups() {
        try {
            int unused = 2 % 2;
            int step = stateIndex + 7;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                CatalogManager instance = CatalogManager.instance;
                ((Object) null).hashCode();
                throw null;
            }
            // Creates the shared CatalogManager on first use. This instance check is repeated
            // further down before getFamilyChildren.
            if (CatalogManager.instance == null) {
                CatalogManager.instance = new CatalogManager();
                int next = stateIndex + 5;
                stateCounter = next % 128;
                int parity = next % 2;
            }
            CatalogManager manager = CatalogManager.instance;
            this.productData = manager;
            if (manager != null) {
                int next = stateCounter + 113;
                stateIndex = next % 128;
                int parity = next % 2;
                Collection allProducts = manager.catalog.productsRoots;
                int empty;
                // Null and empty roots both count as empty. Non-empty roots still count as empty
                // when the check step is even, so initEnvironment can also run when data is
                // present.
                if (allProducts != null && !allProducts.isEmpty()) {
                    int check = stateIndex + 3;
                    stateCounter = check % 128;
                    if (check % 2 != 0) {
                        empty = 0;
                    } else {
                        empty = 1;
                    }
                } else {
                    empty = 1;
                }
                if ((empty ^ 1) != 0) {
                    CatalogManager data = this.productData;
                    String segment = Segment.getSegment();
                    // Items come from the segment returned by Segment.getSegment(). baseItemIndex
                    // must be a valid index into this list, since -1 or any out-of-range value
                    // throws from get.
                    List<BaseItem> products = data.catalog.getSegmentItems(segment);
                    if (products != null && !products.isEmpty()) {
                        int check = stateCounter + 123;
                        stateIndex = check % 128;
                        if (check % 2 != 0) {
                            this.productGroup = products.get(baseItemIndex).getProductNodeType();
                            throw null;
                        }
                        String productNodeType = products.get(baseItemIndex).getProductNodeType();
                        this.productGroup = productNodeType;
                        // A null or empty node type ends the load with no cards and no call to
                        // initEnvironment. A null or empty child collection below ends it the same
                        // way.
                        if (productNodeType != null && !productNodeType.isEmpty()) {
                            if (CatalogManager.instance == null) {
                                CatalogManager.instance = new CatalogManager();
                            }
                            CatalogManager catalogManager = CatalogManager.instance;
                            String groupSegment = Segment.getSegment();
                            String group = this.productGroup;
                            // The children are looked up with the same segment as the item list
                            // and the node type just stored in productGroup.
                            Collection items = catalogManager.catalog.getFamilyChildren(groupSegment, group);
                            if (items != null) {
                                int itemsStep = stateIndex + 1;
                                stateCounter = itemsStep % 128;
                                if (itemsStep % 2 == 0) {
                                    items.isEmpty();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                if (!items.isEmpty()) {
                                    int populateStep = stateCounter + 105;
                                    stateIndex = populateStep % 128;
                                    int populateParity = populateStep % 2;
                                    // Makes the same call as populateGroups. args {this, items}
                                    // pair with seeds aimed at the populate branch of dispatch.
                                    // The first argument and seedE both add the targetSdkVersion
                                    // of the running Application, obtained through
                                    // ActivityThread.currentApplication by reflection.
                                    Object[] args = {this, items};
                                    int seedE = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion + 543326947;
                                    int seedF = DeviceManufacturerModel.currentThreadId();
                                    int seedC = DeviceManufacturerModel.currentThreadId();
                                    dispatch(((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion + 660616577, -403037026, seedC,
                                            403037026, args, seedE, seedF);
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Reached when roots are missing or counted as empty. initEnvironment may
                    // later call back into loadGroups through retryListener.
                    initEnvironment();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Prepares catalog data when none is in place. The environment and the device prefix are set
     * on the catalog before the STUB check and before any loader is created, because the network
     * loader's URL is derived from data.environment.
     */
    private void initEnvironment() {
        try {
            int unused = 2 % 2;
            // Shows the loading indicator first. The paths that call retryListener or show the
            // offline dialog hide it again; the stub and network paths return without hiding it
            // here.
            runOnUiThread(() -> BaseActivity.toggleLoading(true, this, null));
            DefaultSharedPrefConstants prefKey = DefaultSharedPrefConstants.KEY_PRODUCT_ENV;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // "PROD" is the fallback when the preference holds no value. When bit 1 of the
            // DeviceEnvironment flags is set, "PROD" is used regardless of the preference.
            String str = PreferenceHolder.store.getString(prefKey, "PROD");
            if ((DeviceEnvironment.peekInstance().flags & 1) <= 0) {
                int step = stateCounter + 13;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            } else {
                str = "PROD";
            }
            this.productData.environment.setEnvironment(str);
            CatalogManager catalogManager = CatalogManager.instance;
            String prefix = DeviceIdPrefix.value;
            catalogManager.environment.setPrefix(prefix);
            // In the STUB environment, the catalog loader reads the app asset
            // stg_productRoot_sample.txt instead of the network. Before that, this branch runs a
            // reflective method scan and a check whose result may be reported.
            if (this.productData.environment.environment == EnvironmentSetting.Env.STUB) {
                AssetManager assests = getAssets();
                IOException e;
                failure: {
                    List list;
                    int intValue;
                    byte zero;
                    Method[] methods;
                    AssetManager sampleAssets;
                    loaded: {
                        AssetManager currentAssets;
                        search: {
                            Method[] declaredMethods;
                            int methodCount;
                            int methodIndex;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                currentAssets = assests;
                                list = new ArrayList<>();
                                // Class and method names here are rebuilt by decodeCharsReversed
                                // from values taken from the package name, string resources and
                                // targetSdkVersion. Changing any of those inputs changes the names
                                // looked up, and Class.forName or getMethod then throws.
                                int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().codePointAt(11) + 67;
                                int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().codePointAt(14) - 81;
                                char[] classChars = {};
                                int classRotation = 10 - View.MeasureSpec.getMode(0);
                                Object[] className = new Object[1];
                                decodeCharsReversed(classOffset, classLength, classChars, false, classRotation,
                                        className);
                                Class<?> helperClass = Class.forName((String) className[0]);
                                int nameOffset = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.lp_send_photo).substring(0, 10)
                                        .codePointAt(8) + 56;
                                int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 19;
                                char[] nameChars = {};
                                int nameRotation = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 22;
                                Object[] methodName = new Object[1];
                                decodeCharsReversed(nameOffset, nameLength, nameChars, true, nameRotation, methodName);
                                // intValue comes from a static helper that takes this activity. It
                                // is later XORed into the report value and XORed back out.
                                intValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class)
                                        .invoke(null, this)).intValue();
                                Method[] lookup = new Method[1];
                                zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] assetMethodName = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), assetMethodName);
                                // methods holds a single AssetManager method that takes a String,
                                // found by a name from decodeMethodName. It is later passed to the
                                // counter call and indexed by the low part of packed.
                                lookup[0] = AssetManager.class.getMethod((String) assetMethodName[0], String.class);
                                methods = lookup;
                                Object field = ReflectionCache.cached(-885848810);
                                if (field == null) {
                                    int kind = ExpandableListView.getPackedPositionType(0L) + 423;
                                    char cacheKey = (char) (21986 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    int size = TextUtils.indexOf("", "", 0, 0) + 5;
                                    byte zeroCopy = (byte) zero;
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(zero, zeroCopy, (byte) zeroCopy, fieldName);
                                    field = ReflectionCache.build(kind, cacheKey, size, -638981011, false,
                                            (String) fieldName[0], null);
                                }
                                // The static field is looked up through ReflectionCache. A
                                // non-null value means an earlier run already stored a matching
                                // method, so the scan is skipped and the instance carries on with
                                // the cached one.
                                if (((Field) field).get(null) != null) {
                                    break search;
                                }
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The scan walks every declared method of a class resolved through
                                // ReflectionCache. The method count and the assets reference are
                                // saved and restored on each turn so the loop state survives the
                                // nested blocks.
                                declaredMethods = ((Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 422,
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21986),
                                        5 - (ViewConfiguration.getPressedStateDuration() >> 16))).getDeclaredMethods();
                                methodCount = declaredMethods.length;
                                methodIndex = 0;
                            } catch (IOException ex) {
                                e = ex;
                                break failure;
                            }
                            while (true) {
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    if (methodIndex >= methodCount) {
                                        break;
                                    }
                                } catch (IOException ex) {
                                    e = ex;
                                    break failure;
                                }
                                int step = stateCounter + 97;
                                stateIndex = step % 128;
                                int parity = step % 2;
                                int savedCount;
                                next: {
                                    Throwable error;
                                    rethrow: {
                                        Method method;
                                        matched: {
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // Only the even-parity path inspects a candidate. It
                                                // reads an int from the method through a decoded
                                                // accessor and asks a decoded static predicate about
                                                // it; a candidate that fails moves on to the next
                                                // index.
                                                if (parity == 0) {
                                                    method = declaredMethods[methodIndex];
                                                    boolean booleanValue;
                                                    try {
                                                        int classOffset = Color.rgb(0, 0, 0) + 16777382;
                                                        Class<?> activityThread = Class.forName(
                                                                "android.app.ActivityThread");
                                                        savedCount = methodCount;
                                                        int classLength = ((Context) activityThread
                                                                .getMethod("currentApplication").invoke(null, null))
                                                                .getApplicationContext().getApplicationInfo()
                                                                .targetSdkVersion - 11;
                                                        char[] classChars = {};
                                                        int classRotation = 13 - (android.os.Process.myPid() >> 22);
                                                        Object[] className = new Object[1];
                                                        decodeCharsReversed(classOffset, classLength, classChars, true,
                                                                classRotation, className);
                                                        Class<?> methodClass = Class.forName((String) className[0]);
                                                        int nameOffset = ((Context) Class.forName(
                                                                "android.app.ActivityThread")
                                                                .getMethod("currentApplication").invoke(null, null))
                                                                .getApplicationContext().getApplicationInfo()
                                                                .targetSdkVersion + 139;
                                                        Class<?> activityThreadAgain = Class.forName(
                                                                "android.app.ActivityThread");
                                                        sampleAssets = currentAssets;
                                                        int nameLength = ((Context) activityThreadAgain
                                                                .getMethod("currentApplication").invoke(null, null))
                                                                .getApplicationContext().getResources()
                                                                .getString(R.string.lp_feedback_yesno_positive_title)
                                                                .substring(0, 3).length() + 9;
                                                        char[] nameChars = {};
                                                        int nameRotation = ((Context) Class.forName(
                                                                "android.app.ActivityThread")
                                                                .getMethod("currentApplication").invoke(null, null))
                                                                .getApplicationContext().getResources()
                                                                .getString(R.string.cobrowseInvitationRejected)
                                                                .substring(0, 37).codePointAt(18) - 103;
                                                        Object[] intGetterName = new Object[1];
                                                        decodeCharsReversed(nameOffset, nameLength, nameChars, true,
                                                                nameRotation, intGetterName);
                                                        Object[] getterArgs = {((Integer) methodClass
                                                                .getMethod((String) intGetterName[0], null)
                                                                .invoke(method, null)).intValue()};
                                                        int checkOffset = android.os.Process.getGidForName("") + 168;
                                                        int checkLength = (ViewConfiguration.getMaximumFlingVelocity()
                                                                >> 16) + 26;
                                                        char[] checkChars = {};
                                                        int checkRotation = TextUtils.indexOf("", "") + 2;
                                                        Object[] predicateClassName = new Object[1];
                                                        decodeCharsReversed(checkOffset, checkLength, checkChars, true,
                                                                checkRotation, predicateClassName);
                                                        Class<?> predicateClass = Class.forName(
                                                                (String) predicateClassName[0]);
                                                        int predicateNameLength = -1
                                                                - android.os.Process.getGidForName("");
                                                        char[] predicateNameChars = {};
                                                        Object[] predicateName = new Object[1];
                                                        decodeChars(predicateNameLength, predicateNameChars,
                                                                predicateName);
                                                        booleanValue = (Boolean) predicateClass.getMethod(
                                                                (String) predicateName[0], int.class)
                                                                .invoke(null, getterArgs);
                                                    } catch (Throwable ex) {
                                                        error = ex;
                                                        break rethrow;
                                                    }
                                                    if (booleanValue) {
                                                        break matched;
                                                    }
                                                    break next;
                                                }
                                                Method skippedMethod = declaredMethods[methodIndex];
                                            } catch (IOException ex) {
                                                e = ex;
                                                break failure;
                                            }
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    ((Object) null).hashCode();
                                                    throw null;
                                                } catch (IOException ex) {
                                                    e = ex;
                                                    break failure;
                                                }
                                            } catch (Throwable ex) {
                                                throw ex;
                                            }
                                        }
                                        int matchStep = stateIndex + 89;
                                        stateCounter = matchStep % 128;
                                        int matchParity = matchStep % 2;
                                        try {
                                            Class<Long> longType = long.class;
                                            Object resultType;
                                            try {
                                                int offset = 166 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                int length = TextUtils.indexOf("", "") + 24;
                                                char[] chars = {};
                                                int rotation = ((Context) Class.forName("android.app.ActivityThread")
                                                        .getMethod("currentApplication").invoke(null, null))
                                                        .getApplicationContext().getApplicationInfo().targetSdkVersion
                                                        - 22;
                                                Object[] className = new Object[1];
                                                decodeCharsReversed(offset, length, chars, true, rotation, className);
                                                Class<?> methodClass = Class.forName((String) className[0]);
                                                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                                char[] nameChars = {};
                                                Object[] name = new Object[1];
                                                decodeChars(packedPositionGroup, nameChars, name);
                                                resultType = methodClass.getMethod((String) name[0], null)
                                                        .invoke(method, null);
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break rethrow;
                                            }
                                            // A candidate matches only if one decoded no-argument
                                            // accessor yields long.class and another yields a
                                            // two-element array whose first element is long.class
                                            // and whose second is the class named here. The first
                                            // match ends the scan.
                                            if (longType.equals(resultType)) {
                                                Object[] types;
                                                try {
                                                    int offset = ((Context) Class.forName("android.app.ActivityThread")
                                                            .getMethod("currentApplication").invoke(null, null))
                                                            .getApplicationContext().getPackageName().length() + 149;
                                                    int length = 24 - Gravity.getAbsoluteGravity(0, 0);
                                                    char[] chars = {};
                                                    int rotation = ((Context) Class.forName(
                                                            "android.app.ActivityThread")
                                                            .getMethod("currentApplication").invoke(null, null))
                                                            .getApplicationContext().getPackageName().length() - 4;
                                                    Object[] className = new Object[1];
                                                    decodeCharsReversed(offset, length, chars, true, rotation,
                                                            className);
                                                    Class<?> methodClass = Class.forName((String) className[0]);
                                                    int nameLength = ((Context) Class.forName(
                                                            "android.app.ActivityThread")
                                                            .getMethod("currentApplication").invoke(null, null))
                                                            .getApplicationContext().getResources()
                                                            .getString(R.string.lp_connection_status_connecting)
                                                            .substring(0, 11).codePointAt(0) - 67;
                                                    char[] nameChars = {};
                                                    Object[] name = new Object[1];
                                                    decodeChars(nameLength, nameChars, name);
                                                    types = (Object[]) methodClass.getMethod((String) name[0], null)
                                                            .invoke(method, null);
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break rethrow;
                                                }
                                                if (types.length == 2 && long.class.equals(types[0])) {
                                                    int offset = ((Context) Class.forName("android.app.ActivityThread")
                                                            .getMethod("currentApplication").invoke(null, null))
                                                            .getApplicationContext().getApplicationInfo().targetSdkVersion
                                                            + 131;
                                                    int length = ((Context) Class.forName("android.app.ActivityThread")
                                                            .getMethod("currentApplication").invoke(null, null))
                                                            .getApplicationContext().getResources()
                                                            .getString(R.string.cobrowse_COLLABORATION_CALL_JOINED)
                                                            .substring(0, 17).codePointAt(6) - 73;
                                                    char[] chars = {};
                                                    int rotation = ((Context) Class.forName(
                                                            "android.app.ActivityThread")
                                                            .getMethod("currentApplication").invoke(null, null))
                                                            .getApplicationContext().getPackageName().length() - 4;
                                                    Object[] className = new Object[1];
                                                    decodeCharsReversed(offset, length, chars, true, rotation,
                                                            className);
                                                    if (Class.forName((String) className[0]).equals(types[1])) {
                                                        Object field = ReflectionCache.cached(-885848810);
                                                        if (field == null) {
                                                            int kind = View.MeasureSpec.getMode(0) + 423;
                                                            char cacheKey = (char) (21985
                                                                    - android.os.Process.getGidForName(""));
                                                            int size = 5 - (ViewConfiguration.getMinimumFlingVelocity()
                                                                    >> 16);
                                                            byte zeroCopy = (byte) zero;
                                                            Object[] fieldName = new Object[1];
                                                            decodeFieldName(zero, zeroCopy, (byte) zeroCopy, fieldName);
                                                            field = ReflectionCache.build(kind, cacheKey, size,
                                                                    -638981011, false, (String) fieldName[0], null);
                                                        }
                                                        ((Field) field).set(null, method);
                                                        Object sameField = ReflectionCache.cached(-885848810);
                                                        if (sameField == null) {
                                                            int kind = View.getDefaultSize(0, 0) + 423;
                                                            char cacheKey = (char) (21985
                                                                    - TextUtils.lastIndexOf("", '0'));
                                                            int size = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                            byte zeroCopy = (byte) zero;
                                                            Object[] fieldName = new Object[1];
                                                            decodeFieldName(zero, zeroCopy, (byte) zeroCopy, fieldName);
                                                            sameField = ReflectionCache.build(kind, cacheKey, size,
                                                                    -638981011, false, (String) fieldName[0], null);
                                                        }
                                                        Object storedMethod = ((Field) sameField).get(null);
                                                        try {
                                                            Object[] invokeArgs = new Object[2];
                                                            invokeArgs[1] = storedMethod;
                                                            invokeArgs[0] = 0L;
                                                            Object handler = ReflectionCache.cached(-985702782);
                                                            if (handler == null) {
                                                                int kind = 422
                                                                        - (byte) KeyEvent.getModifierMetaStateMask();
                                                                char cacheKey = (char) ((byte) KeyEvent
                                                                        .getModifierMetaStateMask() + 21987);
                                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                                int size = 6 - (uptimeMillis < 0L ? -1
                                                                        : uptimeMillis == 0L ? 0 : 1);
                                                                byte zeroCopy = (byte) zero;
                                                                Object[] handlerName = new Object[1];
                                                                decodeFieldName(zero, zeroCopy, (byte) (zeroCopy + 1),
                                                                        handlerName);
                                                                handler = ReflectionCache.build(kind, cacheKey, size,
                                                                        -672811015, false, (String) handlerName[0],
                                                                        new Class[]{long.class, Method.class});
                                                            }
                                                            ((Long) ((Method) handler).invoke(null, invokeArgs))
                                                                    .longValue();
                                                            // A successful handler call leaves the scan at once
                                                            // through break loaded. A failure is unwrapped from
                                                            // InvocationTargetException and rethrown.
                                                            break loaded;
                                                        } catch (Throwable ex) {
                                                            Throwable cause = ex.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw ex;
                                                        }
                                                    }
                                                }
                                            }
                                            break next;
                                        } catch (IOException ex) {
                                            e = ex;
                                            break failure;
                                        }
                                    }
                                    try {
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error;
                                    } catch (IOException ex) {
                                        e = ex;
                                        break failure;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // Moves to the next declared method and restores the saved
                                    // count and assets reference before the next turn.
                                    methodIndex++;
                                    methodCount = savedCount;
                                    currentAssets = sampleAssets;
                                } catch (IOException ex) {
                                    e = ex;
                                    break failure;
                                }
                            }
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Reached when the scan was skipped or ended without a match, so
                            // sampleAssets still receives the activity's AssetManager for the
                            // asset read at the end.
                            sampleAssets = currentAssets;
                        } catch (IOException ex) {
                            e = ex;
                            break failure;
                        }
                    }
                    List resultList;
                    int high;
                    int low;
                    int hasHigh;
                    int flag;
                    computed: {
                        clear: {
                            try {
                                // After the scan, the stored method is passed to a hook; it is
                                // null if no candidate ever matched. A counter call over methods
                                // then returns a long that is mixed into packed.
                                Object field = ReflectionCache.cached(-885848810);
                                if (field == null) {
                                    int kind = Gravity.getAbsoluteGravity(0, 0) + 423;
                                    char cacheKey = (char) (Drawable.resolveOpacity(0, 0) + 21986);
                                    int size = ExpandableListView.getPackedPositionChild(0L) + 6;
                                    byte zeroCopy = (byte) zero;
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(zero, zeroCopy, (byte) zeroCopy, fieldName);
                                    field = ReflectionCache.build(kind, cacheKey, size, -638981011, false,
                                            (String) fieldName[0], null);
                                }
                                Object storedMethod = ((Field) field).get(null);
                                try {
                                    Object[] args = {storedMethod};
                                    Object hook = ReflectionCache.cached(-1347150955);
                                    if (hook == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int kind = 424 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        char cacheKey = (char) (Drawable.resolveOpacity(0, 0) + 21986);
                                        int size = 5 - ExpandableListView.getPackedPositionType(0L);
                                        byte zeroCopy = (byte) zero;
                                        Object[] hookName = new Object[1];
                                        decodeFieldName(zero, zeroCopy, (byte) zeroCopy, hookName);
                                        hook = ReflectionCache.build(kind, cacheKey, size, -1116802322, false,
                                                (String) hookName[0], new Class[]{Object.class});
                                    }
                                    ((Method) hook).invoke(null, args);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                long longValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = methods;
                                    args[0] = 0;
                                    Object counter = ReflectionCache.cached(-1450663652);
                                    if (counter == null) {
                                        int kind = 163 - TextUtils.indexOf("", '0', 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char cacheKey = (char) ((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) + 34049);
                                        int size = ImageFormat.getBitsPerPixel(0) + 6;
                                        byte tableLength = (byte) keyTableD.length;
                                        Object[] counterName = new Object[1];
                                        decodeFieldName(zero, (byte) zero, tableLength, counterName);
                                        counter = ReflectionCache.build(kind, cacheKey, size, -1152235417, false,
                                                (String) counterName[0],
                                                new Class[]{int.class, Method[].class, List.class});
                                    }
                                    longValue = (Long) ((Method) counter).invoke(null, args);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                long constant = 667807298;
                                int densityDpi = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getResources()
                                        .getConfiguration().densityDpi;
                                long factor = -115;
                                resultList = list;
                                long density = densityDpi;
                                long allOnes = -1;
                                long weight = 116;
                                // mixed is a fixed wrapping long expression in constant,
                                // densityDpi and longValue. Its high and low 32-bit halves are
                                // then combined with masks derived from targetSdkVersion and this
                                // activity's identity hash.
                                long inverted = longValue ^ allOnes;
                                long mixed = factor * constant + factor * longValue
                                        + -116 * ((density ^ allOnes | constant | longValue) ^ allOnes)
                                        + (constant | density) * weight
                                        + weight * (allOnes ^ (inverted | density) | (constant ^ allOnes | inverted)
                                                ^ allOnes) + 459013249;
                                int sdkMix = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 1196755901;
                                int identityHashCode = System.identityHashCode(this);
                                int packed = (int) (mixed >> 32) & 1009019650 + (~(0xa2b4e908 | sdkMix) | 0x2a0c108) * -502
                                        + ~(~sdkMix | 0xfaffffbb) * -502 + (~(sdkMix | 0x7a0c14c) | 0xa2b4e908) * 502
                                        | (int) mixed
                                        & 818885255 + (~identityHashCode | 0xad2aad18) * 1324
                                        + (~(identityHashCode | 0xad2aad3d) | ~(0xfd2afd18 | identityHashCode)) * -1324
                                        - 523288658;
                                // packed is split into its top 8 bits and its low 24 bits.
                                // Example: packed 0x05000002 gives high 5 and low 2, and a zero
                                // high byte skips the flag step.
                                high = packed >>> 24;
                                low = packed & 0xffffff;
                                if (high != 0) {
                                    hasHigh = 1;
                                } else {
                                    hasHigh = 0;
                                }
                                if (hasHigh == 0) {
                                    break clear;
                                }
                            } catch (IOException ex) {
                                e = ex;
                                break failure;
                            }
                            int step = stateIndex + 119;
                            stateCounter = step % 128;
                            int parity = step % 2;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // flag becomes 1 only when high is non-zero and this step's parity
                                // is odd. Every other case reaches the clear block and sets flag
                                // to 0.
                                if (parity != 0) {
                                    flag = 1;
                                    break computed;
                                }
                            } catch (IOException ex) {
                                e = ex;
                                break failure;
                            }
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            flag = 0;
                        } catch (IOException ex) {
                            e = ex;
                            break failure;
                        }
                    }
                    try {
                        Method method;
                        String description;
                        List target;
                        // methods has one element, so only low 0 selects it. Any other low, or a
                        // zero high byte, appends null to the list instead of the method's
                        // description.
                        if (hasHigh != 0 && low < 1 && (method = methods[low]) != null) {
                            description = method.toString();
                            target = resultList;
                        } else {
                            target = resultList;
                            description = null;
                        }
                        target.add(description);
                        // shifted is (high + 6) * flag, so it is zero whenever flag is 0, and then
                        // no report is made. The two XORs with intValue cancel, so the report's
                        // low 32 bits equal shifted; with high 5 and flag 1 they are 11.
                        int shifted = (high + 6) * flag;
                        int xored = shifted ^ intValue;
                        if (shifted != 0) {
                            long report = xored ^ intValue ^ 0x286deaab00000000L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 678292138L;
                                args[0] = report;
                                // The report class and method names are decoded from keyTableG
                                // entries. The method takes two longs, is invoked statically, and
                                // any failure is unwrapped and rethrown.
                                byte[] table = keyTableG;
                                byte first = (byte) table[46];
                                byte second = (byte) (table[15] - 1);
                                Object[] className = new Object[1];
                                decodeSignature(first, second, (byte) (second & 0x25), className);
                                Class<?> reportClass = Class.forName((String) className[0]);
                                byte nameFirst = (byte) table[15];
                                byte nameSecond = (byte) table[20];
                                byte nameThird = (byte) table[25];
                                Object[] methodName = new Object[1];
                                decodeSignature(nameFirst, nameSecond, nameThird, methodName);
                                reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        }
                    } catch (IOException ex) {
                        e = ex;
                        break failure;
                    }
                    try {
                        // The sample asset stream becomes the input of a new ProductsBuilder
                        // loader. This path returns without hiding the loading indicator and
                        // without calling retryListener.
                        InputStream open = sampleAssets.open("stg_productRoot_sample.txt");
                        this.productData.catalog.loader = new ProductsBuilder(open);
                        return;
                    } catch (IOException ex) {
                        e = ex;
                    }
                }
                // Any IOException from the stub path, including a missing asset, is logged under
                // TAG. The method then ends with the loading indicator still shown.
                String tag = ProductGroupsActivity.TAG;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(tag, e);
                return;
            }
            // Outside STUB, existing roots mean data is ready. retryListener is called with true,
            // which hides loading and reruns loadGroups on the UI thread.
            Collection allProducts = this.productData.catalog.productsRoots;
            int empty;
            if (allProducts != null) {
                int step = stateCounter + 45;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    boolean isEmpty = allProducts.isEmpty();
                    int unusedQuotient = 59 / 0;
                    if (isEmpty) {
                        empty = 1;
                    } else {
                        empty = 0;
                    }
                } else if (allProducts.isEmpty()) {
                    empty = 1;
                } else {
                    empty = 0;
                }
            } else {
                empty = 1;
            }
            if ((empty ^ 1) != 0) {
                this.retryListener.onProductsLoaded(true);
                return;
            }
            // With a connection, a ProductsBuilder built from the serialiser URL for the current
            // environment, with retryListener, becomes the loader. If CatalogManager reports the
            // catalog is not yet loaded, the environment and prefix are applied again and
            // initialize runs.
            if (NetworkCheck.isConnected(this)) {
                CatalogManager data = this.productData;
                Context applicationContext = getApplicationContext();
                ProductsLoadListener listener = this.retryListener;
                String url = PList.getSerialiserUrl(data.environment);
                data.catalog.loader = new ProductsBuilder(applicationContext, listener, url);
                if (!CatalogManager.isLoaded()) {
                    this.productData.environment.setEnvironment(str);
                    CatalogManager instance = CatalogManager.instance;
                    String devicePrefix = DeviceIdPrefix.value;
                    instance.environment.setPrefix(devicePrefix);
                    this.productData.initialize(getApplicationContext());
                    return;
                }
            } else {
                // Without a connection, loading is hidden and a dialog with the
                // no_internet_connection text is posted to the main looper. When its listener's
                // onLoaded fires, the activity finishes.
                runOnUiThread(() -> BaseActivity.toggleLoading(false, this, null));
                ProductGroupsActivity activity = this;
                LoggingDialogClickListener o1 = new LoggingDialogClickListener() {
                    @Override
                    public final void onLoaded() {
                        activity.finish();
                    }
                };
                String string = getString(R.string.no_internet_connection);
                Runnable runnable = (Runnable) new SimpleDialogAction(this, o1, null, string);
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Inflates one row against the container without attaching it, then fills in its title and
     * subtitle; a null text shows as empty in a TextView. The caller adds the row and sets its
     * click listener, and the click handler later reads the title back from prod_title_tv.
     */
    private ViewGroup createChildRow(final String pTitle, final String pSubtitle, ViewGroup pContainer) {
        int unused = 2 % 2;
        int step = stateIndex + 27;
        stateCounter = step % 128;
        int parity = step % 2;
        ViewGroup pItem = (ViewGroup) getLayoutInflater()
                .inflate(R.layout.product_groups_page_item_child, pContainer, false);
        ((TextView) pItem.findViewById(R.id.prod_title_tv)).setText(pTitle);
        ((TextView) pItem.findViewById(R.id.tv_prod_row_subtitle)).setText(pSubtitle);
        int next = stateIndex + 61;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pItem;
    }

    /**
     * Maps the literal key "${kProductCategory}" to productCategory. The value is null until
     * setupFromIntent stores a non-empty extra, and HashMap accepts that null.
     */
    public final Map<String, Object> getTrackingData() {
        int unused = 2 % 2;
        Map<String, Object> map = new HashMap<>();
        map.put("${kProductCategory}", productCategory);
        int step = stateCounter + 19;
        stateIndex = step % 128;
        int parity = step % 2;
        return map;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            int unused = 2 % 2;
            int step = stateCounter + 11;
            stateIndex = step % 128;
            // If no earlier step has moved the counters, stateCounter 1 gives step 12, so
            // stateIndex becomes 12 and the even path below runs.
            if (step % 2 != 0) {
                super.attachBaseContext(newBase);
                Object longField = ReflectionCache.cached(718104500);
                if (longField == null) {
                    int kind = TextUtils.indexOf("", '0') + 195;
                    char cacheKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int size = 4 - MotionEvent.axisFromString("");
                    byte zero = (byte) 0;
                    byte tableLength = (byte) keyTableD.length;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, (byte) zero, tableLength, fieldName);
                    longField = ReflectionCache.build(kind, cacheKey, size, 941067983, false, (String) fieldName[0],
                            null);
                }
                ((Field) longField).getLong(null);
                ((Object) null).hashCode();
                throw null;
            }
            super.attachBaseContext(newBase);
            Object longField = ReflectionCache.cached(718104500);
            if (longField == null) {
                int kind = (ViewConfiguration.getPressedStateDuration() >> 16) + 194;
                char cacheKey = (char) View.resolveSize(0, 0);
                int size = 4 - android.os.Process.getGidForName("");
                byte zero = (byte) 0;
                byte tableLength = (byte) keyTableD.length;
                Object[] fieldName = new Object[1];
                decodeFieldName(zero, (byte) zero, tableLength, fieldName);
                longField = ReflectionCache.build(kind, cacheKey, size, 941067983, false, (String) fieldName[0], null);
            }
            // A stored value of -1 skips reuse and forces a fresh state. Any other value is
            // checked against a fresh reading from a reflected getter.
            long stored = ((Field) longField).getLong(null);
            Throwable error;
            failure: {
                Object[] state;
                fresh: {
                    if (stored != -1L) {
                        int next = stateIndex + 91;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        // Reuse requires stored plus a large constant to reach the getter's
                        // current value. The long addition wraps on overflow.
                        long limit = stored + 4611686018427387916L;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 168;
                        float length = PointF.length(0.0F, 0.0F);
                        int classLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
                        char[] chars = {};
                        int rotation = ExpandableListView.getPackedPositionChild(0L) + 9;
                        Object[] className = new Object[1];
                        decodeCharsReversed(offset, classLength, chars, true, rotation, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int nameOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 138;
                        int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.cobrowseInvitation).substring(0, 131).length() - 116;
                        char[] nameChars = {};
                        int nameRotation = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_voice_stop_replay_button)
                                .substring(0, 15).length() - 8;
                        Object[] methodName = new Object[1];
                        decodeCharsReversed(nameOffset, nameLength, nameChars, true, nameRotation, methodName);
                        if (limit >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue()) {
                            Object stateField = ReflectionCache.cached(715333937);
                            if (stateField == null) {
                                int kind = ExpandableListView.getPackedPositionType(0L) + 194;
                                char cacheKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int size = 5 - View.MeasureSpec.getMode(0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] fieldName = new Object[1];
                                decodeFieldName(zero, zeroCopy, (byte) (zeroCopy + 1), fieldName);
                                stateField = ReflectionCache.build(kind, cacheKey, size, 947505226, false,
                                        (String) fieldName[0], null);
                            }
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            // State layout used throughout: slots 0, 2 and 3 each hold a
                            // one-element int array, and slot 1 holds a String array. A reused
                            // state copies slots 0, 1 and 3 from the cache and gets a new slot 2.
                            state = new Object[4];
                            int[] first = (int[]) (state[0] = new int[1]);
                            state[2] = new int[1];
                            int[] last = (int[]) (state[3] = new int[1]);
                            int lastCopy = ((int[]) cached[3])[0];
                            int firstCopy = ((int[]) cached[0])[0];
                            String[] names = (String[]) cached[1];
                            last[0] = lastCopy;
                            first[0] = firstCopy;
                            state[1] = names;
                            // The new slot 2 comes from a xorshift32 step applied to a seed
                            // derived from this activity's identity hash: shift left 13, then
                            // unsigned right 17, then left 5, each XORed in. Example: a seed of 1
                            // becomes 8193, stays 8193, then becomes 270369.
                            int identityHashCode = System.identityHashCode(this);
                            int seed = 991407963 + (~(identityHashCode | 0xe8d2755) | 0xce5d6bd0) * -465
                                    + (0xe8d2755 | ~(0xce5d6bd0 | identityHashCode)) * 930
                                    + (identityHashCode | 0xcedd6fd5) * 465 - 944076663;
                            int shiftedLeft = seed << 13 ^ seed;
                            int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                            ((int[]) state[2])[0] = shiftedRight ^ shiftedRight << 5;
                            break fresh;
                        }
                    }
                    int offset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lpmessaging_ui_secure_form_expired_message).substring(0, 65).length()
                            + 103;
                    int classLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_accessibility_document).substring(0, 8).codePointAt(2) - 83;
                    char[] chars = {};
                    int rotation = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.cobrowse_COLLABORATION_CALL_CANCEL_INVITATION).substring(0, 14)
                            .codePointAt(11) - 91;
                    Object[] className = new Object[1];
                    decodeCharsReversed(offset, classLength, chars, false, rotation, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    int nameOffset = android.os.Process.getGidForName("") + 173;
                    int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().length() - 1;
                    char[] nameChars = {};
                    int nameRotation = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_accessibility_voice_mic_button).substring(0, 94).codePointAt(86)
                            - 19;
                    Object[] methodName = new Object[1];
                    decodeCharsReversed(nameOffset, nameLength, nameChars, true, nameRotation, methodName);
                    // A fresh state comes from StateFactory, built from a helper int for this
                    // activity and a reflectively constructed object. It is stored in the static
                    // field before the new long is read and stored, so a later run can reuse it.
                    int intValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    Object instance;
                    try {
                        Object[] constructorArgs = {1801346888};
                        Object constructor = ReflectionCache.cached(-544328540);
                        instance = ((Constructor) (constructor == null
                                ? ReflectionCache.build(189 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                AndroidCharacter.getMirror('0') - 43, -850076193, false, null, new Class[]{int.class})
                                : constructor)).newInstance(constructorArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failure;
                    }
                    state = (Object[]) StateFactory.Holder.instance.createState(intValue, instance, -944076663);
                    Object stateField = ReflectionCache.cached(715333937);
                    if (stateField == null) {
                        int kind = 194 - TextUtils.getOffsetBefore("", 0);
                        char cacheKey = (char) Color.red(0);
                        int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(zero, zeroCopy, (byte) (zeroCopy + 1), fieldName);
                        stateField = ReflectionCache.build(kind, cacheKey, size, 947505226, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long longValue;
                    try {
                        int sourceOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_first_message).substring(0, 25).codePointAt(18)
                                + 137;
                        int sourceLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_resend).substring(0, 6)
                                .codePointAt(1) - 79;
                        char[] sourceChars = {};
                        int sourceRotation = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 27;
                        Object[] sourceName = new Object[1];
                        decodeCharsReversed(sourceOffset, sourceLength, sourceChars, true, sourceRotation, sourceName);
                        Class<?> sourceClass = Class.forName((String) sourceName[0]);
                        int getterOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_audio_pause_button)
                                .substring(0, 5).length() + 168;
                        int getterLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_is_typing).substring(0, 7).codePointAt(4) - 95;
                        char[] getterChars = {};
                        int getterRotation = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_connection_status_trying_to_connect)
                                .substring(0, 32).codePointAt(3) - 101;
                        Object[] getterName = new Object[1];
                        decodeCharsReversed(getterOffset, getterLength, getterChars, true, getterRotation, getterName);
                        longValue = ((Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null))
                                .longValue();
                    } catch (Exception ex) {
                        // Any Exception from resolving or calling the getter is replaced by a bare
                        // RuntimeException with no cause, so the original failure is not visible
                        // to callers.
                        throw new RuntimeException();
                    }
                    Long boxed = longValue;
                    Object sameLongField = ReflectionCache.cached(718104500);
                    if (sameLongField == null) {
                        int kind = 194 - Drawable.resolveOpacity(0, 0);
                        char cacheKey = (char) TextUtils.getCapsMode("", 0, 0);
                        int size = 5 - TextUtils.getOffsetAfter("", 0);
                        byte zero = (byte) 0;
                        byte tableLength = (byte) keyTableD.length;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(zero, (byte) zero, tableLength, fieldName);
                        sameLongField = ReflectionCache.build(kind, cacheKey, size, 941067983, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) sameLongField).set(null, boxed);
                }
                int firstValue = ((int[]) state[0])[0];
                int lastValue = ((int[]) state[3])[0];
                Throwable reportError;
                report: {
                    // Equal slot 0 and slot 3 skip the report. In both cases a copy with a new
                    // xorshift slot 2 is built, seeded here from the mobile network code and below
                    // from the identity hash.
                    if (lastValue == firstValue) {
                        Object[] nextState = new Object[4];
                        int[] first = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] last = (int[]) (nextState[3] = new int[1]);
                        int middle = ((int[]) state[2])[0];
                        int lastCopy = ((int[]) state[3])[0];
                        int firstCopy = ((int[]) state[0])[0];
                        String[] names = (String[]) state[1];
                        last[0] = lastCopy;
                        first[0] = firstCopy;
                        nextState[1] = names;
                        int mnc = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getResources().getConfiguration().mnc;
                        int seed = middle + (1153487916 + (~mnc | 0x1000c06) * 1324
                                + (~(mnc | 0xb210e46) | ~(0x350ead3e | mnc)) * -1324 - 818890672);
                        int shiftedLeft = seed << 13 ^ seed;
                        int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                        ((int[]) nextState[2])[0] = shiftedRight ^ shiftedRight << 5;
                        int next = stateIndex + 9;
                        stateCounter = next % 128;
                        int parity = next % 2;
                    } else {
                        List collected = new ArrayList<>();
                        String[] entries = (String[]) state[1];
                        if (entries != null) {
                            int next = stateIndex + 25;
                            stateCounter = next % 128;
                            int parity = next % 2;
                            int index = 0;
                            while (index < entries.length) {
                                int loopStep = stateCounter + 61;
                                stateIndex = loopStep % 128;
                                if (loopStep % 2 != 0) {
                                    collected.add(entries[index]);
                                    index += 29;
                                    continue;
                                }
                                collected.add(entries[index]);
                                index++;
                            }
                        }
                        // The two ints are XORed as ints, widened with sign extension and XORed
                        // with a constant that touches only the upper 32 bits. The low 32 bits
                        // therefore carry firstValue ^ lastValue; for 3 and 5 that is 6.
                        long report = firstValue ^ lastValue ^ 0x17c1d36300000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 398578529L;
                            args[0] = report;
                            byte[] table = keyTableG;
                            byte first = (byte) table[40];
                            byte second = (byte) table[20];
                            byte third = (byte) table[15];
                            Object[] className = new Object[1];
                            decodeSignature(first, second, third, className);
                            Class<?> reportClass = Class.forName((String) className[0]);
                            byte nameFirst = (byte) table[15];
                            byte nameSecond = (byte) table[20];
                            byte nameThird = (byte) table[25];
                            Object[] methodName = new Object[1];
                            decodeSignature(nameFirst, nameSecond, nameThird, methodName);
                            reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable ex) {
                            reportError = ex;
                            break report;
                        }
                        Object[] nextState = new Object[4];
                        int[] first = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] last = (int[]) (nextState[3] = new int[1]);
                        int middle = ((int[]) state[2])[0];
                        int lastCopy = ((int[]) state[3])[0];
                        int firstCopy = ((int[]) state[0])[0];
                        String[] copiedNames = (String[]) state[1];
                        last[0] = lastCopy;
                        first[0] = firstCopy;
                        nextState[1] = copiedNames;
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int seed = middle + (-2062240378 + (~(0xffbe326d | inverted) | ~(0xde7bdfbf | identityHashCode)
                                | ~(0xe1d7ffdf | identityHashCode)) * 765 + (~(0xde3a122d | inverted) | 0x41cd92) * 1530
                                + (~(identityHashCode | 0xde3a122d) | ~(inverted | 0xe1d7ffdf)) * 765);
                        int shiftedLeft = seed << 13 ^ seed;
                        int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                        ((int[]) nextState[2])[0] = shiftedRight ^ shiftedRight << 5;
                    }
                    Object secondField = ReflectionCache.cached(-1344775643);
                    if (secondField == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int kind = 140 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char cacheKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int size = 5 - KeyEvent.getDeadChar(0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(zero, zeroCopy, (byte) (zeroCopy + 1), fieldName);
                        secondField = ReflectionCache.build(kind, cacheKey, size, -1123896482, false,
                                (String) fieldName[0], null);
                    }
                    // The second round repeats the pattern with a second pair of static fields. A
                    // stored long counts as current when stored plus a small constant reaches the
                    // getter's value; reuse then copies slots 1, 2 and 3 and reseeds slot 0 from
                    // the ui mode.
                    long secondStored = ((Field) secondField).getLong(null);
                    Object[] secondState;
                    refreshed: {
                        if (secondStored != -1L) {
                            long limit = secondStored + 2026L;
                            int offset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_ttr_message_no_timestamp).substring(0, 29)
                                    .length() + 140;
                            int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_file_share).substring(0, 5).codePointAt(3)
                                    - 92;
                            char[] chars = {};
                            int rotation = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 27;
                            Object[] className = new Object[1];
                            decodeCharsReversed(offset, classLength, chars, true, rotation, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            int nameOffset = 173 - KeyEvent.getDeadChar(0, 0);
                            int nameLength = 15 - View.getDefaultSize(0, 0);
                            char[] nameChars = {};
                            int nameRotation = KeyEvent.normalizeMetaState(0) + 7;
                            Object[] methodName = new Object[1];
                            decodeCharsReversed(nameOffset, nameLength, nameChars, true, nameRotation, methodName);
                            if (limit >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                    .longValue()) {
                                int next = stateIndex + 75;
                                stateCounter = next % 128;
                                int parity = next % 2;
                                Object secondStateField = ReflectionCache.cached(-1342005080);
                                if (secondStateField == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int kind = 140 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    char cacheKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    int size = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte tableLength = (byte) keyTableD.length;
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(zero, (byte) zero, tableLength, fieldName);
                                    secondStateField = ReflectionCache.build(kind, cacheKey, size, -1562883629, false,
                                            (String) fieldName[0], null);
                                }
                                Object[] cached = (Object[]) ((Field) secondStateField).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] middle = (int[]) (secondState[2] = new int[1]);
                                int[] last = (int[]) (secondState[3] = new int[1]);
                                int middleCopy = ((int[]) cached[2])[0];
                                int lastCopy = ((int[]) cached[3])[0];
                                String[] names = (String[]) cached[1];
                                middle[0] = middleCopy;
                                last[0] = lastCopy;
                                secondState[1] = names;
                                int uiMode = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getResources()
                                        .getConfiguration().uiMode;
                                int invertedMode = ~uiMode;
                                int masked = ~(uiMode | 0xf76eff83);
                                int seed = -667477466 + (~(0xf893267c | invertedMode) | 0x2609800 | masked) * -713
                                        + masked * 1426 + ~(0xf262be00 | invertedMode) * 713 - 1007390239;
                                int shiftedLeft = seed << 13 ^ seed;
                                int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                                ((int[]) secondState[0])[0] = shiftedRight ^ shiftedRight << 5;
                                break refreshed;
                            }
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset = 169 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.cobrowseInvitationRejected).substring(0, 37).length()
                                - 21;
                        char[] chars = {};
                        int rotation = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 25;
                        Object[] className = new Object[1];
                        decodeCharsReversed(offset, classLength, chars, false, rotation, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        int nameOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lpmessaging_ui_pci_leave_dialog_title)
                                .substring(0, 13).codePointAt(5) + 61;
                        int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.video_cobrowseInvitationRejected).substring(0, 22)
                                .length() - 6;
                        char[] nameChars = {};
                        int nameRotation = 13 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] methodName = new Object[1];
                        decodeCharsReversed(nameOffset, nameLength, nameChars, true, nameRotation, methodName);
                        int intValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = -1007390239;
                            args[1] = 0;
                            args[0] = intValue;
                            Object factory = ReflectionCache.cached(-1805538578);
                            if (factory == null) {
                                int kind = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 139;
                                char cacheKey = (char) Color.alpha(0);
                                int size = Gravity.getAbsoluteGravity(0, 0) + 5;
                                byte zero = (byte) 0;
                                byte tableLength = (byte) keyTableD.length;
                                Object[] factoryName = new Object[1];
                                decodeFieldName(zero, (byte) zero, tableLength, factoryName);
                                factory = ReflectionCache.build(kind, cacheKey, size, -2034547819, false,
                                        (String) factoryName[0], new Class[]{int.class, int.class, int.class});
                            }
                            // A fresh second state comes from a reflected static factory taking
                            // three ints, led by a helper int for this activity. It is stored in
                            // its field before the new long is stored.
                            secondState = (Object[]) ((Method) factory).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break failure;
                        }
                        Object secondStateField = ReflectionCache.cached(-1342005080);
                        if (secondStateField == null) {
                            int kind = TextUtils.getOffsetBefore("", 0) + 139;
                            char cacheKey = (char) View.resolveSizeAndState(0, 0, 0);
                            int size = 5 - View.MeasureSpec.getMode(0);
                            byte zero = (byte) 0;
                            byte tableLength = (byte) keyTableD.length;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(zero, (byte) zero, tableLength, fieldName);
                            secondStateField = ReflectionCache.build(kind, cacheKey, size, -1562883629, false,
                                    (String) fieldName[0], null);
                        }
                        ((Field) secondStateField).set(null, secondState);
                        long longValue;
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int sourceOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 168;
                            int sourceLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 13;
                            char[] sourceChars = {};
                            int sourceRotation = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 9;
                            Object[] sourceName = new Object[1];
                            decodeCharsReversed(sourceOffset, sourceLength, sourceChars, true, sourceRotation,
                                    sourceName);
                            Class<?> sourceClass = Class.forName((String) sourceName[0]);
                            int getterOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(3) + 127;
                            int getterLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 2;
                            char[] getterChars = {};
                            int getterRotation = 7 - View.MeasureSpec.getSize(0);
                            Object[] getterName = new Object[1];
                            decodeCharsReversed(getterOffset, getterLength, getterChars, true, getterRotation,
                                    getterName);
                            longValue = ((Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long boxed = longValue;
                        Object sameSecondField = ReflectionCache.cached(-1344775643);
                        if (sameSecondField == null) {
                            int kind = TextUtils.getOffsetBefore("", 0) + 139;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char cacheKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    - 1);
                            int size = TextUtils.lastIndexOf("", '0') + 6;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(zero, zeroCopy, (byte) (zeroCopy + 1), fieldName);
                            sameSecondField = ReflectionCache.build(kind, cacheKey, size, -1123896482, false,
                                    (String) fieldName[0], null);
                        }
                        ((Field) sameSecondField).set(null, boxed);
                    }
                    int secondLast = ((int[]) secondState[3])[0];
                    int secondMiddle = ((int[]) secondState[2])[0];
                    // Equal slot 2 and slot 3 end the method without a report. Otherwise the
                    // report's low 32 bits carry their XOR, and a reseeded copy is built before
                    // returning.
                    if (secondMiddle == secondLast) {
                        Object[] finalState = new Object[4];
                        finalState[0] = new int[1];
                        int[] middle = (int[]) (finalState[2] = new int[1]);
                        int[] last = (int[]) (finalState[3] = new int[1]);
                        int firstCopy = ((int[]) secondState[0])[0];
                        int middleCopy = ((int[]) secondState[2])[0];
                        int lastCopy = ((int[]) secondState[3])[0];
                        String[] names = (String[]) secondState[1];
                        middle[0] = middleCopy;
                        last[0] = lastCopy;
                        finalState[1] = names;
                        int myUid = android.os.Process.myUid();
                        int seed = firstCopy + (959790618 + (~(0xffff9b72 | myUid) | 0x150a8010) * -756
                                + (~myUid | 0xffff9b72) * 756);
                        int shiftedLeft = seed << 13 ^ seed;
                        int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                        ((int[]) finalState[0])[0] = shiftedRight ^ shiftedRight << 5;
                        return;
                    }
                    List collected = new ArrayList<>();
                    String[] entries = (String[]) secondState[1];
                    if (entries != null) {
                        for (int index = 0; index < entries.length; index++) {
                            collected.add(entries[index]);
                        }
                    }
                    long report = secondLast ^ secondMiddle ^ 0xf382bedd00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -209535268L;
                        args[0] = report;
                        byte[] table = keyTableG;
                        byte first = (byte) table[46];
                        byte second = (byte) (table[15] - 1);
                        Object[] className = new Object[1];
                        decodeSignature(first, second, (byte) (second & 0x25), className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte nameFirst = (byte) table[15];
                        byte nameSecond = (byte) table[20];
                        byte nameThird = (byte) table[25];
                        Object[] methodName = new Object[1];
                        decodeSignature(nameFirst, nameSecond, nameThird, methodName);
                        reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        reportError = ex;
                        break report;
                    }
                    Object[] finalState = new Object[4];
                    finalState[0] = new int[1];
                    int[] middle = (int[]) (finalState[2] = new int[1]);
                    int[] last = (int[]) (finalState[3] = new int[1]);
                    int firstCopy = ((int[]) secondState[0])[0];
                    int middleCopy = ((int[]) secondState[2])[0];
                    int lastCopy = ((int[]) secondState[3])[0];
                    String[] copiedNames = (String[]) secondState[1];
                    middle[0] = middleCopy;
                    last[0] = lastCopy;
                    finalState[1] = copiedNames;
                    int layoutDirection = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration()
                            .getLayoutDirection();
                    int masked = ~(0x302c5755 | layoutDirection);
                    int seed = firstCopy + (-996192569 + (0xc4d18028 | masked) * -814
                            + (masked | (~(~layoutDirection | 0x1b223bd2) | 0x10201350)) * 407
                            + (~(layoutDirection | 0xe4ddc42d) | (~(0xcfd3a8aa | layoutDirection) | 0x10201350)) * 407);
                    int shiftedLeft = seed << 13 ^ seed;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) finalState[0])[0] = shiftedRight ^ shiftedRight << 5;
                    return;
                }
                // A failed report call is unwrapped from InvocationTargetException and rethrown,
                // so attachBaseContext itself fails when reporting fails.
                Throwable cause = reportError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reportError;
            }
            // Reached when constructing the first state or calling the second factory failed. The
            // cause is rethrown in place of its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Only forwards to the base class. The counter steps around the call change stateIndex and
     * touch no view or data.
     */
    @Override
    public void onPause() {
        int unused = 2 % 2;
        int step = stateCounter + 65;
        stateIndex = step % 128;
        int parity = step % 2;
        super.onPause();
        int next = stateCounter + 117;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only forwards to the base class. The first step's parity and the second step's parity are
     * both checked after super.onResume has returned.
     */
    @Override
    public void onResume() {
        int unused = 2 % 2;
        int step = stateCounter + 69;
        stateIndex = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity != 0) {
            throw null;
        }
        int next = stateCounter + 85;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only forwards to the base class. Its steps read stateIndex and then stateCounter, chaining
     * the two counters.
     */
    @Override
    public void onStart() {
        int unused = 2 % 2;
        int step = stateIndex + 51;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onStart();
        int next = stateCounter + 77;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only calls super. The layout and the data load live in onActivityCreate, so nothing
     * page-specific happens here.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int unused = 2 % 2;
        int step = stateIndex + 103;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onCreate(bundle);
        if (parity == 0) {
            int unusedQuotient = 15 / 0;
        }
        int next = stateIndex + 97;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void setupContent(boolean flag) {
        try {
            Object[] args = {this, flag};
            int seedE = DeviceManufacturerModel.currentThreadId();
            int seedF = DeviceManufacturerModel.currentThreadId();
            int seedC = DeviceManufacturerModel.currentThreadId();
            dispatch(((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(R.string.lp_not_supported_file_size).substring(0, 21).length() - 991551255,
                    1126978734, seedC, -1126978733, args, seedE, seedF);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Makes the same dispatch call as the populate step in loadGroups, with args {this, items}.
     * The first argument and seedE add targetSdkVersion to different constants.
     */
    private void populateGroups(List<BaseItem> items) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, items};
        int seedE = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 543326947;
        int seedF = DeviceManufacturerModel.currentThreadId();
        int seedC = DeviceManufacturerModel.currentThreadId();
        dispatch(660616577 + ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion, -403037026, seedC,
                403037026, args, seedE, seedF);
    }

    // Rebuilds a name from keyTableC.
    private static String decodeClassName(short depth, short length, short fromId) {
        // The output holds depth * 3 + 1 bytes. The first is 109 - fromId, and each next byte
        // subtracts the following keyTableC entry, starting at index length * 4 + 4. Example: with
        // depth 1 and entries a, b, c, the bytes are 109 - fromId, then minus a, minus b, minus c;
        // new String(bytes, 0) maps each byte to a char from 0 to 255.
        int offset = 109 - fromId;
        int totalLength = depth * 3;
        byte[] array = keyTableC;
        int position = length * 4 + 4;
        byte[] decoded = new byte[totalLength + 1];
        done: {
            int current;
            int readIdx;
            int currentIdx;
            if (array == null) {
                current = totalLength;
                readIdx = position;
                currentIdx = 0;
            } else {
                int writeIdx = 0;
                decoded[writeIdx] = (byte) offset;
                currentIdx = writeIdx + 1;
                if (writeIdx == totalLength) {
                    break done;
                }
                current = array[position];
                readIdx = position;
                position = offset;
            }
            while (true) {
                readIdx++;
                int writeIdx = currentIdx;
                position += -current;
                decoded[writeIdx] = (byte) position;
                currentIdx = writeIdx + 1;
                if (writeIdx == totalLength) {
                    break;
                }
                current = array[readIdx];
            }
        }
        return new String(decoded, 0);
    }

    // Rebuilds a name from keyTableA.
    private static void decodeMethodName(short depth, byte length, int fromId, Object[] pool) {
        byte[] array = keyTableA;
        // The output holds depth * 3 + 4 bytes. The first is fromId * 2 + 111, and each next byte
        // is the previous one minus the following keyTableA entry minus 1, with the first read at
        // index length + 5. Example: depth 0 writes four bytes from three table entries.
        int offset = fromId * 2 + 111;
        int totalLength = depth * 3;
        int arrayIdx = length + 4;
        byte[] decoded = new byte[totalLength + 4];
        int lastIdx = totalLength + 3;
        int currentIdx;
        if (array == null) {
            currentIdx = 0;
            offset = arrayIdx + -lastIdx - 1;
        } else {
            currentIdx = 0;
        }
        while (true) {
            arrayIdx++;
            decoded[currentIdx] = (byte) offset;
            if (currentIdx == lastIdx) {
                pool[0] = new String(decoded, 0);
                return;
            }
            byte current = array[arrayIdx];
            currentIdx++;
            offset = offset + -current - 1;
        }
    }

    // Rebuilds a name from keyTableD.
    private static void decodeFieldName(int depth, int length, byte fromId, Object[] pool) {
        // The output holds depth * 2 + 1 bytes. The first is fromId + 97, and each next byte adds
        // the following keyTableD entry, with the first read at index 4 - length * 4. Example:
        // depth 2 with length 0 writes five bytes using entries 4 to 7; a length above 1 makes the
        // first index negative.
        int offset = fromId + 97;
        int totalLength = depth * 2;
        byte[] array = keyTableD;
        int arrayIdx = 3 - length * 4;
        byte[] decoded = new byte[totalLength + 1];
        int currentIdx;
        if (array == null) {
            currentIdx = 0;
            offset = arrayIdx + totalLength;
        } else {
            currentIdx = 0;
        }
        while (true) {
            arrayIdx++;
            decoded[currentIdx] = (byte) offset;
            if (currentIdx == totalLength) {
                pool[0] = new String(decoded, 0);
                return;
            }
            byte current = array[arrayIdx];
            currentIdx++;
            offset += current;
        }
    }

    // Rebuilds a name from keyTableG.
    private static void decodeSignature(byte depth, int length, short fromId, Object[] pool) {
        byte[] array = keyTableG;
        // The output length is 42 - fromId, so fromId must be at most 41 for the first write to
        // fit. The first byte is depth + 100, and each next byte adds the following keyTableG
        // entry minus 4, with the first read at index length + 5.
        int offset = depth + 100;
        int arrayIdx = length + 4;
        byte[] decoded = new byte[42 - fromId];
        int lastIdx = 41 - fromId;
        int currentIdx;
        if (array == null) {
            offset = arrayIdx + offset - 4;
            currentIdx = 0;
        } else {
            currentIdx = 0;
        }
        while (true) {
            arrayIdx++;
            decoded[currentIdx] = (byte) offset;
            if (currentIdx == lastIdx) {
                pool[0] = new String(decoded, 0);
                return;
            }
            currentIdx++;
            offset = offset + array[arrayIdx] - 4;
        }
    }

    /**
     * Generic rethrow: callers infer T as RuntimeException, so checked Throwables pass through
     * without being declared or wrapped, and the cast is not checked at run time. It never returns
     * normally, and writing throw rethrowUnchecked(x) tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static setupFromIntent a route to BaseActivity.setupContent, because a super call
     * is only possible from instance code. Calling this.setupContent instead would route back into
     * dispatch.
     */
    private void superSetupContent(boolean flag) {
        super.setupContent(flag);
    }
}
