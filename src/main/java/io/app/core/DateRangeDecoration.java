/*
 * Paints the selected date ranges behind a year grid. For each range with both ends set, it maps
 * the start and end years to grid positions. It then draws one fill rectangle per row, from the
 * centre of the start year's cell to the centre of the end year's cell. The two calendars are kept
 * as fields and reused on every draw.
 */
package io.app.core;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;

public class DateRangeDecoration extends RecyclerView.ItemDecoration {

  public final MaterialCalendar materialCalendar;
  public final Calendar startCalendar = CalendarUtils.newCalendar();
  public final Calendar endCalendar = CalendarUtils.newCalendar();

  public DateRangeDecoration(MaterialCalendar materialCalendar) {
    this.materialCalendar = materialCalendar;
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    // Nothing is drawn unless the list uses the year adapter and a grid layout, since rows are
    // derived from the grid's span count.
    if (!(parent.getAdapter() instanceof YearGridAdapter) || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
      return;
    }

    YearGridAdapter adapter = (YearGridAdapter) parent.getAdapter();
    GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
    for (Pair<Long, Long> range : materialCalendar.dateSelector.getSelectedRanges()) {
      // A range with an open end is skipped.
      if (range.first != null && range.second != null) {
        startCalendar.setTimeInMillis((long) range.first);
        endCalendar.setTimeInMillis((long) range.second);

        int firstPos = adapter.getPositionForYear(
            startCalendar.get(Calendar.YEAR));
        int lastPos = adapter.getPositionForYear(
            endCalendar.get(Calendar.YEAR));

        View firstView = lm.findViewByPosition(firstPos);
        View lastView = lm.findViewByPosition(lastPos);

        // paint the range row by row, from the middle of the first year to the middle of the last
        int spanCount = lm.mSpanCount;
        // Example: with span 3 and positions 4 and 8, the rows are 1 and 2. Row 1 runs from the
        // middle of cell 4 to the parent's right edge. Row 2 runs from the left edge to the middle
        // of cell 8.
        int firstRow = firstPos / spanCount;
        int lastRow = lastPos / spanCount;
        for (int row = firstRow; row <= lastRow; row++) {
          // A row whose first cell is not laid out, for example because it is scrolled off, is not
          // painted.
          View firstInRow = lm.findViewByPosition(row * lm.mSpanCount);
          if (firstInRow != null) {
            int top = firstInRow.getTop() + materialCalendar.calendarStyle.year.insets.top;
            int bottom = firstInRow.getBottom() - materialCalendar.calendarStyle.year.insets.bottom;
            int left = row == firstRow ? firstView.getLeft() + (firstView.getWidth() / 2) : 0;
            int right = row == lastRow ? lastView.getLeft() + (lastView.getWidth() / 2) : parent.getWidth();
            canvas.drawRect(left, top, right, bottom, materialCalendar.calendarStyle.rangeFill);
          }
        }
      }
    }
  }
}
