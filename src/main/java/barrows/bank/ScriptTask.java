package barrows.bank;

public interface ScriptTask {
    boolean isComplete();
    boolean isRepeatable();

    String getTaskName();

    default boolean isEnabled() {
        return true;
    }

      int getSleepTime();
}
