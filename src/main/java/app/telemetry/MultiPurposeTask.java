package app.telemetry;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import analytics.AnalyticsListener;

import apis.ApiClient;

import calls.RemoteCall;

import events.EventLogger;

import flags.AbsentValue;
import flags.FlagOverrides;
import flags.FlagRegistry;
import flags.OptionalValue;
import flags.PlatformVersion;
import flags.PresentValue;
import flags.ThrowableCompat;
import flags.ValueSupplier;

import fused.FusedLocationClient;

import gmsclient.BaseServiceClient;
import gmsclient.TelemetryRecord;

import helpers.ToStringObjectHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import locationclient.LocationServiceClient;

import messaging.MessagingRpc;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

// One class serving several callbacks; mode tells which kind of target is held.
public class MultiPurposeTask implements RemoteCall, ValueSupplier, AnalyticsListener, TaskContinuation {
    public final int mode;
    public final Object target;

    public MultiPurposeTask(TelemetryRecord record) {
        this.mode = 0;
        this.target = record;
    }

    public MultiPurposeTask(EventLogger eventLogger) {
        this.mode = 3;
        this.target = eventLogger;
    }

    public MultiPurposeTask(Context context) {
        this.mode = 1;
        this.target = context;
    }

    public MultiPurposeTask(FusedLocationClient locationClient) {
        this.mode = 2;
        this.target = locationClient;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Only mode 0 is handled specially; every other mode, including 1, 3 and 4, falls to the
        // location branch and would fail its cast.
        switch (this.mode) {
            case 0: {
                TelemetryRecord record = (TelemetryRecord) this.target;
                BaseServiceClient client = (TelemetryServiceClient) obj;
                TaskSource source = (TaskSource) obj2;
                ((TelemetryService) client.getService()).sendTelemetry(record);
                // Completes the task with null, since the one-way send returns nothing.
                source.task.setResult(null);
                return;
            }
            default: {
                ApiClient locationClient = (FusedLocationClient) this.target;
                LocationServiceClient serviceClient = (LocationServiceClient) obj;
                TaskSource source = (TaskSource) obj2;
                Location location = serviceClient.getLastLocation(locationClient.attributionTag);
                source.task.setResult(location);
                return;
            }
        }
    }

    @Override
    public Object then(PendingTask task) {
        try {
            Objects.requireNonNull((MessagingRpc) this.target);
            Bundle extras = (Bundle) task.getResultOrThrow(IOException.class);
            if (extras != null) {
                String result = extras.getString("registration_id");
                if (result == null) {
                    result = extras.getString("unregistered");
                    if (result == null) {
                        String error = extras.getString("error");
                        // "RST" gets its own message so callers can tell a reset from other
                        // errors.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        // A bundle with none of the three keys is logged and reported as
                        // unavailable.
                        String bundle = String.valueOf(extras);
                        Log.w("FirebaseMessaging",
                                ToStringObjectHelper.build(new StringBuilder(bundle.length() + 21), "Unexpected response: ", bundle),
                                new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return result;
            }
            // A null bundle is treated the same as an unavailable service.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable e) {
            // Every throwable, including the checked IOExceptions above, leaves unchecked because
            // then declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        ((EventLogger) this.target).logEvent("clx", str, bundle);
    }

    // Loads hermetic flag overrides, only on eng/userdebug builds signed with dev or test keys.
    @Override
    public Object supply() {
        Context context = (Context) this.target;
        Object lock = FlagRegistry.sharedLock;
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        OptionalValue result;
        // Requires both an eng or userdebug build type and dev or test signing keys; a release
        // build with test keys still yields absent.
        if (!buildType.equals("eng") && !buildType.equals("userdebug")
                || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
            result = AbsentValue.INSTANCE;
        } else {
            // Reads from device-protected storage so overrides can be found before the user
            // unlocks.
            if (PlatformVersion.supportsDeviceStorage() && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            // Disk access is allowed only for this block; the finally always restores the caller's
            // policy.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                StrictMode.allowThreadDiskWrites();
                OptionalValue overridesFile = AbsentValue.INSTANCE;
                File dataFile = null;
                try {
                    dataFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e) {
                    Log.e("HermeticFileOverrides", "no data dir", e);
                }
                if (dataFile != null && dataFile.exists()) {
                    overridesFile = new PresentValue<>(dataFile);
                }
                if (overridesFile.isPresent()) {
                    File file = (File) overridesFile.get();
                    FlagOverrides overrides;
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                        try {
                            HashMap<String, Map<String, String>> map = new HashMap<>();
                            HashMap<String, String> decodedValues = new HashMap<>();
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // Limit 3 keeps any spaces inside the value, so each line is
                                // package, flag and value.
                                String[] parts = line.split(" ", 3);
                                if (parts.length != 3) {
                                    Log.e("HermeticFileOverrides",
                                            line.length() != 0 ? "Invalid: ".concat(line) : new String("Invalid: "));
                                    continue;
                                }
                                String packageName = new String(parts[0]);
                                String flagName = Uri.decode(new String(parts[1]));
                                // Decoded values are cached by their raw text so repeated values
                                // are decoded once.
                                String value = decodedValues.get(parts[2]);
                                if (value == null) {
                                    String rawValue = new String(parts[2]);
                                    value = Uri.decode(rawValue);
                                    // Long decoded values are cached only when decoding left the
                                    // same instance, which bounds cache memory.
                                    if (value.length() < 1024 || value == rawValue) {
                                        decodedValues.put(rawValue, value);
                                    }
                                }
                                if (!map.containsKey(packageName)) {
                                    map.put(packageName, new HashMap<>());
                                }
                                // A later line for the same package and flag replaces the earlier
                                // value.
                                map.get(packageName).put(flagName, value);
                            }
                            String path = String.valueOf(file);
                            Log.i("HermeticFileOverrides",
                                    new StringBuilder(path.length() + 7).append("Parsed ").append(path).toString());
                            overrides = new FlagOverrides(map);
                        } catch (Throwable e) {
                            // Closes the reader on failure and attaches any close error as
                            // suppressed, so the original error is the one thrown.
                            try {
                                reader.close();
                            } catch (Throwable e1) {
                                ThrowableCompat.instance.addSuppressed(e, e1);
                            }
                            throw e;
                        }
                        reader.close();
                    } catch (IOException e) {
                        // Read errors surface unchecked, so the supplier fails rather than
                        // returning absent.
                        throw new RuntimeException(e);
                    }
                    result = new PresentValue<>(overrides);
                } else {
                    result = AbsentValue.INSTANCE;
                }
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
        return result;
    }

    public MultiPurposeTask(MessagingRpc messagingRpc) {
        this.mode = 4;
        this.target = messagingRpc;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
