package app.proto.flags;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import common.IndexedLambda;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PhenotypeFlag<T> {
  public static volatile FlagContext configSource;
  public static final Object lock = new Object();
  public static final AtomicInteger versionCounter;
  public volatile T cachedValue;
  public volatile int cachedVersion = -1;
  public final FlagSource flagSource;
  public final String flagName;
  public final T defaultValue;

  static {
    new AtomicReference<>();
    new IndexedLambda(1);
    versionCounter = new AtomicInteger();
  }

  public abstract T convert(Object value);

  public final String getFlagName() {
    Objects.requireNonNull(flagSource);
    return flagName;
  }

  public PhenotypeFlag(FlagSource flagSource, String flagName, Object defaultValue) {
    if (flagSource.contentUri == null) {
      throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
    }
    this.flagSource = flagSource;
    this.flagName = flagName;
    this.defaultValue = (T) defaultValue;
  }

  public final T getValue() {
    int globalVersion = versionCounter.get();
    // Re-read the value only when the global version has moved past the cached one.
    if (this.cachedVersion < globalVersion) {
      synchronized (this) {
        if (this.cachedVersion < globalVersion) {
          FlagContext config = configSource;
          if (config == null) {
            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
          }
          Objects.requireNonNull(this.flagSource);
          String bypass = SettingsReader.getInstance(config.getContext()).get("gms:phenotype:phenotype_flag:debug_bypass_phenotype");
          String override = null;
          Object value;
          if (bypass != null && FlagPatterns.ENABLED_PATTERN.matcher(bypass).matches()) {
            if (Log.isLoggable("PhenotypeFlag", 3)) {
              String name = String.valueOf(getFlagName());
              Log.d("PhenotypeFlag",
                  name.length() != 0 ? "Bypass reading Phenotype values for flag: ".concat(name)
                  : new String("Bypass reading Phenotype values for flag: "));
            }
            value = null;
          } else {
            FlagValueSource source;
            if (this.flagSource.contentUri != null) {
              if (ContentProviderCheck.isAvailable(config.getContext(), this.flagSource.contentUri)) {
                Objects.requireNonNull(this.flagSource);
                source = ContentProviderSource.getInstance(config.getContext().getContentResolver(), this.flagSource.contentUri);
              } else {
                source = null;
              }
            } else {
              Context context = config.getContext();
              Objects.requireNonNull(this.flagSource);
              source = SharedPrefsSource.getInstance(context, null);
            }
            if (source != null) {
              Object raw = source.getValue(getFlagName());
              if (raw != null) {
                value = convert(raw);
              } else {
                value = null;
              }
            } else {
              value = null;
            }
          }
          if (value == null) {
            Objects.requireNonNull(this.flagSource);
            SettingsReader reader = SettingsReader.getInstance(config.getContext());
            Objects.requireNonNull(this.flagSource);
            String stored = reader.get(this.flagName);
            if (stored != null) {
              value = convert(stored);
            } else {
              value = null;
            }
            if (value == null) {
              value = defaultValue;
            }
          }
          OptionalValue<FlagOverrides> overrides = (OptionalValue) config.getOverridesSupplier().get();
          if (overrides.isPresent()) {
            FlagOverrides flagOverrides = overrides.get();
            Uri uri = this.flagSource.contentUri;
            String name = this.flagName;
            Objects.requireNonNull(flagOverrides);
            if (uri != null) {
              String uriString = uri.toString();
              Map<String, String> map = flagOverrides.overridesByUri.get(uriString);
              if (map != null) {
                String key = String.valueOf(name);
                override = map.get(key.length() != 0 ? "".concat(key) : new String(""));
              }
            }
            if (override == null) {
              value = defaultValue;
            } else {
              value = convert(override);
            }
          }
          cachedValue = (T) value;
          this.cachedVersion = globalVersion;
        }
      }
    }
    return cachedValue;
  }
}
