/*
 * Keeps a first-party id and its creation, access and EMM timestamps in a PreferenceStore, and
 * forwards them to registered listeners. onConfigReceived drives the lifecycle: it reads
 * "enableFpid" from the config, then creates, expires-and-recreates or deletes the stored id and
 * pushes the result to PingSender observers. onMessage and onEvent record the access and EMM times
 * and pass each to its own listener list. All of this state hangs off the one instance from
 * getInstance, so the store is bound to the first Context passed in.
 */
package app.ping;

import android.content.Context;

import java.util.ArrayList;

public final class FpIdManager implements AppSettings.ConfigListener, MessageListener, ResultCallback {

  /**
   * Each of the three lists stays null until its add method is first called, and the notify loops
   * skip a null list.
   */
  public ArrayList observers;
  public ArrayList accessListeners;
  public ArrayList emmListeners;
  public static FpIdManager instance;
  public PreferenceStore store;

  /**
   * Only the first call builds the instance and its store; later calls ignore ctx and return that
   * same object.
   */
  public static synchronized FpIdManager getInstance(Context ctx) {
    if (instance == null) {
      FpIdManager manager = new FpIdManager();
      manager.store = PreferenceStore.forContext(ctx);
      instance = manager;
    }

    return instance;
  }

  @Override
  public final synchronized void onConfigReceived(boolean flag, AppApi api) {
    boolean enabled;
    AppSettings settings;
    MetadataLookup config;
    // A missing api, settings or dictionary counts as disabled, which deletes any stored id below.
    if (api != null && (settings = api.requestDispatcher) != null && (config = settings.dictionary) != null) {
      enabled = DeviceInfo.getBoolean(config.getString("enableFpid"), false);
    } else {
      enabled = false;
    }

    if (enabled) {
      api.log('D', "FpId tracking is enabled !");
      PreferenceStore prefs = store;
      // A null store is treated as "no id", so createFpId runs, though it then stores nothing.
      if (prefs != null ? !prefs.contains("FPID") : true) {
        api.log('D', "No First Party Id found !");
        createFpId(api);
      } else {
        PreferenceStore idPrefs = store;
        api.log(
            'D',
            "First Party Id already exists (%s) ",
            new Object[] {idPrefs != null ? idPrefs.getStringValue("FPID", "") : ""});
        String creationTime = "";
        PreferenceStore timePrefs = store;
        if (timePrefs != null) {
          creationTime = timePrefs.getStringValue("FPID_CREATION_TIME", "");
        }
        boolean expired;
        // A missing or empty creation time never expires; a non-numeric one makes parseLong throw
        // out of this method.
        if (creationTime != null && !creationTime.isEmpty()) {
          long createdSeconds = Long.parseLong(creationTime);
          long nowSeconds = DeviceInfo.nowSeconds();
          AppSettings currentSettings = api.requestDispatcher;
          MetadataLookup ttlConfig;
          long ttlSeconds;
          if (currentSettings != null && (ttlConfig = currentSettings.dictionary) != null) {
            // TTL is configured in days
            ttlSeconds = ttlConfig.getLong(180L, "nol_fpid_ttl") * 86400L;
          } else {
            ttlSeconds = 0L;
          }
          // A TTL of zero or less turns expiry off. Example: a lookup of 180 days gives 15552000
          // s, so an id created at 1000000 and checked at 16600000 (age 15600000) is expired.
          expired = ttlSeconds > 0L && nowSeconds - createdSeconds > ttlSeconds;
        } else {
          expired = false;
        }

        if (expired) {
          api.log('D', "First Party Id expired !");
          // Deleting first also clears the old access and EMM times, so the fresh id starts
          // without them.
          this.deleteFpId(api);
          this.createFpId(api);
        }
      }

      // Observers hear on every enabled config, even when the id was unchanged.
      this.notifyObservers(api);
    } else {
      api.log('D', "FpId tracking is not enabled !");
      PreferenceStore prefs = store;
      if (prefs != null ? prefs.contains("FPID") : false) {
        this.deleteFpId(api);
        // When disabled, observers are told only if something was deleted, and they then receive
        // empty values.
        this.notifyObservers(api);
      }
    }
  }

