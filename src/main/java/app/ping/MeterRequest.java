/*
 * Builds and sends one HTTP request in two phases. prepare() is called first: it works out GET or
 * POST from method, may rewrite the url's domain from config, stores the message type, makes sure
 * the callback has a queue, then hands this object to the scheduler's pending list. run() later
 * builds the HttpRequest and turns each result or exception into a status code. method and body
 * must be set before prepare, since the request type comes from method there and both are read
 * when run builds the request.
 */
package app.ping;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;

/**
 * Runs one HTTP call and reports its progress as ResponseMessages on the callback's queue: 1 for
 * start, 2 for error, 3 for success. The scheduler is always told when the run ends.
 */
public final class MeterRequest implements Runnable {

  public AppRequestQueue scheduler;
  /**
   * Status codes kept as strings and matched against String.valueOf(status). Any code not listed,
   * such as 200, 302 or 429, counts as success.
   */
  public final String[] errorCodes;
  public String requestName;
  public String method;
  public int retries;
  public AppApi logger;
  public int timeout;
  public HttpRequest currentRequest;
  /**
   * Stays 0 until prepare sets 1 (GET) or 2 (POST); run rejects anything else.
   */
  public int requestType;
  public String body;
  public String url;
  /**
   * Set by prepare from its retries argument, and passed by run() to run(int) as the message type.
   */
  public int attemptCount;
  public AppRequestHandler callback;
  public boolean secure;

  public MeterRequest(
      String requestName,
      AppRequestHandler callback,
      int timeoutMs,
      int retries,
      boolean secure,
      AppApi logger,
      AppRequestQueue scheduler) {
    this.currentRequest = null;
    this.requestType = 0;
    this.attemptCount = 0;
    this.body = "";
    this.method = "GET";
    this.errorCodes =
        new String[] {
          "400", "401", "402", "403", "404", "405", "406", "407", "408", "409", "410", "411", "412",
          "413", "414", "415", "500", "501", "502", "503", "504", "505"
        };
    this.url = "";

    try {
      this.timeout = timeoutMs;
      this.retries = retries;
      this.requestName = requestName;
      this.secure = secure;
      this.callback = callback;
      this.logger = logger;
      this.scheduler = scheduler;
    } catch (Exception e) {
      this.logger.logErrorWithException(e, 9, "Failed to instantiate the meter request object");
    }
  }

