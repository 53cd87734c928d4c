package app.flags;

public final class DataCollectionStateTask implements Runnable {

  public final DataCollectionController owner;

  public final boolean enabled;

  public DataCollectionStateTask(DataCollectionController dataCollectionController, boolean enabled) {
    this.owner = dataCollectionController;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    // Both states are read before the write so the change can be compared against them afterwards.
    boolean previousEnabled = this.owner.settings.isDataCollectionEnabled();
    boolean previousDefault = this.owner.settings.isDefaultEnabled();
    this.owner.settings.dataCollectionDefaultEnabled = this.enabled;
    if (previousDefault == this.enabled) {
      this.owner.settings.getLogger().debugLog.log("Default data collection state already set to", this.enabled);
    }
    // Logs when the effective state did not change, or when it no longer matches the default.
    if (this.owner.settings.isDataCollectionEnabled() == previousEnabled || this.owner.settings.isDataCollectionEnabled() != this.owner.settings.isDefaultEnabled()) {
      this.owner.settings.getLogger().errorLog.log("Default data collection is different than actual status", this.enabled, previousEnabled);
    }
    // Listeners are notified in every case, even when nothing changed.
    this.owner.notifyStateChanged();
  }
}
