package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;
import gg.normetro.account.BuilderConfig;

/** Counts quest milestones into the running total the overlay shows. */
public class Counter {
    public static int count;

    public static void record(BuilderConfig config) {
        // count is added in full on every call and is not reset here.
        AccBuilderBarrows.progressTotal += count;
    }
}
