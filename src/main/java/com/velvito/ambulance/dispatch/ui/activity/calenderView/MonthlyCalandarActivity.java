/*
 * Shows a month grid of dates for the stored office and driver, fetched through the view model's
 * network helper and padded so each date sits under its weekday column. setupViews fills the
 * header with today's day, weekday, month and year, sets the date formats that the load result
 * handler reads, and loads the current month. The previous and next arrows step a 1-based month
 * and year and reload. The other buttons open holiday or time-off request dialogs, or the request
 * list. The view binding and the view model are both created lazily, on first access.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import adapter.JobListAdapter;
import adapter.WeekDaysAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;

import app.calendar.DateClickListener;
import app.calendar.EndTimeFieldListener;
import app.calendar.EndTimePickerListener;
import app.calendar.GetCalendarDateAction;
import app.calendar.HolidayClickListener;
import app.calendar.StartDateClickListener;
import app.calendar.StartTimePickerListener;
import app.calendar.TimeOffClickListener;

import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.layoutbinding.ActivityMonthlyCalandarBinding;

import kotlin.collections.CollectionsKt;
import helpers.PreferenceUtils;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.booking.update.CalendarResponse;
import app.booking.update.DatesData;

import network.ApiCallLauncher;

public final class MonthlyCalandarActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Holds the BindingFactory lambda, so the layout is inflated only when getMB() is first called,
    * which onCreate does before setContentView.
    */
   public final Lazy mBDelegate;
   /**
    * Backing list for the grid cells once a load has succeeded: the leading blank cells come
    * first, then the server's dates. Each load clears it.
    */
   public ArrayList<DatesData> dates;
   /**
    * Year and month of the month on screen. The month is kept 1-based (1 to 12), and both are sent
    * as strings to the calendar request.
    */
   public int currentYear;
   public int currentMonth;
   public SimpleDateFormat displayDateFormat;
   public SimpleDateFormat dashDateFormat;
   /**
    * Parses the date text of each server entry; the load result handler reads it, so setupViews
    * must set it before the first reply arrives.
    */
   public SimpleDateFormat isoDateFormat;
   /**
    * Indexed by Calendar.DAY_OF_WEEK minus 1, which runs from 1 for Sunday to 7 for Saturday, so
    * the list starts at Sunday.
    */
   public ArrayList<String> dayNames;
   public static MonthlyCalandarActivity.DateSelectionListener dateListener;
   /**
    * Resolved on the first getViewModel() call, from the activity's ViewModelStore and its default
    * factory, through the two getter lambdas.
    */
   public final Lazy viewModelDelegate;

   public final ActivityMonthlyCalandarBinding getMB() {
      return (ActivityMonthlyCalandarBinding) this.mBDelegate.getValue();
   }

   public final CalenderViewModel getViewModel() {
      return (CalenderViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public void setupViews() {
      // These constructors use the device's default locale, so the month abbreviations shown in
      // the header follow the device language.
      this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
      this.dashDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
      this.isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
      RecyclerView jobsList = this.getMB().rvJobs;
      // Orientation 1 is vertical; the jobs list starts empty, with click handlers that do
      // nothing.
      jobsList.setLayoutManager(new LinearLayoutManager(this, 1, false));
      RecyclerView jobsListForAdapter = this.getMB().rvJobs;
      jobsListForAdapter.setAdapter(new JobListAdapter(this, new ArrayList<>(), NoOpItemClickHandler.INSTANCE, NoOpItemSecondaryClickHandler.INSTANCE));
      RecyclerView calendarList = this.getMB().rvCalendor;
      // Seven columns, one per weekday from Sunday to Saturday; the leading blank cells added in
      // the load handler depend on this width.
      calendarList.setLayoutManager(new GridLayoutManager(this, 7));
      RecyclerView calendarListForAdapter = this.getMB().rvCalendor;
      // A placeholder grid with an empty list and a click handler that does nothing; a successful
      // load replaces this adapter.
      calendarListForAdapter.setAdapter(new WeekDaysAdapter(this, new ArrayList(), "monthly", 0, NoOpStringClickHandler.INSTANCE, 8));
      int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
      TextView dayView = this.getMB().tvCurrentDay;
      SimpleDateFormat dayFormat = this.displayDateFormat;
      List<String> yearParts = null;
      String formattedDay;
      List<String> dayParts;
      // "dd MMM yyyy" output splits on spaces into three tokens: day, abbreviated month and year.
      // The header takes token 0 here, token 1 for the month and token 2 for the year.
      if (dayFormat != null && (formattedDay = dayFormat.format(new Date())) != null) {
         dayParts = StringsKt.split(formattedDay, new String[]{" "}, false, 0);
      } else {
         dayParts = null;
      }

      dayView.setText((CharSequence) dayParts.get(0));
      TextView yearView = this.getMB().tvCurrentYear;
      // For example, a Wednesday gives DAY_OF_WEEK 4, so index 3 picks "Wed"; the weekday name
      // goes on the first line, with month and year below it.
      StringBuilder builder = new StringBuilder().append(this.dayNames.get(dayOfWeek - 1)).append('\n');
      SimpleDateFormat monthFormat = this.displayDateFormat;
      String formattedMonth;
      List<String> monthParts;
      if (monthFormat != null && (formattedMonth = monthFormat.format(new Date())) != null) {
         monthParts = StringsKt.split(formattedMonth, new String[]{" "}, false, 0);
      } else {
         monthParts = null;
      }

      StringBuilder monthBuilder = builder.append(monthParts.get(1)).append(' ');
      SimpleDateFormat yearFormat = this.displayDateFormat;
      if (yearFormat != null) {
         String formattedYear = yearFormat.format(new Date());
         if (formattedYear != null) {
            yearParts = StringsKt.split(formattedYear, new String[]{" "}, false, 0);
         }
      }

      yearView.setText(monthBuilder.append(yearParts.get(2)).toString());
      Calendar calendar = Calendar.getInstance();
      this.currentYear = calendar.get(Calendar.YEAR);
      // Calendar.MONTH is 0-based, so adding 1 makes January 1 and December 12, the range that the
      // arrow handlers wrap within.
      this.currentMonth = calendar.get(Calendar.MONTH) + 1;
      calendar.set(this.currentYear, this.currentMonth, 1);
      int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
      SimpleDateFormat startFormat = this.dashDateFormat;
      startFormat.format(calendar.getTime());
      calendar.add(Calendar.DAY_OF_MONTH, daysInMonth - 1);
      SimpleDateFormat endFormat = this.dashDateFormat;
      endFormat.format(calendar.getTime());
      // Requests the current year and 1-based month.
      this.loadCalendar(String.valueOf(this.currentYear), String.valueOf(this.currentMonth));
   }

   /**
    * Clears the grid, then requests the given year and month (both as strings) for the stored
    * office and driver, and rebuilds the grid from the reply. The result arrives through an
    * observer that is tied to this activity's lifecycle.
    */
   public final void loadCalendar(String year, String month) {
      // Shown at once; the success and error branches dismiss it, and a loading update shows it
      // again.
      this.getProgressDialog().show();
      ArrayList<DatesData> currentDates = this.dates;
      // Once a success has bound the grid to this same list, clearing it and notifying the adapter
      // empties the grid while the next month loads.
      if (currentDates != null) {
         currentDates.clear();
         if (this.getMB().rvCalendor.getAdapter() != null) {
            this.getMB().rvCalendor.getAdapter().notifyDataSetChanged();
         }
      }

      CalenderViewModel model = this.getViewModel();
      // Office name and driver ID are read from stored preferences on each load and passed with
      // the year and month to the calendar request.
      String officeName = String.valueOf(PreferenceUtils.getPreference(this, "OFFICE_NAME", null, 2));
      String driverId = String.valueOf(PreferenceUtils.getPreference(this, "DRIVER_ID", null, 2));
      // The request's update stream is observed with this activity as lifecycle owner; the
      // MonthObserver subclass keeps a reference to the activity for the date click handler.
      ApiCallLauncher.launch(new GetCalendarDateAction(model, "calender_dates_display", officeName, year, month, driverId, null), model.networkHelper).observe(this, new MonthObserver(this) {
         @Override
         public void onChanged(Object t) {
            try {
               Resource resource = (Resource) t;
               // Ordinal 0 is handled as success, 1 as an error (the message is logged) and 2 as
               // loading; any other value is ignored.
               switch (resource.status.ordinal()) {
               case 0:
                  Log.e("TAG", "setupObserverER: Success");
                  MonthlyCalandarActivity.this.getProgressDialog().dismiss();
                  CalendarResponse response = (CalendarResponse) resource.data;
                  int blankIndex = 0;
                  // Only a reply whose status field is 1 builds the grid; a null reply or any
                  // other status hides both arrows and shows a short toast.
                  if (response != null && response.getStatus() == 1) {
                     Calendar calendar = Calendar.getInstance();
                     SimpleDateFormat isoFormat = MonthlyCalandarActivity.this.isoDateFormat;
                     Date firstDate;
                     if (isoFormat != null) {
                        CalendarResponse data = (CalendarResponse) resource.data;
                        // Parses the date text of the first returned entry with "yyyy-MM-dd"; its
                        // weekday decides how many blank cells come before it.
                        firstDate = isoFormat.parse(((DatesData) (data != null ? data.getDates() : null).get(0)).getDate());
                     } else {
                        firstDate = null;
                     }

                     calendar.setTime(firstDate);
                     // pad the grid so the first date falls under its weekday column
                     int leadingBlanks = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                     // For example, if the first date falls on a Tuesday, DAY_OF_WEEK is 3, so two
                     // blanks fill the Sunday and Monday columns.
                     for (; blankIndex < leadingBlanks; blankIndex++) {
                        ArrayList<DatesData> dates = MonthlyCalandarActivity.this.dates;
                        if (dates != null) {
                           // Blank cells carry empty strings in all three fields.
                           dates.add(new DatesData("", "", ""));
                        }
                     }

                     ArrayList<DatesData> dates = MonthlyCalandarActivity.this.dates;
                     if (dates != null) {
                        CalendarResponse data = (CalendarResponse) resource.data;
                        // The server's dates follow the blanks, in the order returned.
                        dates.addAll(data != null ? data.getDates() : null);
                     }

                     RecyclerView calendarList = MonthlyCalandarActivity.this.getMB().rvCalendor;
                     MonthlyCalandarActivity activity = MonthlyCalandarActivity.this;
                     ArrayList<DatesData> allDates = activity.dates;
                     CalendarDateClickHandler clickHandler = new CalendarDateClickHandler(this);
                     // A new adapter is bound to the activity's own list, with a click handler
                     // built from this observer, so later clear-and-notify calls act on this grid.
                     calendarList.setAdapter(new WeekDaysAdapter(activity, allDates, "monthly", 0, clickHandler, 8));
                  } else {
                     ImageView nextMonth = MonthlyCalandarActivity.this.getMB().ivNextMonth;
                     // Visibility 4 is INVISIBLE, so the arrows keep their layout space; length 0
                     // below is a short toast.
                     nextMonth.setVisibility(4);
                     ImageView previousMonth = MonthlyCalandarActivity.this.getMB().ivPreviousMonth;
                     previousMonth.setVisibility(4);
                     Toast.makeText(MonthlyCalandarActivity.this, "Something went wrong", 0).show();
                  }
                  break;
               case 1:
                  Log.e("TAG", "setupObserverER: " + resource.message);
                  // On error the progress dialog is dismissed and the grid stays as cleared before
                  // the request.
                  MonthlyCalandarActivity.this.getProgressDialog().dismiss();
                  break;
               case 2:
                  Log.e("TAG", "setupObserverER: Loading");
                  MonthlyCalandarActivity.this.getProgressDialog().show();
               }
            } catch (Throwable thrown) {
               // parse() throws a checked exception; rethrow it unchanged
               throw sneakyThrow(thrown);
            }
         }

         // Under erasure the cast to T does nothing at runtime, so the original throwable leaves
         // unchanged, while the compiler treats it as unchecked.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
   }

   @Override
   public void onClick(View v) {
      Integer viewId;
      if (v != null) {
         viewId = v.getId();
      } else {
         viewId = null;
      }

      if (viewId != null && viewId == R.id.tvViewRequest) {
         this.startActivity(new Intent(this, ViewAllRequestActivity.class));
      } else if (viewId != null && viewId == R.id.tvRequestHoliday) {
         // The dialog goes into a shared holder, so the request listener gets the same dialog
         // instance that is shown here.
         Ref.ObjectRef<Dialog> dialogRef = new Ref.ObjectRef<>();
         Dialog dialog = new Dialog(this);
         dialogRef.element = dialog;
         dialog.setContentView(R.layout.dialog_request_holiday);
         dialogRef.element.setCancelable(true);
         Window window = dialogRef.element.getWindow();
         // Full width, height that wraps its content, centred (gravity 17), with a transparent
         // background so the layout's own shape shows.
         window.setLayout(-1, -2);
         window.setGravity(17);
         window.setBackgroundDrawable(new ColorDrawable(0));
         TextView startDateView = (TextView) dialogRef.element.findViewById(R.id.tvSDate);
         TextView endTimeView = (TextView) dialogRef.element.findViewById(R.id.tvETime);
         TextView requestView = (TextView) dialogRef.element.findViewById(R.id.tvRequestHoliday);
         // The start date field and the end field each get their own date click listener; the
         // request button receives both fields and the dialog holder.
         startDateView.setOnClickListener(new StartDateClickListener(this, startDateView));
         endTimeView.setOnClickListener(new DateClickListener(this, endTimeView));
         requestView.setOnClickListener(new HolidayClickListener(this, startDateView, endTimeView, dialogRef));
         dialogRef.element.show();
      } else if (viewId != null && viewId == R.id.tvRequestTimeout) {
         Ref.ObjectRef<Dialog> dialogRef = new Ref.ObjectRef<>();
         Dialog dialog = new Dialog(this);
         dialogRef.element = dialog;
         dialog.setContentView(R.layout.dialog_request_time_off);
         dialogRef.element.setCancelable(true);
         Window window = dialogRef.element.getWindow();
         window.setLayout(-1, -2);
         window.setGravity(17);
         window.setBackgroundDrawable(new ColorDrawable(0));
         TextView dateView = (TextView) dialogRef.element.findViewById(R.id.tvDate);
         TextView startTimeView = (TextView) dialogRef.element.findViewById(R.id.tvSTime);
         TextView endTimeView = (TextView) dialogRef.element.findViewById(R.id.tvETime);
         TextView requestView = (TextView) dialogRef.element.findViewById(R.id.tvRequestTimeout);
         // The date, start time and end time fields each get a picker listener; the request button
         // reads all three and gets the dialog holder.
         dateView.setOnClickListener(new DateClickListener(this, dateView));
         startTimeView.setOnClickListener(new StartTimePickerListener(this, startTimeView));
         endTimeView.setOnClickListener(new EndTimeFieldListener(this, endTimeView));
         requestView.setOnClickListener(new TimeOffClickListener(this, dateView, startTimeView, endTimeView, dialogRef));
         dialogRef.element.show();
      } else if (viewId != null && viewId == R.id.ivPreviousMonth) {
         // Steps back within 1 to 12: from January the month wraps to 12 and the year drops by
         // one, before the reload.
         if (this.currentMonth == 1) {
            this.currentMonth = 12;
            this.currentYear = this.currentYear - 1;
         } else {
            this.currentMonth = this.currentMonth - 1;
         }

         this.loadCalendar(String.valueOf(this.currentYear), String.valueOf(this.currentMonth));
      } else if (viewId != null && viewId == R.id.ivNextMonth) {
         // Steps forward within 1 to 12: December wraps to 1 and the year rises by one; any other
         // month adds 1.
         if (this.currentMonth != 1 && this.currentMonth == 12) {
            this.currentMonth = 1;
            this.currentYear = this.currentYear + 1;
         } else {
            this.currentMonth = this.currentMonth + 1;
         }

         this.loadCalendar(String.valueOf(this.currentYear), String.valueOf(this.currentMonth));
      }

   }

   @Override
   public void setupListeners() {
      // This activity handles the clicks on all five views through onClick.
      this.getMB().tvRequestTimeout.setOnClickListener(this);
      this.getMB().tvRequestHoliday.setOnClickListener(this);
      this.getMB().tvViewRequest.setOnClickListener(this);
      this.getMB().ivNextMonth.setOnClickListener(this);
      this.getMB().ivPreviousMonth.setOnClickListener(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getMB() inflates the layout here on first use, and its root becomes the content view.
      ActivityMonthlyCalandarBinding binding = this.getMB();
      ConstraintLayout root = binding.root;
      this.setContentView(root);
   }

   /**
    * Only sets up the lazy delegates and lists; neither the binding nor the view model is created
    * until it is first accessed.
    */
   public MonthlyCalandarActivity() {
      // Inflates the monthly calendar layout and looks up each required child in turn. It returns
      // the binding only when every view is found.
      final class BindingFactory extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View view = MonthlyCalandarActivity.this.getLayoutInflater().inflate(R.layout.activity_monthly_calandar, null, false);
            // missingId always holds the ID being looked up, so if a lookup returns null, the
            // exception names the first view that is missing.
            int missingId = R.id.grpNoJob;
            Group grpNoJob = (Group) ViewBindings.findChildViewById(view, R.id.grpNoJob);
            if (grpNoJob != null) {
               missingId = R.id.grprecycler;
               Group grpRecycler = (Group) ViewBindings.findChildViewById(view, R.id.grprecycler);
               if (grpRecycler != null) {
                  missingId = R.id.imageView2;
                  ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                  if (imageView2 != null) {
                     missingId = R.id.ivNextMonth;
                     ImageView ivNextMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNextMonth);
                     if (ivNextMonth != null) {
                        missingId = R.id.ivPreviousMonth;
                        ImageView ivPreviousMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPreviousMonth);
                        if (ivPreviousMonth != null) {
                           missingId = R.id.lblJob;
                           TextView lblJob = (TextView) ViewBindings.findChildViewById(view, R.id.lblJob);
                           if (lblJob != null) {
                              missingId = R.id.lblNoJob;
                              TextView lblNoJob = (TextView) ViewBindings.findChildViewById(view, R.id.lblNoJob);
                              if (lblNoJob != null) {
                                 missingId = R.id.lblTime;
                                 TextView lblTime = (TextView) ViewBindings.findChildViewById(view, R.id.lblTime);
                                 if (lblTime != null) {
                                    missingId = R.id.rvCalendor;
                                    RecyclerView rvCalendor = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCalendor);
                                    if (rvCalendor != null) {
                                       missingId = R.id.rvJobs;
                                       RecyclerView rvJobs = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvJobs);
                                       if (rvJobs != null) {
                                          missingId = R.id.tvCurrentDay;
                                          TextView tvCurrentDay = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentDay);
                                          if (tvCurrentDay != null) {
                                             missingId = R.id.tvCurrentYear;
                                             TextView tvCurrentYear = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentYear);
                                             if (tvCurrentYear != null) {
                                                missingId = R.id.tvRequestHoliday;
                                                TextView tvRequestHoliday = (TextView) ViewBindings.findChildViewById(view, R.id.tvRequestHoliday);
                                                if (tvRequestHoliday != null) {
                                                   missingId = R.id.tvRequestTimeout;
                                                   TextView tvRequestTimeout = (TextView) ViewBindings.findChildViewById(view, R.id.tvRequestTimeout);
                                                   if (tvRequestTimeout != null) {
                                                      missingId = R.id.tvViewRequest;
                                                      TextView tvViewRequest = (TextView) ViewBindings.findChildViewById(view, R.id.tvViewRequest);
                                                      if (tvViewRequest != null) {
                                                         return new ActivityMonthlyCalandarBinding((ConstraintLayout) view, grpNoJob, grpRecycler, imageView2, ivNextMonth, ivPreviousMonth, lblJob, lblNoJob, lblTime, rvCalendor, rvJobs, tvCurrentDay, tvCurrentYear, tvRequestHoliday, tvRequestTimeout, tvViewRequest);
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
            }

            String resourceName = view.getResources().getResourceName(missingId);
            // Reports the missing view by its resource name, for example "package:id/name", rather
            // than its numeric ID.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingFactory() {
            super(0);
         }
      }
      this.mBDelegate = LazyKt.lazy(new BindingFactory());
      // Starts empty, so the first loadCalendar call has nothing to clear.
      this.dates = new ArrayList<>();
      this.dayNames = CollectionsKt.arrayListOf(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});
      DefaultViewModelFactoryGetter factoryGetter = new DefaultViewModelFactoryGetter(this);
      // The store and factory getters are read lazily by ViewModelLazy, so the activity is not
      // touched until getViewModel() is first called.
      this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CalenderViewModel.class), new ViewModelStoreGetter(this), factoryGetter);
   }

   /**
    * The observer of a month's load; the date click handler it builds reaches the screen through
    * its activity field.
    */
   public abstract static class MonthObserver implements Observer {
      public final MonthlyCalandarActivity activity;

      /**
       * Holds the activity that the observer's updates act on.
       */
      public MonthObserver(MonthlyCalandarActivity activity) {
         this.activity = activity;
      }
   }

   public interface DateSelectionListener {
      void onDateSelected(String date);
   }
}
