/*
 * Shows a driver's week strip and one day's jobs, fetched by two server actions that run through
 * CalenderViewModel. setupViews installs empty adapters. While the shared
 * CalendarState.calendarLoaded flag is false, it also loads the current week and, one second
 * later, today's jobs. The arrow buttons page the week, and onDateSelected reloads both the week
 * and the day for a given date. loadWeekDates and loadMonthJobs each launch an action on the view
 * model's dispatcher and observe its Resource results, swapping RecyclerView adapters and the job
 * and no-job groups as results arrive. currentYear, currentMonth and currentWeek are the paging
 * state that all these methods share.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.base.BaseActivity;
import app.booking.update.CalendarJobModel;
import app.booking.update.CalendarResponse;
import app.booking.update.DatesData;
import app.calendar.DateSelectionHandler;
import app.calendar.GetCalendarDateWeeklyAction;
import app.calendar.GetCalendarJobAction;
import network.ApiCallLauncher;
import core.CalendarState;
import databinding.ActivityCalandarBinding;
import kotlin.collections.CollectionsKt;
import helpers.PreferenceUtils;
import kotlin.LazyKt;

import adapter.JobListAdapter;
import adapter.WeekDaysAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Handles clicks on the two week arrows, which setupListeners wires to this activity, and
 * implements MonthlyCalandarActivity.DateSelectionListener for onDateSelected; the progress dialog
 * and the overridden setup hooks come from BaseActivity.
 */
public final class CalandarActivity extends BaseActivity implements View.OnClickListener, MonthlyCalandarActivity.DateSelectionListener {

    public static final int NO_SELECTION = 0;

    /**
     * Inflates and binds activity_calandar on the first getBinding call; every later caller,
     * including the observers, gets that same binding.
     */
    public final Lazy bindingDelegate;
    /**
     * The dd-MMM-yyyy form used for the date sent by the delayed initial day-jobs request.
     */
    public SimpleDateFormat apiDateFormat;
    /**
     * Calendar MONTH plus one, so 1 to 12; sent as the month of each day-jobs request.
     */
    public int currentMonth;
    /**
     * Week-based year paired with currentWeek; onClick moves it by one whenever the week number
     * wraps at either end.
     */
    public int currentYear;
    /**
     * The dd MMM yyyy form, split on spaces in setupViews to fill the day and title texts.
     */
    public SimpleDateFormat displayDateFormat;

    /**
     * The week's dates from the last week load: each load clears it, a successful response refills
     * it, and it backs the new week adapter.
     */
    public ArrayList<DatesData> calendarItems;
    /**
     * WEEK_OF_YEAR minus one, sent as the week number of every week request; onClick steps it and
     * wraps it between 52 and 1.
     */
    public int currentWeek;

    /**
     * Lazily resolves an AcceptRejectViewModel from this activity's ViewModelStore and default
     * factory.
     */
    public final Lazy acceptRejectViewModelDelegate;
    /**
     * Lazily resolves the CalenderViewModel; both load methods pass its dispatcher to
     * ApiCallLauncher with their action.
     */
    public final Lazy calenderViewModelDelegate;


    /**
     * Indexed by DAY_OF_WEEK - 1 in setupViews: for example, Wednesday is 4 and gives index 3,
     * "Wed".
     */
    public ArrayList<String> weekDayNames;

