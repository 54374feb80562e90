// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar (not served): a horizontal strip of dates,
// from a week before today to a month after, that marks the tapped date as selected.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class HorizontalCalendarView extends RecyclerView {
    private static final int DAYS_BEFORE = 7;
    /**
     * Fixed at 38 days, a week before today to 30 days after; in the library the dates come from
     * the range set through HorizontalCalendar.Builder.
     */
    private static final int DAYS = DAYS_BEFORE + 31;

    private final Calendar start = Calendar.getInstance();
    private int selected = DAYS_BEFORE;

    public HorizontalCalendarView(Context context) {
        this(context, null);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        start.add(Calendar.DAY_OF_MONTH, -DAYS_BEFORE);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setAdapter(new DateAdapter());
        scrollToPosition(selected);
    }

    private Calendar dateAt(int position) {
        Calendar date = (Calendar) start.clone();
        date.add(Calendar.DAY_OF_MONTH, position);
        return date;
    }

    private class DateAdapter extends Adapter<ViewHolder> {
        private final SimpleDateFormat format = new SimpleDateFormat("EEE\nd", Locale.getDefault());

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView day = new TextView(parent.getContext());
            day.setGravity(Gravity.CENTER);
            day.setWidth(parent.getWidth() > 0 ? parent.getWidth() / 7 : 120);
            return new ViewHolder(day) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView day = (TextView) holder.itemView;
            day.setText(format.format(dateAt(position).getTime()));
            day.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
            day.setSelected(position == selected);
            day.setOnClickListener(v -> {
                int previous = selected;
                selected = holder.getAdapterPosition();
                notifyItemChanged(previous);
                notifyItemChanged(selected);
            });
        }

        @Override
        public int getItemCount() {
            return DAYS;
        }
    }
}
