package app.reflect;

import androidx.fragment.app.FragmentManager;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import java.util.List;

/**
 * Shows a titled menu of items as a bottom sheet.
 */
public final class MenuDialogPresenter {
    private MenuDialogPresenter() {
    }

    /** Shows the sheet and returns it, so that the caller can set its dismissListener. */
    public static WbgBottomSheet show(FragmentManager fragmentManager, int titleResId, List<? extends BaseAdapterItem> items) {
        WbgBottomSheet sheet = new WbgBottomSheet();
        sheet.titleResId = titleResId;
        sheet.setItems(items);
        sheet.show(fragmentManager, WbgBottomSheet.getSheetTag());
        return sheet;
    }

    /** The same sheet under a title given as text. */
    public static WbgBottomSheet show(FragmentManager fragmentManager, String title, List<? extends BaseAdapterItem> items) {
        WbgBottomSheet sheet = new WbgBottomSheet();
        sheet.title = title;
        sheet.setItems(items);
        sheet.show(fragmentManager, WbgBottomSheet.getSheetTag());
        return sheet;
    }
}