    public CalandarActivity() {
        super();
        this.weekDayNames = CollectionsKt.arrayListOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat");
        this.calendarItems = new ArrayList<>();

        // The lazy block runs once, on the first getValue, so the view tree exists before any
        // field of the binding is read.
        this.bindingDelegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = CalandarActivity.this.getLayoutInflater().inflate(R.layout.activity_calandar, null, false);

                // id always names the view being looked up. When a lookup returns null, the
                // nesting falls through to the throw, which then names that exact view; for
                // example, a missing lblJob leaves id set to R.id.lblJob.
                int id = R.id.grpNoJob;
                Group grpNoJob = (Group) ViewBindings.findChildViewById(view, R.id.grpNoJob);
                if (grpNoJob != null) {
                    id = R.id.grprecycler;
                    Group grprecycler = (Group) ViewBindings.findChildViewById(view, R.id.grprecycler);
                    if (grprecycler != null) {
                        id = R.id.imageView2;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                        if (imageView2 != null) {
                            id = R.id.ivNextMonth;
                            ImageView ivNextMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNextMonth);
                            if (ivNextMonth != null) {
                                id = R.id.ivPreviousMonth;
                                ImageView ivPreviousMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPreviousMonth);
                                if (ivPreviousMonth != null) {
                                    id = R.id.lblJob;
                                    TextView lblJob = (TextView) ViewBindings.findChildViewById(view, R.id.lblJob);
                                    if (lblJob != null) {
                                        id = R.id.lblNoJob;
                                        TextView lblNoJob = (TextView) ViewBindings.findChildViewById(view, R.id.lblNoJob);
                                        if (lblNoJob != null) {
                                            id = R.id.lblTime;
                                            TextView lblTime = (TextView) ViewBindings.findChildViewById(view, R.id.lblTime);
                                            if (lblTime != null) {
                                                id = R.id.rvCalendor;
                                                RecyclerView rvCalendor = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCalendor);
                                                if (rvCalendor != null) {
                                                    id = R.id.rvJobs;
                                                    RecyclerView rvJobs = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvJobs);
                                                    if (rvJobs != null) {
                                                        id = R.id.tvCurrentDay;
                                                        TextView tvCurrentDay = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentDay);
                                                        if (tvCurrentDay != null) {
                                                            id = R.id.tvCurrentYear;
                                                            TextView tvCurrentYear = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentYear);
                                                            if (tvCurrentYear != null) {
                                                                id = R.id.tvMonthView;
                                                                TextView tvMonthView = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonthView);
                                                                if (tvMonthView != null) {
                                                                    id = R.id.tvTotalHrs;
                                                                    TextView tvTotalHrs = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalHrs);
                                                                    if (tvTotalHrs != null) {
                                                                        // Reached only when all fourteen child views were
                                                                        // found; the inflated root itself, cast to
                                                                        // ConstraintLayout, becomes the binding root.
                                                                        return new ActivityCalandarBinding(
                                                                                (ConstraintLayout) view,
                                                                                grpNoJob,
                                                                                grprecycler,
                                                                                imageView2,
                                                                                ivNextMonth,
                                                                                ivPreviousMonth,
                                                                                lblJob,
                                                                                lblNoJob,
                                                                                lblTime,
                                                                                rvCalendor,
                                                                                rvJobs,
                                                                                tvCurrentDay,
                                                                                tvCurrentYear,
                                                                                tvMonthView,
                                                                                tvTotalHrs
                                                                        );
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
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/name of the first missing id, so the
                // exception message identifies that view.
                String resName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
        });

        // ViewModelLazy calls the store and factory providers on the first getValue. The instance
        // therefore lives in this activity's ViewModelStore and is reused when the activity is
        // recreated.
        this.calenderViewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CalenderViewModel.class),
                new CalenderStoreProvider(this),
                new CalenderFactoryProvider(this)
        );

        this.acceptRejectViewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AcceptRejectViewModel.class),
                new AcceptRejectStoreProvider(this),
                new AcceptRejectFactoryProvider(this)
        );
    }

    /**
     * onCreate calls this before setContentView, so later callers touch the views that are on
     * screen rather than a separate inflation.
     */
    public final ActivityCalandarBinding getBinding() {
        return (ActivityCalandarBinding) this.bindingDelegate.getValue();
    }

    /**
     * The first call creates or fetches the view model; every load method goes through here for
     * its dispatcher.
     */
    public final CalenderViewModel getCalenderViewModel() {
        return (CalenderViewModel) this.calenderViewModelDelegate.getValue();
    }