  /**
   * messageType only chooses the log line. A failure before the queue is known, such as a missing
   * callback, posts no message at all.
   */
  public final void run(int messageType) {
    LinkedBlockingQueue queue = null;
    try {
      if (this.callback == null) {
        throw new IllegalStateException("No request callback object on execution");
      }

      if (this.callback.requestQueue == null) {
        this.callback.requestQueue = new LinkedBlockingQueue();
      }

      queue = this.callback.requestQueue;
      if (queue == null) {
        throw new IllegalStateException("Callback object has no queue");
      }

      // The callback is started before anything is queued, so it is already consuming when the
      // start message arrives.
      this.callback.start();
      // The start message goes out before any network work, so consumers see it even when the
      // request then fails.
      queue.put(new ResponseMessage(1, this.requestName, DeviceInfo.nowSeconds(), null, null));
      HttpRequest request =
          new HttpRequest(
              this.url,
              this.timeout,
              this.retries,
              this.method,
              this.body,
              this.secure,
              this.logger);
      this.currentRequest = request;
      // The type is checked only after the start message. A request that was never prepared
      // therefore posts start and then an error with code 999, through the RuntimeException
      // handler.
      if (this.requestType != 1 && this.requestType != 2) {
        throw new IllegalStateException("Invalid HTTP request type received");
      }

      switch (messageType) {
        case 0:
          // Type 0 logs at level I; the other known types log at D, and unknown values log
          // nothing.
          this.logger.log('I', "Config request. Sending message: %s", request.getMessage());
          break;
        case 1:
          this.logger.log('D', "Sending message: %s", request.getMessage());
          break;
        case 2:
          this.logger.log(
              'D', "Sending message (from pending table): %s", request.getMessage());
          break;
        case 3:
          this.logger.log('D', "Sending message (TSV request): %s", request.getMessage());
          break;
        case 4:
          this.logger.log('D', "Sending message (Station Id request): %s", request.getMessage());
          break;
        case 5:
          this.logger.log('D', "Sending message (CAT request): %s", request.getMessage());
          break;
        case 6:
          this.logger.log(
              'D', "Sending message (Immediate Error request): %s", request.getMessage());
          break;
        default:
          break;
      }

      HttpResponse response = this.currentRequest.getResponse();
      // Example: 404 is in the list and posts message 2; 200 or 302 posts message 3.
      if (this.isErrorCode(response.getStatusCode())) {
        queue.put(new ResponseMessage(2, this.requestName, DeviceInfo.nowSeconds(), response, null));
      } else {
        queue.put(new ResponseMessage(3, this.requestName, DeviceInfo.nowSeconds(), response, null));
      }
    } catch (SocketTimeoutException e) {
      this.logger.log('W', "(%s) %s", this.requestName, e.getMessage());
      if (queue != null) {
        try {
          HttpResponse response = new HttpResponse(408, null, null);
          queue.put(new ResponseMessage(2, this.requestName, DeviceInfo.nowSeconds(), response, e));
        } catch (RuntimeException e1) {
          this.logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        } catch (Exception e1) {
          this.logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        }
      }
    } catch (SSLException e) {
      this.logger.log('W', "(%s) %s", this.requestName, e.getMessage());
      if (queue != null) {
        try {
          HttpResponse response = new HttpResponse(403, null, null);
          queue.put(new ResponseMessage(2, this.requestName, DeviceInfo.nowSeconds(), response, e));
        } catch (RuntimeException e1) {
          this.logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        } catch (Exception e1) {
          this.logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        }
      }
    } catch (UnknownHostException e) {
      this.logger.log('W', "(%s) %s", this.requestName, e.getMessage());
      if (queue != null) {
        try {
          HttpResponse response = new HttpResponse(404, null, null);
          queue.put(new ResponseMessage(2, this.requestName, DeviceInfo.nowSeconds(), response, e));
        } catch (RuntimeException e1) {
          this.logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        } catch (Exception e1) {
          this.logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        }
      }
    } catch (IOException e) {
      this.logger.log('W', "(%s) %s", this.requestName, e.getMessage());
      if (queue != null) {
        try {
          HttpResponse response = new HttpResponse(503, null, null);
          queue.put(new ResponseMessage(2, this.requestName, DeviceInfo.nowSeconds(), response, e));
        } catch (RuntimeException e1) {
          this.logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        } catch (Exception e1) {
          this.logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        }
      }
    } catch (RuntimeException e) {
      // Runtime and other checked exceptions post code 999.
      this.logger.log('W', "(%s) %s", this.requestName, e.getMessage());
      if (queue != null) {
        try {
          HttpResponse response = new HttpResponse(999, null, null);
          queue.put(new ResponseMessage(2, this.requestName, DeviceInfo.nowSeconds(), response, e));
        } catch (RuntimeException e1) {
          this.logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        } catch (Exception e1) {
          this.logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        }
      }
    } catch (Exception e) {
      this.logger.log('W', "(%s) %s", this.requestName, e.getMessage());
      if (queue != null) {
        try {
          HttpResponse response = new HttpResponse(999, null, null);
          queue.put(new ResponseMessage(2, this.requestName, DeviceInfo.nowSeconds(), response, e));
        } catch (RuntimeException e1) {
          this.logger.log('W', "RuntimeException occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        } catch (Exception e1) {
          this.logger.log('W', "Exception occurred. (%s) Could not put request handler to ERROR state", this.requestName);
        }
      }
    } catch (Error e) {
      this.logger.log('W', "An unrecoverable error encountered inside AppRequestManager#AppRequest thread : %s ", this.requestName);
    } finally {
      try {
        this.scheduler.onRequestFinished(this);
      } catch (Exception e) {
        this.logger.log('W', "Exception occurred. (%s) Could not complete request", this.requestName);
      }
    }
  }

  /**
   * Returns false only when the callback is missing or setup throws. A closed scheduler still
   * yields true even though nothing is queued.
   */
  public final boolean prepare(int retries, String url) {
    // The check ignores case, so "post" also becomes type 2; every other method is treated as GET.
    int type = this.method.equalsIgnoreCase("POST") ? 2 : 1;
    AppApi log = this.logger;
    if (log != null) {
      DeviceInfo utilities = log.utilities;
      if (utilities != null) {
        String replacement = "";
        if (url != null) {
          AppApi api = utilities.api;
          MetadataLookup config;
          AppSettings settings;
          if (api != null && (settings = api.requestDispatcher) != null) {
            config = settings.dictionary;
          } else {
            config = null;
          }

          if (config != null && api != null) {
            // A missing domain becomes "", and contains("") is always true. An empty domain is
            // skipped, so it never matches the url.
            String legacyDomain = config.getString("nol_legacyDomain");
            if (legacyDomain == null) {
              legacyDomain = "";
            }

            String trackingDomain = config.getString("nol_TrackingDomain");
            if (trackingDomain == null) {
              trackingDomain = "";
            }

            // A missing non-tracking domain leaves the replacement empty, so a matched domain is
            // simply removed from the url.
            String nonTrackingDomain = config.getString("nol_nonTrackingDomain");
            if (nonTrackingDomain != null) {
              replacement = nonTrackingDomain;
            }

            // The legacy domain wins: the tracking domain is tried only when the legacy one is
            // empty or absent from the url. replaceFirst reads the domain as a regular expression
            // and replaces only its first match.
            if (!legacyDomain.isEmpty() && url.contains(legacyDomain)) {
              url = url.replaceFirst(legacyDomain, replacement);
            } else if (!trackingDomain.isEmpty() && url.contains(trackingDomain)) {
              url = url.replaceFirst(trackingDomain, replacement);
            }
          }
        }
      }
    }

    try {
      // These fields are assigned before the callback check, so a failed prepare still leaves them
      // changed.
      this.url = url;
      this.requestType = type;
      this.attemptCount = retries;
      if (this.callback == null) {
        this.logger.logWithCode(9, 'E', "(%s) No callback object on create", this.requestName);
        return false;
      }

      // The queue is created here so that run finds one when the scheduler starts this request.
      if (this.callback.requestQueue == null) {
        this.callback.requestQueue = new LinkedBlockingQueue();
      }

      AppRequestQueue queue = this.scheduler;
      // Adding and starting happen under the scheduler's lock, so the closed check and the add
      // cannot be split by another thread.
      synchronized (queue) {
        if (!queue.closed) {
          queue.pendingTasks.add(this);
          queue.startNext();
        }
      }

      return true;
    } catch (Exception e) {
      this.logger.logErrorWithException(e, 9, "(%s) Failed creating HTTP request (%s)", this.requestName, url);
      return false;
    }
  }

  public final boolean isErrorCode(int statusCode) {
    return Arrays.asList(this.errorCodes).contains(String.valueOf(statusCode));
  }

  @Override
  public final void run() {
    this.run(this.attemptCount);
  }
}
