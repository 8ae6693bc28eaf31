/*
 * Turns a load-metadata event into an upload. It parses and resolves the event's JSON metadata
 * against the MetadataLookup and dispatches any CMS events. When the lookup holds a non-empty OCR
 * tag, it rebuilds that tag without "uoo=" parameters and fills session, device and opt-out
 * fields. It then generates a ping URL, queues it and clears the tag. Each of the empty,
 * unparsable, disabled and invalid-tag cases logs and returns early; the other lifecycle hooks do
 * nothing except onFinish.
 */
package app.ping;

import strings.MessageFormatter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class MetadataLoadHandler extends BaseEventRecord {
      public MetadataLoadHandler(int appId, int playerType, int flags, MetadataLookup lookup1, AppApi api) {
            super(appId, playerType, flags, lookup1, api);
      }

      @Override
      public void onStart(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void onStop(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void onPause(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void onResume(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void onError(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void onReset() {
      }

      @Override
      public void onFinish(AppDatabase2.PingEvent pingEvent) {
            // Finishes the pending async task, if there is one; handleMetadata does the same after
            // it queues a ping.
            AsyncTaskHost.AsyncTask asyncTask = this.asyncTask;
            if (asyncTask != null) {
                  asyncTask.finish();
            }
      }


      @Override
      public void onSeek(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void onBuffer(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void onPlay(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void onComplete(AppDatabase2.PingEvent pingEvent) {
      }

      @Override
      public void handleMetadata(AppDatabase2.PingEvent pingEvent) {
            String metadataString = pingEvent.metadata;
            // Integer division by 1000, e.g. 12345678 becomes 12345; this one value is used as the
            // ping start time, the create time and the queue timestamp.
            long timestamp = pingEvent.timestamp / 1000;
            AppApi analyticsApi = this.api;
            // A null or empty metadata string stops processing before the lookup is touched.
            if (metadataString == null || metadataString.isEmpty()) {
                  analyticsApi.log('E', "Received empty data on load metadata");
                  return;
            }
            MetadataLookup dataDictionary = this.lookup;
            if (dataDictionary == null) {
                  analyticsApi.log('E', MessageFormatter.join("Failed to process metadata (", metadataString, "). Missing data dictionary object"));
                  return;
            }
            // parseMetadata signals failure by returning null, which the next check turns into an
            // error log and return.
            org.json.JSONObject metadata = parseMetadata(metadataString);
            if (metadata == null) {
                  analyticsApi.log('E', "Received invalid metadata (%s) ", metadataString);
                  return;
            }
            sanitizeMetadata(metadata);
            // The metadata field to read is named by the lookup's "nol_vidtype" entry, not by a
            // fixed key.
            String vidTypeKey = dataDictionary.getString("nol_vidtype");
            DeviceInfo deviceInfo = this.accessor;
            int videoType = BaseEventRecord.toInt(deviceInfo.getValue(metadata, vidTypeKey));
            List<String> eventNames = new ArrayList<String>();
            // For type 6, the resolved key name itself is recorded as an event name before
            // addEventNames runs.
            if (videoType == 6) {
                  eventNames.add(dataDictionary.getString("nol_vidtype"));
            }
            addEventNames(pingEvent, eventNames);
            ParamResolver validator = analyticsApi.metadataValidator;
            if (validator != null) {
                  validator.resolveMetadata(metadata, dataDictionary, this.defaultParams);
            }
            // The video type is read again because the validator may have rewritten the metadata
            // in between.
            videoType = BaseEventRecord.toInt(deviceInfo.getValue(metadata, dataDictionary.getString("nol_vidtype")));
            if (videoType == 6) {
                  dataDictionary.applyVideoType(metadata);
            }
            dataDictionary.put("nol_pingStartTimeUTC", String.valueOf(timestamp));
            String dispatchTarget = "onCmsDetected";
            // Falls back to the "onLoadMetadata" events only when "onCmsDetected" returns null; an
            // empty list does not trigger the fallback.
            List<CmsEvent> cmsEvents = dataDictionary.getEvents(dispatchTarget);
            if (cmsEvents == null) {
                  dispatchTarget = "onLoadMetadata";
                  cmsEvents = dataDictionary.getEvents(dispatchTarget);
            }
            String sessionName = this.sessionName;
            if (cmsEvents != null) {
                  dataDictionary.dispatch(cmsEvents, null);
                  // The disabled flag is checked only after events were dispatched, because
                  // dispatch is what can set it.
                  if (dataDictionary.hasFlag("nol_disabled")) {
                        analyticsApi.log('I', "(%s) product is disabled on metadata processing", sessionName);
                        return;
                  }
            }
            // All ping work below runs only for a non-empty tag; a null or empty tag reaches the
            // else branch and returns silently.
            String ocrTag = dataDictionary.getStringOrNull("nol_ocrtag");
            if (ocrTag != null && !ocrTag.isEmpty()) {
                  String ss = ocrTag;
                  boolean isValid = false;
                  AppApi logger = deviceInfo.appApi;
                  if (!ocrTag.isEmpty()) {
                        try {
                              // The URI is built only to test that it parses; any exception leaves
                              // isValid false, which logs with code 5 and returns.
                              URI uriCheck = new URI(ocrTag);
                              isValid = true;
                        } catch (URISyntaxException ex) {
                              logger.logException(ex, 'W', "URISyntaxException occured while validating a given " + "url");
                        } catch (Exception e) {
                              logger.logException(e, 'W', "Exception occured while validating a given url");
                        }
                  }
                  if (!isValid) {
                        analyticsApi.logWithCode(5, 'E', "Incorrect ocrTag provided");
                        return;
                  }
                  try {
                        URI ocrUri = new URI(ocrTag);
                        String scheme = ocrUri.getScheme();
                        String host = ocrUri.getHost();
                        String path = ocrUri.getPath();
                        String rawQuery = ocrUri.getRawQuery();
                        // Rebuild the tag without any "uoo=" query parameters
                        if (rawQuery != null && rawQuery.contains("uoo=")) {
                              String[] parts = rawQuery.split("&");
                              StringBuilder sb = new StringBuilder();
                              int partCount = parts.length;
                              int i = 0;
                              for (; i < partCount; i++) {
                                    String param = parts[i];
                                    if (!param.contains("uoo=")) {
                                          if (sb.toString().isEmpty()) {
                                                sb.append(scheme + "://" + host + path + "?" + param);
                                          } else {
                                                sb.append("&");
                                                sb.append(param);
                                          }
                                    }
                              }
                              String stripped = sb.toString();
                              if (stripped.isEmpty() == false) {
                                    ss = stripped;
                              }
                        }
                  } catch (URISyntaxException ex) {
                        analyticsApi.logException(ex, 'W', "Failed to update the OCR tag string. " +
                            "URISyntaxException occurred while updating the OCR tag string.");
                  } catch (Exception e) {
                        analyticsApi.logException(e, 'W', "Failed to update the OCR tag string. " +
                            "Exception occurred while updating the OCR tag string.");
                  }
                  ocrTag = ss;
                  dataDictionary.put("nol_ocrtag", ocrTag);
                  dataDictionary.put("nol_createTime", Long.toString(timestamp));
                  dataDictionary.putBoolean(deviceInfo.isLimitAdTracking(), "nol_limitad");
                  deviceInfo.refreshIds();
                  // The id fields are blanked right after refreshIds and clearSessionIds.
                  dataDictionary.put("nol_nuid", "");
                  dataDictionary.put("nol_deviceId", "");
                  dataDictionary.put("nol_bldv", deviceInfo.getBuildVersion());
                  deviceInfo.clearSessionIds();
                  dataDictionary.put("nol_veid", "");
                  String sessionIdValue;
                  SessionIdentityManager idManager = this.identityManager;
                  // userSessionId is written only when an identity manager exists. The same local
                  // then holds the opt-out value, "true" or empty.
                  if (idManager != null) {
                        sessionIdValue = idManager.sessionId;
                        dataDictionary.put("nol_userSessionId", sessionIdValue);
                  }
                  boolean isOptedOut = analyticsApi.isOptedOut();
                  if (isOptedOut) {
                        sessionIdValue = "true";
                  } else {
                        sessionIdValue = "";
                  }
                  dataDictionary.put("nol_useroptout", sessionIdValue);
                  // Upload is skipped when isUploadDisabled is true or the lookup carries the
                  // "nol_appdisable" flag.
                  boolean skipUpload = isUploadDisabled();
                  if (dataDictionary.hasFlag("nol_appdisable")) {
                        analyticsApi.log('W', "(%s) Upload ping disabled by App SDK disabled", sessionName);
                        skipUpload = true;
                  }
                  String pingUrl = "";
                  if (!skipUpload) {
                        DeviceInfo.populatePing(analyticsApi, dataDictionary);
                        String urlBase = this.pingEndpoint;
                        String ping = dataDictionary.generatePing(urlBase);
                        // An empty generated ping means nothing is sent; markSent is called only
                        // for a non-empty one.
                        if (ping.isEmpty() == false) {
                              analyticsApi.log('I', "(%s) PING generated", sessionName);
                              if (idManager != null) {
                                    idManager.markSent();
                              }
                              pingUrl = ping;
                        }
                  }
                  // After queuing, the tag is blanked under both keys, so a later metadata load
                  // ends at the empty-tag branch unless a new tag is written.
                  if (pingUrl.isEmpty() == false) {
                        String queryString = BaseEventRecord.buildQuery(dataDictionary, this.queryMap);
                        this.pingQueue.add(1, -1L, this.pingType, 5, timestamp, pingUrl, queryString, null, true);
                        dataDictionary.put("nol_ocrtag", "");
                        dataDictionary.put("ocrtag", "");
                        AsyncTaskHost.AsyncTask asyncTask = this.asyncTask;
                        if (asyncTask != null) {
                              asyncTask.finish();
                        }
                  }
            } else {
                  return;
            }
      }
}
