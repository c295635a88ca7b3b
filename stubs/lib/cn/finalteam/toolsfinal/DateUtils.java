// Stand-in for ToolsFinal's cn.finalteam.toolsfinal.DateUtils (the one formatter the app uses), written for this project.
package cn.finalteam.toolsfinal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** yyyy-MM-dd */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
