/*
 * Builds a month-to-date range for a city when it is constructed. date holds the first of the
 * current month and end_date holds the current moment, both as Date.toString text.
 */
package co.cyrevik.goldenpaddy.rest.request.weather;

import java.util.Calendar;
import java.util.Date;

public class MonthlyWeatherRequest {

  public int cityId;
  public String date;
  public String end_date;

  public MonthlyWeatherRequest(int cityId) {
    this.cityId = cityId;
    // Calendar.getInstance keeps the current time of day. Built on the 17th at 14:05, date
    // therefore falls on the 1st at 14:05, not midnight.
    date = getFirstDateOfCurrentMonth().toString();
    end_date = getCurrentDay().toString();
  }

  private Date getFirstDateOfCurrentMonth() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));

    return calendar.getTime();
  }

  private Date getLastDateOfCurrentMonth() {
    Calendar calendar = Calendar.getInstance();
    // getActualMaximum depends on the month and year, so it yields 29 for February in a leap year.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

    return calendar.getTime();
  }

  private Date getCurrentDay() {
    // currentTimeMillis gives the same instant as new Date() would.
    return new Date(System.currentTimeMillis());
  }
}
