/*
 * Builds localized month and weekday names and date lists for a date picker. Each call resolves
 * the locale from the context's primary configuration locale and creates a new SimpleDateFormat,
 * so results follow the current language. getMonthsInRange works out month indices from the start,
 * end and selected calendars, then maps them through getMonthNames. The year list, the formatting
 * helpers and the millisecond-to-Calendar helper are static; the month-list methods are reached
 * through INSTANCE.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DateFormatUtils {
   /**
    * Single shared instance, created in the static block, through which the two non-static month
    * methods are called.
    */
   public static final DateFormatUtils INSTANCE;

   private DateFormatUtils() {
   }

   /**
    * Returns the months that can be chosen in the selected date's year, bounded by the range.
    * Field 1 is Calendar.YEAR and field 2 is Calendar.MONTH, which is 0-based. Example: start
    * 2023-03 and end 2023-05 gives indices 2, 3, 4, which become March, April, May.
    */
   public final List<String> getMonthsInRange(final Calendar startDate, final Calendar endDate, final Calendar selectedDate, final Context context) {
      Intrinsics.checkNotNullParameter(startDate, "");
      Intrinsics.checkNotNullParameter(endDate, "");
      Intrinsics.checkNotNullParameter(selectedDate, "");
      Intrinsics.checkNotNullParameter(context, "");
      ArrayList<Integer> months = new ArrayList<>();
      // Start and end fall in the same year: the months from start to end inclusive. If the start
      // month is after the end month, the list stays empty.
      if (startDate.get(1) == endDate.get(1)) {
         if (startDate.get(2) <= endDate.get(2)) {
            int i = startDate.get(2);

            while(true) {
               months.add(i);
               if (i == endDate.get(2)) {
                  break;
               }

               ++i;
            }
         }
      } else if (startDate.get(1) == selectedDate.get(1)) {
         int i;
         // The selected year is the start year of a multi-year range: the months from the start
         // month through December (index 11).
         for(i = startDate.get(2); i <= 11; ++i) {
            months.add(i);
         }
      } else {
         // The selected year matches neither bound, so the full year is open and all twelve names
         // are returned.
         if (endDate.get(1) != selectedDate.get(1)) {
            return this.getMonthNames(context);
         }

         // The selected year is the end year: January (index 0) through the end month inclusive.
         int i = 0;

         while(true) {
            months.add(i);
            if (i == endDate.get(2)) {
               break;
            }

            ++i;
         }
      }

      List<String> result = new ArrayList<>();
      // The names are indexed 0 to 11 in January order, so each month index from above picks its
      // own name.
      List<String> monthNames = this.getMonthNames(context);

      for(Integer month : months) {
         result.add(monthNames.get(month));
      }

      return result;
   }

   /**
    * Starts from the current date moved to January and steps forward one month twelve times.
    * Calendar.add clamps the day of the month, so starting on the 31st still yields each month in
    * turn.
    */
   public final List<String> getMonthNames(final Context context) {
      Intrinsics.checkNotNullParameter(context, "");
      List<String> monthNames = new ArrayList<>();
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.MONTH, Calendar.JANUARY);

      for(int i = 0; i <= 11; ++i) {
         Intrinsics.checkNotNullExpressionValue(calendar, "");
         monthNames.add(getMonthName(calendar, context));
         calendar.add(Calendar.MONTH, 1);
      }

      return monthNames;
   }

   public static final String getWeekdayName(final Calendar calendar, final Context context) {
      Intrinsics.checkNotNullParameter(calendar, "");
      Intrinsics.checkNotNullParameter(context, "");
      // The pattern EEEE gives the full weekday name in the context's locale.
      String name = (new SimpleDateFormat("EEEE", getLocale(context))).format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(name, "");
      return name;
   }

   public static final String getMonthName(final Calendar calendar, final Context context) {
      Intrinsics.checkNotNullParameter(calendar, "");
      Intrinsics.checkNotNullParameter(context, "");
      String name = (new SimpleDateFormat("MMMM", getLocale(context))).format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(name, "");
      return name;
   }

   /**
    * Inclusive list of the years between the two calendars. Example: 2022 to 2024 gives [2022,
    * 2023, 2024]; a start year after the end year gives an empty list.
    */
   public static final List<Integer> getYearsInRange(final Calendar startDate, final Calendar endDate) {
      Intrinsics.checkNotNullParameter(startDate, "");
      Intrinsics.checkNotNullParameter(endDate, "");
      List<Integer> years = new ArrayList<>();
      int i = startDate.get(1);
      if (i <= endDate.get(1)) {
         while(true) {
            years.add(i);
            if (i == endDate.get(1)) {
               break;
            }

            ++i;
         }
      }

      return years;
   }

   /**
    * Formats with any SimpleDateFormat pattern in the context's locale; an invalid pattern makes
    * the SimpleDateFormat constructor throw.
    */
   public static String formatDate(final Calendar calendar, final String dateFormat, final Context context) {
      Intrinsics.checkNotNullParameter(calendar, "");
      Intrinsics.checkNotNullParameter(dateFormat, "");
      Intrinsics.checkNotNullParameter(context, "");
      String formatted = (new SimpleDateFormat(dateFormat, getLocale(context))).format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(formatted, "");
      return formatted;
   }

   /**
    * Uses the default time zone and locale of Calendar.getInstance.
    */
   public static Calendar calendarFromMillis(long millis) {
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(calendar, "");
      calendar.setTimeInMillis(millis);
      return calendar;
   }

   /**
    * Sets DAY_OF_WEEK from 1 (SUNDAY) to 7 (SATURDAY), so the list always starts on Sunday
    * whatever the locale's first weekday is. EEEEE asks for the narrow form of each name.
    */
   public static List<String> getWeekdayNames(final Context context) {
      Intrinsics.checkNotNullParameter(context, "");
      List<String> weekDays = new ArrayList<>();
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEEEE", getLocale(context));
      Integer[] data = new Integer[]{1, 2, 3, 4, 5, 6, 7};
      Calendar calendar = Calendar.getInstance();

      for(int i = 0; i < 7; ++i) {
         calendar.set(Calendar.DAY_OF_WEEK, data[i]);
         Intrinsics.checkNotNullExpressionValue(calendar, "");
         String name = dateFormat.format(calendar.getTime());
         Intrinsics.checkNotNullExpressionValue(name, "");
         weekDays.add(name);
      }

      return weekDays;
   }

   /**
    * Takes the first locale in the resource configuration's locale list, which is the primary one.
    */
   public static Locale getLocale(final Context context) {
      Intrinsics.checkNotNullParameter(context, "");
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "");
      Configuration config = resources.getConfiguration();
      Intrinsics.checkNotNullExpressionValue(config, "");
      Locale locale = config.getLocales().get(0);
      Intrinsics.checkNotNullExpressionValue(locale, "");
      return locale;
   }

   static {
      INSTANCE = new DateFormatUtils();
   }
}
