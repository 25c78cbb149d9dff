/*
 * Hosts an appointment-picking screen. onCreateView inflates the layout, checks each required
 * child view, reads the AppointmentInfo argument, then builds the view model, list adapter,
 * LiveData observers and week pager in that order. The observer and click-listener classes in this
 * package reach the fragment's private state through its static accessors, so they depend on
 * views, adapter and viewModel being set first. Closing goes through closeScheduler, which either
 * hands off to the info's listener or removes the fragment, then puts back the activity
 * orientation that s() locked.
 */
package app.reflect;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdedex.lpappointmentscheduler.views.CustomButton;
import com.evdedex.lpappointmentscheduler.views.CustomTextView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekDayView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView$b;

import org.qualaro.bank.R;

public final class AppointmentSchedulerFragment extends Fragment {
    /**
     * Log tag, shared with the helper classes through getLogTag.
     */
    private static String TAG = "AppointmentSchedulerFragment";
    /**
     * Sole instance of the empty Companion holder; its byte-argument constructor only delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Created in onCreateView only when init info is present; SlotsObserver feeds slot lists into
     * it.
     */
    private AppointmentListAdapter adapter;
    /**
     * Read from the fragment arguments; null makes the screen close at once and makes s() skip
     * orientation locking.
     */
    private AppointmentInfo initInfo;
    /**
     * Requested orientation the activity had before s() locked it; -1 means not captured yet,
     * which is also the value of SCREEN_ORIENTATION_UNSPECIFIED, so restoring before any capture
     * leaves rotation unlocked.
     */
    private int savedOrientation = -1;
    /**
     * Obtained through ViewModelProvider with this fragment as owner, so the factory only runs
     * when no instance is already stored for it.
     */
    private AppointmentViewModel viewModel;
    private AppointmentViewModelFactory viewModelFactory;
    /**
     * Bound child views; set in onCreateView and cleared in onDestroyView, so it is null whenever
     * no view exists.
     */
    private SchedulerViews views;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.appointment_scheduler_fragment, viewGroup, false);
        // i tracks the ID being looked up so the exception at the end names the first absent view;
        // for example if buttonConfirm is absent, i still holds R.id.buttonConfirm when the checks
        // fall through.
        int i = R.id.appointment_list;
        RecyclerView recyclerView = inflate.findViewById(R.id.appointment_list);
        if (recyclerView != null) {
            i = R.id.appointmentSchedulerHeader;
            ConstraintLayout constraintLayout = inflate.findViewById(R.id.appointmentSchedulerHeader);
            if (constraintLayout != null) {
                // The inflated root itself is cast and passed twice to SchedulerViews; the cast
                // throws ClassCastException if the layout root is not a ConstraintLayout.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                i = R.id.appointmentWeekView;
                LPAppointmentWeekView lPAppointmentWeekView = inflate.findViewById(R.id.appointmentWeekView);
                if (lPAppointmentWeekView != null) {
                    i = R.id.buttonConfirm;
                    CustomButton customButton = inflate.findViewById(R.id.buttonConfirm);
                    if (customButton != null) {
                        i = R.id.closeButton;
                        ImageView imageView = inflate.findViewById(R.id.closeButton);
                        if (imageView != null) {
                            i = R.id.divider;
                            View findViewById = inflate.findViewById(R.id.divider);
                            if (findViewById != null) {
                                i = R.id.headerDate;
                                CustomTextView customTextView = inflate.findViewById(R.id.headerDate);
                                if (customTextView != null) {
                                    i = R.id.headerTitle;
                                    CustomTextView customTextView2 = inflate.findViewById(R.id.headerTitle);
                                    if (customTextView2 != null) {
                                        i = R.id.weekDateView;
                                        CustomTextView customTextView3 = inflate.findViewById(R.id.weekDateView);
                                        if (customTextView3 != null) {
                                            i = R.id.weekView;
                                            LPAppointmentWeekDayView lPAppointmentWeekDayView = inflate.findViewById(R.id.weekView);
                                            if (lPAppointmentWeekDayView != null) {
                                                views = new SchedulerViews(constraintLayout2, recyclerView, constraintLayout, constraintLayout2, lPAppointmentWeekView, customButton, imageView, findViewById, customTextView, customTextView2, customTextView3, lPAppointmentWeekDayView);
                                                Bundle arguments2 = getArguments();
                                                // No bundle and no entry under the key both yield
                                                // null.
                                                this.initInfo = arguments2 != null ? (AppointmentInfo) arguments2.getParcelable("LPAppointmentInitInfo") : null;
                                                if (this.initInfo == null) {
                                                    AppLogger.error(TAG, "LPAppointmentInfo is null. Closing Appointment Scheduler");
                                                    // Runs while the view is still being created;
                                                    // savedOrientation is still -1 here, so
                                                    // restoreOrientation requests -1, and the root is
                                                    // still returned below.
                                                    closeScheduler();
                                                } else {
                                                    this.viewModelFactory = new AppointmentViewModelFactory(this.initInfo);
                                                    ViewModel viewModel2 = new ViewModelProvider(this, this.viewModelFactory).get(AppointmentViewModel.class);
                                                    this.viewModel = (AppointmentViewModel) viewModel2;
                                                    this.adapter = new AppointmentListAdapter(this.initInfo);
                                                    RecyclerView recyclerView2 = this.views.recyclerView;
                                                    recyclerView2.setAdapter(this.adapter);
                                                    // 1 is DividerItemDecoration.VERTICAL, drawing a
                                                    // line between stacked rows.
                                                    this.views.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
                                                    // Observers are attached only after viewModel and
                                                    // adapter exist, because SlotsObserver reads the
                                                    // adapter and LiveData can deliver a stored value as
                                                    // soon as the view lifecycle starts.
                                                    addViewModelObservers();
                                                    initViews();
                                                }
                                                return this.views.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the tracked ID into its
        // resource name for the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    /**
     * Each observer is bound to getViewLifecycleOwner, so updates are tied to the view's lifetime
     * rather than the fragment's, matching the views field they write into.
     */
    private final void addViewModelObservers() {
        AppLogger.debug(TAG, "addViewModelObservers: Setting LiveData observers");
        this.viewModel.headerDate.observe(getViewLifecycleOwner(), new HeaderDateObserver<>(this));
        this.viewModel.headerTitle.observe(getViewLifecycleOwner(), new HeaderTitleObserver<>(this));
        this.viewModel.confirmEnabled.observe(getViewLifecycleOwner(), new ConfirmEnabledObserver<>(this));
        this.viewModel.weekDate.observe(getViewLifecycleOwner(), new WeekDateObserver<>(this));
        this.viewModel.slots.observe(getViewLifecycleOwner(), new SlotsObserver<>(this));
    }

    private final void initViews() {
        AppLogger.debug(TAG, "initViews: Initializing views");
        SchedulerViews schedulerViews = this.views;
        // Without a context the week view can't be inflated, so the screen closes instead.
        if (getContext() != null) {
            LPAppointmentWeekView lPAppointmentWeekView = schedulerViews.weekView;
            Context requireContext = requireContext();
            AppointmentViewModel appointmentViewModel = this.viewModel;
            AppointmentInfo appointmentInfo = this.initInfo;
            // Set up the week days pager inside the week view
            if (appointmentInfo != null) {
                // initInfo is non-null on the onCreateView path, since initViews only runs after
                // that check.
                lPAppointmentWeekView.e = appointmentInfo;
            }
            lPAppointmentWeekView.c = appointmentViewModel;
            // attachToRoot is true, so the container becomes a child of the week view and
            // findViewById on the week view can then reach the pager.
            LayoutInflater.from(requireContext).inflate(R.layout.lp_appointment_week_days_container_layout, lPAppointmentWeekView, true);
            ViewPager weekDaysPager = lPAppointmentWeekView.findViewById(R.id.weekDaysViewPager);
            lPAppointmentWeekView.d = weekDaysPager;
            if (lPAppointmentWeekView.b) {
                weekDaysPager.setRotationY(180.0f);
            }
            // The adapter is built after e is assigned because it receives e, and d must already
            // hold the pager before the adapter and page-change listener are attached to it.
            lPAppointmentWeekView.a = new WeekDaysPagerAdapter(requireContext, lPAppointmentWeekView.e, lPAppointmentWeekView);
            lPAppointmentWeekView.d.setAdapter(lPAppointmentWeekView.a);
            lPAppointmentWeekView.d.addOnPageChangeListener(new LPAppointmentWeekView$b(lPAppointmentWeekView));
            // Both buttons route to listener classes that call back into the fragment through its
            // static accessors.
            UiInstrumentation.setOnClickListener(schedulerViews.closeButton, new CloseClickListener(this));
            UiInstrumentation.setOnClickListener(schedulerViews.confirmButton, new ConfirmClickListener(this));
            return;
        }
        AppLogger.warning(TAG, "initViews: context is null. Closing Appointment Scheduler");
        closeScheduler();
    }

    // Holds the current screen orientation while the scheduler is shown
    @Override // androidx.fragment.app.Fragment
    public final void s() {
        UiInstrumentation.fragmentCallback(this, 0);
        super.s();
        // Without init info the screen is already closing, so no lock is applied.
        if (this.initInfo == null) {
            return;
        }
        Resources resources = getResources();
        // Configuration orientation: 1 is ORIENTATION_PORTRAIT and 2 is ORIENTATION_LANDSCAPE; the
        // log below labels any other value as landscape.
        int i = resources.getConfiguration().orientation;
        AppLogger.debug(TAG, "holdCurrentOrientation: config = " + (i == 1 ? "Configuration.ORIENTATION_PORTRAIT" : "Configuration.ORIENTATION_LANDSCAPE"));
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("holdCurrentOrientation: old orientation = ");
        FragmentActivity requireActivity = requireActivity();
        sb.append(requireActivity.getRequestedOrientation());
        AppLogger.debug(str, sb.toString());
        // Only the first call captures, so later calls don't store the already locked value; for
        // example an activity requesting SCREEN_ORIENTATION_SENSOR while in landscape saves
        // SENSOR, is locked to 0, and a second call keeps SENSOR as the value to restore.
        if (this.savedOrientation == -1) {
            FragmentActivity requireActivity2 = requireActivity();
            this.savedOrientation = requireActivity2.getRequestedOrientation();
        }
        AppLogger.debug(TAG, "holdCurrentOrientation: Getting old orientation: " + this.savedOrientation);
        // Config portrait (1) maps to SCREEN_ORIENTATION_PORTRAIT (1) and config landscape (2) to
        // SCREEN_ORIENTATION_LANDSCAPE (0); an undefined config (0) leaves the request unchanged.
        if (i == 1) {
            FragmentActivity requireActivity3 = requireActivity();
            requireActivity3.setRequestedOrientation(1);
        } else if (i == 2) {
            FragmentActivity requireActivity4 = requireActivity();
            requireActivity4.setRequestedOrientation(0);
        }
    }

    /**
     * t, c_ and d_ only report to UiInstrumentation with indexes 1, 2 and 3 before the superclass
     * call, as s does with index 0.
     */
    @Override // androidx.fragment.app.Fragment
    public final void t() {
        UiInstrumentation.fragmentCallback(this, 1);
        super.t();
    }

    @Override // androidx.fragment.app.Fragment
    public final void c_() {
        UiInstrumentation.fragmentCallback(this, 2);
        super.c_();
    }

    @Override // androidx.fragment.app.Fragment
    public final void d_() {
        UiInstrumentation.fragmentCallback(this, 3);
        super.d_();
    }

    /**
     * Without a listener the fragment removes itself through the activity's fragment manager; with
     * one, only onClose is called here. Either way orientation is restored afterwards, which needs
     * an attached activity because requireActivity throws otherwise.
     */
    private final void closeScheduler() {
        AppointmentInfo appointmentInfo = this.initInfo;
        if ((appointmentInfo != null ? appointmentInfo.listener : null) == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    FragmentTransaction remove = supportFragmentManager.beginTransaction().remove(this);
                    if (remove != null) {
                        remove.commit();
                    }
                }
            }
        } else {
            AppointmentInfo appointmentInfo2 = this.initInfo;
            AppointmentListener listener = appointmentInfo2 != null ? appointmentInfo2.listener : null;
            if (listener != null) {
                listener.onClose();
            }
        }
        restoreOrientation();
    }

    /**
     * Sets back whatever s() captured, or -1 when nothing was captured.
     */
    private final void restoreOrientation() {
        AppLogger.debug(TAG, "restoreOriginalOrientation: oldOrientation = " + this.savedOrientation);
        FragmentActivity requireActivity = requireActivity();
        requireActivity.setRequestedOrientation(this.savedOrientation);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the references lets the old hierarchy be collected; getViews returns null until
        // the next onCreateView.
        this.views = null;
    }

    /**
     * These static accessors let the package's listener and observer classes read private fields;
     * each returns the current value, which is null before onCreateView sets it, and for views
     * also after onDestroyView.
     */
    public static final AppointmentListAdapter getAdapter(AppointmentSchedulerFragment fragment) {
        return fragment.adapter;
    }

    public static final AppointmentInfo getInitInfo(AppointmentSchedulerFragment fragment) {
        return fragment.initInfo;
    }

    public static final String getLogTag() {
        return TAG;
    }

    public static final AppointmentViewModel getViewModel(AppointmentSchedulerFragment fragment) {
        return fragment.viewModel;
    }

    public static final void closeFragment(AppointmentSchedulerFragment fragment) {
        fragment.closeScheduler();
    }

    public static final SchedulerViews getViews(AppointmentSchedulerFragment fragment) {
        return fragment.views;
    }
}