    @Override
    public void setupViews() {
        // Stores this activity in MonthlyCalandarActivity's static dateListener field, which is
        // typed as the DateSelectionListener that this class implements.
        MonthlyCalandarActivity.dateListener = this;

        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
        this.apiDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

        RecyclerView calendarLayoutManagerView = getBinding().rvCalendor;
        // Seven columns, one per weekday of the week strip.
        calendarLayoutManagerView.setLayoutManager(new GridLayoutManager(this, 7));

        RecyclerView jobLayoutManagerView = getBinding().rvJobs;
        jobLayoutManagerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        RecyclerView calendarAdapterView = getBinding().rvCalendor;
        // An empty week adapter shown until a week load succeeds and replaces it with one over
        // calendarItems.
        WeekDaysAdapter weekDaysAdapter = new WeekDaysAdapter(this, new ArrayList(), "custom", 0, IgnoreStringAction.INSTANCE, 8);
        calendarAdapterView.setAdapter(weekDaysAdapter);

        RecyclerView jobsAdapterView = getBinding().rvJobs;
        // An empty job list whose two click callbacks only log; a successful day load replaces it.
        JobListAdapter jobListAdapter = new JobListAdapter(
                this,
                new ArrayList<>(),
                FirstClickLogger.INSTANCE,
                SecondClickLogger.INSTANCE
        );
        jobsAdapterView.setAdapter(jobListAdapter);

        // DAY_OF_WEEK runs 1 = Sunday through 7 = Saturday.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        TextView todayDateView = getBinding().tvCurrentDay;
        // Today formatted as dd MMM yyyy and split on single spaces gives day, month abbreviation
        // and year at indexes 0, 1 and 2; tvCurrentDay shows index 0.
        String formattedTodayFull = this.displayDateFormat != null ? this.displayDateFormat.format(new Date()) : null;
        List<String> todayParts = formattedTodayFull != null
                ? StringsKt.split(formattedTodayFull, new String[]{" "}, false, 0)
                : null;
        todayDateView.setText(todayParts.get(0));

        TextView titleDateView = getBinding().tvCurrentYear;
        // The title is the weekday name, a newline, then the month part (index 1), a space and the
        // year part (index 2), so a Wednesday reads as Wed, a line break, then MMM yyyy.
        StringBuilder titleStringBuilder = new StringBuilder()
                .append(this.weekDayNames.get(dayOfWeek - 1))
                .append('\n');

        String formattedTitleFull = this.displayDateFormat != null ? this.displayDateFormat.format(new Date()) : null;
        List<String> titleParts = formattedTitleFull != null
                ? StringsKt.split(formattedTitleFull, new String[]{" "}, false, 0)
                : null;

        StringBuilder monthBuilder = titleStringBuilder.append(titleParts.get(1)).append(' ');

        String formattedTitleYear = this.displayDateFormat != null ? this.displayDateFormat.format(new Date()) : null;
        List<String> yearParts = formattedTitleYear != null
                ? StringsKt.split(formattedTitleYear, new String[]{" "}, false, 0)
                : null;

        titleDateView.setText(monthBuilder.append(yearParts.get(2)).toString());

        // The initial week and day loads run only while the shared flag is false; the success path
        // of loadWeekDates sets it back to false.
        if (!CalendarState.calendarLoaded) {
            Calendar calendar = Calendar.getInstance();
            // The week's year (late December days of week 1 belong to the next year), then fields
            // MONTH (0-based, hence +1) and WEEK_OF_YEAR (stored minus one).
            this.currentYear = calendar.getWeekYear();
            this.currentMonth = calendar.get(Calendar.MONTH) + 1;
            this.currentWeek = calendar.get(Calendar.WEEK_OF_YEAR) - 1;

            calendar.set(this.currentYear, this.currentMonth, 1);
            int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            SimpleDateFormat sdf = this.apiDateFormat;
            sdf.format(calendar.getTime());

            calendar.add(Calendar.DAY_OF_MONTH, maxDayOfMonth - 1);

            this.apiDateFormat.format(calendar.getTime());

            // Passes -1 as the day, unlike onDateSelected, which passes a weekday index from 0 to
            // 6.
            loadWeekDates(String.valueOf(this.currentYear), String.valueOf(this.currentWeek), -1);

            // Posted one second later on the main looper; it requests today's jobs with today in
            // dd-MMM-yyyy form and currentMonth.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    SimpleDateFormat sdf = CalandarActivity.this.apiDateFormat;
                    String formattedDate = sdf != null ? sdf.format(new Date()) : null;
                    CalandarActivity.this.loadMonthJobs(String.valueOf(formattedDate), String.valueOf(CalandarActivity.this.currentMonth));
                }
            }, 1000L);
        }

        // Tapping the month label opens MonthlyCalandarActivity.
        getBinding().tvMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(CalandarActivity.this, MonthlyCalandarActivity.class));
            }
        });
    }

    /**
     * Shows the progress dialog, empties calendarItems and requests one week of dates for the
     * given week-based year and week number. When a response arrives with status 1, it installs a
     * new week adapter and passes day through unchanged. Each call registers a new observer with
     * this activity as its lifecycle owner.
     */
    public final void loadWeekDates(String year, String weekNo, final int day) {
        getProgressDialog().show();

        // Clearing first makes a successful reload replace the week rather than append to it.
        if (this.calendarItems != null) {
            this.calendarItems.clear();
        }

        CalenderViewModel viewModel = getCalenderViewModel();
        // The organisation and driver ids come from saved preferences under OFFICE_NAME and
        // DRIVER_ID and are converted to strings with String.valueOf.
        String orgId = String.valueOf(PreferenceUtils.getPreference(this, "OFFICE_NAME", null, 2));
        String driverId = String.valueOf(PreferenceUtils.getPreference(this, "DRIVER_ID", null, 2));

        // The action is built with the view model, a fixed request name and the ids;
        // ApiCallLauncher runs it on the view model's dispatcher and returns the stream observed
        // below.
        ApiCallLauncher.launch(
                        new GetCalendarDateWeeklyAction(viewModel, "calender_dates_display", orgId, year, weekNo, driverId, null),
                        viewModel.dispatcher)
                .observe(this, new CalendarLoadObserver(this) {
                    @Override
                    public void onChanged(final Object t) {
                        Resource resource = (Resource) t;

                        // Dispatches on the ordinal of the status enum: 0 takes the success path,
                        // 1 logs the message and 2 is loading, as the log lines show.
                        switch (resource.status.ordinal()) {
                            case 0:
                                Log.e("TAG", "setupObserverER: Success");
                                CalandarActivity.this.getProgressDialog().dismiss();
                                // Only a non-null response with status 1 counts as success; null
                                // data or any other status shows a toast and installs no new
                                // adapter.
                                if (((CalendarResponse) resource.data) != null && ((CalendarResponse) resource.data).getStatus() == 1) {
                                    // Every successful week load resets the shared flag to false.
                                    CalendarState.calendarLoaded = false;

                                    ArrayList<DatesData> currentItems = CalandarActivity.this.calendarItems;
                                    if (currentItems != null) {
                                        List<DatesData> newItems = ((CalendarResponse) resource.data).getDates();
                                        currentItems.addAll(newItems);
                                    }

                                    RecyclerView calendarView = CalandarActivity.this.getBinding().rvCalendor;
                                    // Builds a new adapter over calendarItems each time; taps go
                                    // to a DateSelectionHandler built from this observer.
                                    calendarView.setAdapter(new WeekDaysAdapter(
                                            CalandarActivity.this,
                                            Objects.requireNonNull(CalandarActivity.this.calendarItems),
                                            "custom",
                                            day,
                                            new DateSelectionHandler(this)));
                                } else {
                                    Toast.makeText(CalandarActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                                break;

                            case 1:
                                // On error, it logs the message and dismisses the dialog; the
                                // strip keeps whatever adapter it had.
                                Log.e("TAG", "setupObserverER: " + resource.message);
                                CalandarActivity.this.getProgressDialog().dismiss();
                                break;

                            case 2:
                                Log.e("TAG", "setupObserverER: Loading");
                                // Loading keeps the dialog showing, even if an earlier result
                                // dismissed it.
                                CalandarActivity.this.getProgressDialog().show();
                                break;
                        }
                        return;
                    }
                });
    }

    /**
     * Requests the jobs for one date and month with the same preference ids. A response with
     * status 1 fills the job list and the paid-hours total; any other result shows an empty state
     * chosen by the response message. The date string is sent exactly as the caller gives it.
     */
    public final void loadMonthJobs(String selectedDate, String month) {
        getProgressDialog().show();

        CalenderViewModel viewModel = getCalenderViewModel();
        String orgId = String.valueOf(PreferenceUtils.getPreference(this, "OFFICE_NAME", null, 2));
        String driverId = String.valueOf(PreferenceUtils.getPreference(this, "DRIVER_ID", null, 2));

        ApiCallLauncher.launch(
                        new GetCalendarJobAction(viewModel, "calender_driver_jobs", orgId, month, selectedDate, driverId, null),
                        viewModel.dispatcher)
                .observe(this, new CalendarLoadObserver(this) {
                    @Override
                    public void onChanged(final Object t) {
                        Resource resource = (Resource) t;

                        switch (resource.status.ordinal()) {
                            case 0:
                                Log.e("TAG", "setupObserverER: Success");
                                CalandarActivity.this.getProgressDialog().dismiss();

                                // Only a non-null response with status 1 takes the job-list path;
                                // everything else falls through to the empty states below.
                                if (((CalendarJobModel) resource.data) != null && ((CalendarJobModel) resource.data).getStatus() == 1) {
                                    ImageView ivNextMonth = CalandarActivity.this.getBinding().ivNextMonth;
                                    // 0 is View.VISIBLE: only this path makes the week arrows
                                    // visible.
                                    ivNextMonth.setVisibility(0);

                                    ImageView ivPreviousMonth = CalandarActivity.this.getBinding().ivPreviousMonth;
                                    ivPreviousMonth.setVisibility(0);

                                    Group grpNoJob = CalandarActivity.this.getBinding().grpNoJob;
                                    // 4 is View.INVISIBLE, so the hidden group keeps its layout
                                    // space and the screen does not shift.
                                    grpNoJob.setVisibility(4);

                                    Group grpRecycler = CalandarActivity.this.getBinding().grprecycler;
                                    grpRecycler.setVisibility(0);

                                    TextView tvTotalHrs = CalandarActivity.this.getBinding().tvTotalHrs;
                                    StringBuilder hrFormatBuilder = new StringBuilder().append("Total Paid Hours: ");
                                    Integer totalHours = ((CalendarJobModel) resource.data) != null
                                            ? ((CalendarJobModel) resource.data).getTotalHours()
                                            : null;
                                    // For example, a total of 7 renders as "Total Paid Hours: 7".
                                    tvTotalHrs.setText(hrFormatBuilder.append(totalHours.intValue()).toString());

                                    RecyclerView rvJobs = CalandarActivity.this.getBinding().rvJobs;
                                    // The adapter gets the response's job list, and its two click
                                    // handlers are built from this observer.
                                    JobListAdapter jobListAdapter = new JobListAdapter(
                                            CalandarActivity.this,
                                            ((CalendarJobModel) resource.data) != null
                                                    ? ((CalendarJobModel) resource.data).getCalendarJobs()
                                                    : null,
                                            new JobItemClickHandler(this),
                                            new StandbyCommentsOpener(this)
                                    );
                                    rvJobs.setAdapter(jobListAdapter);
                                    // Returning here skips the empty-state code that follows.
                                    return;
                                }

                                // The message is matched exactly and case-sensitively: "Holiday",
                                // "Hidden jobs" and "Daily rest" each get their own icon and text,
                                // and any other message, or null data, gets the default relax
                                // message.
                                if (((CalendarJobModel) resource.data) != null
                                        && "Holiday".equals(((CalendarJobModel) resource.data).getMessage())) {
                                    ImageView iv2 = CalandarActivity.this.getBinding().imageView2;
                                    iv2.setImageResource(R.drawable.ic_chair);
                                    TextView lblNoJob = CalandarActivity.this.getBinding().lblNoJob;
                                    lblNoJob.setText("Today is your requested holiday");
                                } else if (((CalendarJobModel) resource.data) != null
                                        && "Hidden jobs".equals(((CalendarJobModel) resource.data).getMessage())) {
                                    ImageView iv2 = CalandarActivity.this.getBinding().imageView2;
                                    iv2.setImageResource(R.drawable.sanclock);
                                    TextView lblNoJob = CalandarActivity.this.getBinding().lblNoJob;
                                    lblNoJob.setText("Job\u2019s are hidden.\nPlease wait for operator to dispatch");
                                } else if (((CalendarJobModel) resource.data) != null
                                        && "Daily rest".equals(((CalendarJobModel) resource.data).getMessage())) {
                                    ImageView iv2 = CalandarActivity.this.getBinding().imageView2;
                                    iv2.setImageResource(R.drawable.ic_bad);
                                    TextView lblNoJob = CalandarActivity.this.getBinding().lblNoJob;
                                    lblNoJob.setText("Daily Rest");
                                } else {
                                    ImageView iv2 = CalandarActivity.this.getBinding().imageView2;
                                    iv2.setImageResource(R.drawable.ic_excercise);
                                    TextView lblNoJob = CalandarActivity.this.getBinding().lblNoJob;
                                    lblNoJob.setText("No Jobs Today, Time to Relax");
                                }

                                // Every non-success branch above ends here, showing the empty
                                // state and hiding the job list.
                                Group groupNoJobView = CalandarActivity.this.getBinding().grpNoJob;
                                groupNoJobView.setVisibility(0);

                                Group groupRecyclerView = CalandarActivity.this.getBinding().grprecycler;
                                groupRecyclerView.setVisibility(4);
                                break;

                            case 1:
                                // On error, it logs the message and dismisses the dialog; neither
                                // group's visibility changes.
                                Log.e("TAG", "setupObserverER: " + resource.message);
                                CalandarActivity.this.getProgressDialog().dismiss();
                                break;

                            case 2:
                                Log.e("TAG", "setupObserverER: Loading");
                                // Loading reshows the dialog that loadMonthJobs already opened.
                                CalandarActivity.this.getProgressDialog().show();
                                break;
                        }
                        return;
                    }
                });
    }

    /**
     * Steps the week back or forward for the two arrow buttons and reloads only the week strip,
     * with -1 as the day; a null view or any other id returns without a change.
     */
    @Override
    public void onClick(View v) {
        int viewId = v != null ? v.getId() : -1;

        if (v == null || viewId != R.id.ivPreviousMonth) {
            if (v == null || viewId != R.id.ivNextMonth) {
                return;
            }

            int currentWeek = this.currentWeek;
            // Going forward from week 52 wraps to week 1 of the next year: for example, week 52 of
            // year Y becomes week 1 of year Y + 1.
            if (currentWeek != 1 && currentWeek == 52) {
                this.currentWeek = 1;
                this.currentYear++;
            } else {
                this.currentWeek++;
            }
        } else {
            int currentWeek = this.currentWeek;
            // Week 1 wraps back to week 52 of the previous year, week 0 (the week of 1 January) to
            // week 51.
            if (currentWeek > 1) {
                this.currentWeek--;
            } else {
                this.currentWeek = 51 + currentWeek;
                this.currentYear--;
            }
        }

        // Sends the updated week-based year and week number; the day's job list is not reloaded
        // here.
        loadWeekDates(String.valueOf(this.currentYear), String.valueOf(this.currentWeek), -1);
    }

    /**
     * Reading the binding here inflates the lazy layout and makes its root the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCalandarBinding binding = getBinding();
        ConstraintLayout rootView = binding.root;
        setContentView(rootView);
    }

    /**
     * Parses a yyyy-MM-dd date, then sets the year, month and week fields from it. It then reloads
     * the week with that date's weekday as the day, and reloads that date's jobs.
     */
    @Override
    public void onDateSelected(String selectedDate) {
        try {
            // A string not in yyyy-MM-dd form makes parse throw ParseException, which the catch
            // below passes on through sneakyThrow.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

            Calendar calendar = Calendar.getInstance();
            Date parsedDate = formatter.parse(selectedDate);

            calendar.setTime(parsedDate);
            // Same week year, month and minus-one week convention as setupViews.
            this.currentYear = calendar.getWeekYear();
            this.currentMonth = calendar.get(Calendar.MONTH) + 1;
            this.currentWeek = calendar.get(Calendar.WEEK_OF_YEAR) - 1;

            // 0 for Sunday through 6 for Saturday: for example, a Wednesday gives 4 - 1 = 3, which
            // is forwarded as the week adapter's day.
            int targetSelectionIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            Log.e("CalandarActivity", "onDateSelected: " + targetSelectionIndex);

            loadWeekDates(String.valueOf(this.currentYear), String.valueOf(this.currentWeek), targetSelectionIndex);

            // The job request gets selectedDate in the yyyy-MM-dd form it arrived in, with the
            // month just derived.
            loadMonthJobs(selectedDate, String.valueOf(this.currentMonth));

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void setupListeners() {
        // Both arrows share onClick, which tells them apart by view id.
        getBinding().ivNextMonth.setOnClickListener(this);
        getBinding().ivPreviousMonth.setOnClickListener(this);
    }

    /**
     * The observers of the week and day loads; the click handlers they build reach the screen
     * through its activity field.
     */
    public abstract static class CalendarLoadObserver implements Observer {
        /**
         * Set once at construction from the activity passed in.
         */
        public final CalandarActivity activity;

        public CalendarLoadObserver(CalandarActivity activity) {
            this.activity = activity;
        }
    }

    // Rethrows the given throwable unchanged, including checked ones such as ParseException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable escapes
        // without a checked throws clause; the return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
