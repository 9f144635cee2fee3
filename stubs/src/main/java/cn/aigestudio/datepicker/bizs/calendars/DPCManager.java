// Stand-in for DatePicker (cn.aigestudio.datepicker, not served by the registry): only what this project calls.
package cn.aigestudio.datepicker.bizs.calendars;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Shared store of the dates ("yyyy-M-d", unpadded) that get a top-left or top-right decoration. */
public class DPCManager {

    private static final DPCManager INSTANCE = new DPCManager();

    private final Set<String> decorTL = new HashSet<>();
    private final Set<String> decorTR = new HashSet<>();

    public static DPCManager getInstance() {
        return INSTANCE;
    }

    public void setDecorTL(List<String> dates) {
        decorTL.clear();
        decorTL.addAll(dates);
    }

    public void setDecorTR(List<String> dates) {
        decorTR.clear();
        decorTR.addAll(dates);
    }

    public boolean hasDecorTL(String date) {
        return decorTL.contains(date);
    }

    public boolean hasDecorTR(String date) {
        return decorTR.contains(date);
    }
}