  @Override
  public final void onEvent(AppApi api, String emmTime) {
    synchronized (this) {
      PreferenceStore prefs = store;
      if (prefs != null) {
        // The time is saved before listeners run, so a listener reading the store already sees the
        // new value. With no store, nothing is saved, notified or logged.
        prefs.setStringValue("FPID_EMM_TIME", emmTime);
        ArrayList listeners = emmListeners;
        if (listeners != null) {
          for (Object listener : listeners) {
            ((SessionListener) listener).onFpidEmmTime(emmTime);
          }
        }

        api.log('D', "First Party Id Emm time (%s) stored.", new Object[] {emmTime});
      }
    }
  }

  @Override
  public final void onMessage(AppApi api, String accessTime) {
    synchronized (this) {
      PreferenceStore prefs = store;
      if (prefs != null) {
        prefs.setStringValue("FPID_ACCESS_TIME", accessTime);
        ArrayList listeners = accessListeners;
        if (listeners != null) {
          for (Object listener : listeners) {
            ((StringListener) listener).accept(accessTime);
          }
        }

        api.log('D', "First Party Id Access time (%s) stored.", new Object[] {accessTime});
      }
    }
  }

  /**
   * Sends the current stored values to every PingSender without taking this object's lock itself;
   * onConfigReceived calls it while holding that lock. Nothing happens unless addObserver has run
   * at least once.
   */
  public final void notifyObservers(AppApi api) {
    PreferenceStore prefs = store;
    if (observers != null) {
      String emmTime = "";
      String fpId;
      if (prefs != null) {
        fpId = prefs.getStringValue("FPID", "");
      } else {
        fpId = "";
      }
      PreferenceStore creationPrefs = store;
      String creationTime;
      if (creationPrefs != null) {
        creationTime = creationPrefs.getStringValue("FPID_CREATION_TIME", "");
      } else {
        creationTime = "";
      }
      String accessTime;
      if (prefs != null) {
        // Unlike the id and creation time, the access and EMM times fall back to null, so
        // observers can get null for them when they were never stored or were deleted.
        accessTime = prefs.getStringValue("FPID_ACCESS_TIME", null);
      } else {
        accessTime = "";
      }
      if (prefs != null) {
        emmTime = prefs.getStringValue("FPID_EMM_TIME", null);
      }

      for (Object observer : observers) {
        ((PingSender) observer).send(fpId, creationTime, accessTime, emmTime);
      }

      api.log(
          'D',
          "Notified FpId (%s), FpId Create Time (%s), FpId Access Time (%s) and FpId Emm Time (%s) to all observers !",
          new Object[] {fpId, creationTime, accessTime, emmTime});
    }
  }

  /**
   * The list is created even for a null argument; null is not added, and the same listener can be
   * added twice.
   */
  public final void addEmmListener(SessionListener emmListener) {
    if (emmListeners == null) {
      emmListeners = new ArrayList();
    }

    if (emmListener != null) {
      emmListeners.add(emmListener);
    }
  }

  public final void createFpId(AppApi api) {
    // Without api or its utilities no id is made, and the caller still goes on to notify observers
    // with whatever is stored.
    if (api != null && api.utilities != null) {
      String fpId = DeviceInfo.generateFpId();
      // Time is kept in seconds as a decimal string, which is what the expiry check in
      // onConfigReceived parses back.
      String creationTime = String.valueOf(DeviceInfo.nowSeconds());
      api.log('D', "First Party Id created (%s) at (%s) secs(UTC)", new Object[] {fpId, creationTime});
      PreferenceStore prefs = store;
      if (prefs != null) {
        prefs.setStringValue("FPID", fpId);
        prefs.setStringValue("FPID_CREATION_TIME", creationTime);
        api.log('D', "First Party Id details stored.");
      }
    }
  }

  public final void addAccessListener(StringListener accessListener) {
    if (accessListeners == null) {
      accessListeners = new ArrayList();
    }

    if (accessListener != null) {
      accessListeners.add(accessListener);
    }
  }

  public final void addObserver(PingSender pingSender) {
    if (observers == null) {
      observers = new ArrayList();
    }

    if (pingSender != null) {
      observers.add(pingSender);
    }
  }

  /**
   * Removes all four keys together, so the stored id and its timestamps are never left partly
   * present.
   */
  public final void deleteFpId(AppApi api) {
    PreferenceStore prefs = store;
    if (prefs != null) {
      prefs.remove("FPID_CREATION_TIME");
      prefs.remove("FPID_ACCESS_TIME");
      prefs.remove("FPID_EMM_TIME");
      prefs.remove("FPID");
      api.log('D', "Deleted FpId details !");
    }
  }
}
