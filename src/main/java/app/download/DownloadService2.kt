/*
 * Runs downloads as an Android service: each onStartCommand reads a command code from the intent
 * and, on a coroutine in scope, enqueues one download, cancels one by video id and stream name, or
 * enqueues everything downloadSource.syncProfiles returns. Enqueued items go to the DownloadQueue
 * built in onCreate, which reports starts, progress and cancellations back through
 * DefaultDownloadCallback. That callback updates the notification, moves the service to the
 * foreground and emits on the shared events flow. The head of the queue is the running download:
 * cancelling it cancels its job, while later items are removed from the list and subtracted from
 * activeCount. onCreate must run before any command, and onDestroy drops pending items and cancels
 * the scope.
 */
package app.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import de.ralvarex.mediathek.tivi.R
import app.logging.Logger2
import app.notification.NotificationFactory
import app.norvevik.model.Caption
import download.DownloadCaption
import download.DownloadData
import download.DownloadQueueItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Subclasses supply the workers, notification factory and download source, and T is the data type
 * carried through queue items and events.
 */
abstract class DownloadService2<T : DownloadData> : Service() {

	private val logger = Logger2.Tagged(DownloadService2::class.java.simpleName)
	/**
	 * Assigned in onCreate, so any command or callback that reads it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var downloadManager: DownloadQueue<T>
	private val storage = StorageCache()
	/**
	 * All command handling and progress emission runs here on the IO dispatcher, and onDestroy
	 * cancels it as its last step.
	 */
	val scope = CoroutineScope(
		Dispatchers.IO +
				Job() +
				CoroutineExceptionHandler { _, throwable ->
					logger.error("Download error")
				} )

	abstract fun createDownloaders(): List<DownloadWorker<T>>

	abstract val notificationFactory: NotificationFactory

	abstract val downloadSource : DownloadSource<T>

	/**
	 * What the queue reports to the service about its downloads.
	 */
	interface DownloadCallback<T : DownloadData> {
		fun onDownloadCancelled(id: String, activeCount: Int, item: DownloadQueueItem<T>)

		fun onProgressChanged(activeId: String, percentage: Float, activeCount: Int, activeItem: DownloadQueueItem<T>)

		fun onDownloadStarted(id: String, activeCount: Int, item: DownloadQueueItem<T>)
	}

	/**
	 * Casts both the service and the item to their DownloadData-typed forms to build a
	 * DownloadingCoroutine and invoke it; the casts are unchecked because T is erased at runtime.
	 */
	@Suppress("UNCHECKED_CAST")
	suspend fun startDownloading(item: DownloadQueueItem<T>) =
		DownloadingCoroutine(this as DownloadService2<DownloadData>, item as DownloadQueueItem<DownloadData>)()

	override fun onCreate() {
		// Channels exist only from API 26, and every notification below is posted on this channel
		// id.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannels.create(
				getString(R.string.notification_channel_id_download),
				getString(R.string.notification_channel_title_download)
			)
			(getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
				.createNotificationChannel(channel)
		}
		// The queue gets the callback and the worker list together, so the callback is in place
		// before any download can start.
		downloadManager = DownloadQueue(DefaultDownloadCallback(), createDownloaders())
	}

	override fun onDestroy() {
		val queue = downloadManager

		val queueState = "stopped service and ${queue.activeCount.get()} active downloads"
		logger.debug(queueState)

		var currentDownload: Downloader<T>? = null
		val pendingDownloads = mutableListOf<DownloadQueueItem<T>>()

		// Under the queue lock, index 0 is the running download and is kept so its job can be
		// cancelled, while each later item is subtracted from activeCount and collected; for
		// example [A, B, C] with activeCount 3 leaves activeCount 1 and pending [B, C].
		queue.withQueue {
			for ((i, item) in queue.queue.withIndex()) {
				if (i == 0) currentDownload = item
				else {
					queue.activeCount.decrementAndGet()
					pendingDownloads.add(item.request)
				}
			}
			// Trims the list down to its head; an empty queue is left as is.
			while (queue.queue.size > 1) queue.queue.removeAt(queue.queue.lastIndex)
		}

		// The running job is cancelled after the lock is released.
		currentDownload?.downloadJob?.cancel()
		currentDownload?.downloadJob = null

		// Each pending item is reported outside the lock, with the count as it stands at that
		// moment.
		for (item in pendingDownloads) {
			queue.downloadManager.onDownloadCancelled(item.id, queue.activeCount.get(), item)
		}

		// The scope is cancelled only after the cancellation callbacks above have launched their
		// work.
		scope.cancel()
	}

	/**
	 * Binding always fails, so clients can only talk to the service through started intents.
	 */
	override fun onBind(intent: Intent): IBinder {
		throw UnsupportedOperationException("communicate via onStartCommand")
	}

	/**
	 * The work runs asynchronously, so this returns START_STICKY at once; a null intent, as the
	 * system delivers when restarting a sticky service, is handled like command 3.
	 */
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		scope.launch {
			if (intent == null) {
				enqueueAll()
			} else {
				val downloadData =
					intent.extras?.getParcelable<T>("EXTRA_DOWNLOAD_DATA")
				val onlyWifi = intent.getBooleanExtra("EXTRA_ONLY_WIFI", false)
				// 1 enqueues downloadData, 2 cancels by identifier and 3 enqueues everything; a
				// missing or unknown code does nothing apart from the stop check below.
				when (intent.getIntExtra("EXTRA_COMMAND", -1)) {
					1 -> {
						// With onlyWifi set, any transport other than Wi-Fi or Ethernet blocks the
						// download, including cellular, VPN and the -1 returned for an unknown
						// network, and a warning is posted instead.
						downloadData?.let { data ->
							if (onlyWifi && activeTransportType() !in listOf(
									NetworkCapabilities.TRANSPORT_WIFI,
									NetworkCapabilities.TRANSPORT_ETHERNET
								)
							) {
								val intent = notificationFactory.activityIntent(this@DownloadService2, data)
								// The request code comes from the video id's hash, so each video
								// keeps its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes
								// its extras.
								val activity = PendingIntent.getActivity(this@DownloadService2, data.video.id.hashCode(), intent,
									PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

								// The warning is tagged with the video id and uses id 1, the same
								// pair enqueueDownload cancels once the video is queued.
								val notification = NotificationCompat.Builder(
									this@DownloadService2,
									getString(R.string.notification_channel_id_download)
								)
									.apply {
										setSmallIcon(R.drawable.ic_baseline_daynight_bitte_24)
										setContentTitle(getString(R.string.download_mobile_network_warning_title))
										setContentIntent(activity)
										setStyle(NotificationCompat.BigTextStyle()
											.setBigContentTitle(getString(R.string.download_mobile_network_warning_title))
											.bigText(getString(R.string.download_mobile_network_warning_text, data.video.title))
										)
										addAction(NotificationCompat.Action(null, "Zum Video", activity))
										setColor(getColor(R.color.accent))
										setAutoCancel(true)
									}
									.build()
								(getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
									.notify(data.video.id, 1, notification)
							} else {
								enqueueDownload(data)
							}
						}
					}
					2 -> {
						val identifier =
							intent.extras?.getParcelable<DownloadIdentifier>(
								"EXTRA_DOWNLOAD_IDENTIFIER"
							)
						identifier?.let { download ->
							val queue = downloadManager
							// A match needs both the video id and the stream name, which is
							// compared with data.id.
							val id = identifier.videoId
							val variantId = identifier.streamName
							var cancelledDownload: DownloadQueueItem<T>? = null
							var currentDownload: Downloader<T>? = null

							queue.withQueue {
								val idx =
									queue.queue.indexOfFirst { it.request.id == id && variantId == it.request.data.id }
								when {
									// idx > 0 is queued but not running, so it is removed and
									// counted down here; idx == 0 is running and only has its job
									// cancelled; -1 matches nothing and does nothing.
									idx > 0 -> {
										cancelledDownload = queue.queue.removeAt(idx).request
										queue.activeCount.decrementAndGet()
									}
									idx == 0 -> {
										currentDownload = queue.queue[idx]
									}
								}
							}

							cancelledDownload?.let { item ->
								queue.downloadManager.onDownloadCancelled(id, queue.activeCount.get(), item)
							}

							// Cancellation is done outside the lock, as in onDestroy.
							currentDownload?.downloadJob?.cancel()
							currentDownload?.downloadJob = null
						}
					}
					3 -> {
						enqueueAll()
					}
				}
			}

			val queue = downloadManager
			// stopSelf(startId) stops only if no later start request has arrived, so a command
			// that comes in meanwhile keeps the service alive.
			if (queue.activeCount.get() == 0) {
				stopSelf(startId)
			}
		}

		return START_STICKY
	}

	// Transport type of the active network, or -1 if it cannot be determined
	private fun activeTransportType(): Int {
		val manager = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
			?: return -1
		val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return -1
		return when {
			capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkCapabilities.TRANSPORT_ETHERNET
			capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkCapabilities.TRANSPORT_WIFI
			capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkCapabilities.TRANSPORT_CELLULAR
			capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkCapabilities.TRANSPORT_VPN
			else -> -1
		}
	}

	/**
	 * Items are enqueued one after another; an IOException on one is caught inside
	 * enqueueDownload, so the rest still run.
	 */
	private suspend fun enqueueAll() {
		val videos: List<T> = downloadSource.syncProfiles()
		for (video in videos) {
			enqueueDownload(video)
		}
	}

	private suspend fun enqueueDownload(data: T) {
		val video = data.video
		val id: String = video.id
		// The free bytes are available blocks times block size, and they must exceed 500 MiB plus
		// expectedSize; for an expectedSize of 200 MiB, exactly 700 MiB free is refused. The check
		// is skipped when videoRowId is null.
		data.videoRowId?.let { expectedSize ->
			val statFs = storage.statFs(filesDir.path)
			val availableSize = statFs.availableBlocksLong.times(statFs.blockSizeLong)
			if (availableSize <= 500 * 1024 * 1024 + expectedSize) {
				logger.debug("Not enough space available to store file of size $expectedSize")
				val activity = PendingIntent.getActivity(this@DownloadService2, video.id.hashCode(),
					notificationFactory.activityIntent(this@DownloadService2, data), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
				// The action intent targets this service; FLAG_CANCEL_CURRENT drops any earlier
				// PendingIntent with the same request code.
				val deleteActivity = PendingIntent.getService(this@DownloadService2, video.id.hashCode(),
					notificationFactory.serviceIntent(this@DownloadService2, data), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)

				val notification = NotificationCompat.Builder(
					this@DownloadService2,
					getString(R.string.notification_channel_id_download)
				)
					.apply {
						setSmallIcon(R.drawable.ic_baseline_daynight_bitte_24)
						setContentTitle(getString(R.string.download_storage_warning_title))
						setContentIntent(activity)
						setStyle(NotificationCompat.BigTextStyle()
							.setBigContentTitle(getString(R.string.download_storage_warning_title))
							.bigText(getString(R.string.download_storage_warning_text, video.title))
						)
						addAction(NotificationCompat.Action(null,
							getString(R.string.download_storage_warning_cancel), deleteActivity))
						setColor(getColor(R.color.accent))
						setAutoCancel(true)
					}
					.build()
				(getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(video.id,
					1, notification)

				// tryEmit never suspends, and its result is ignored here.
				events.tryEmit(NoSpaceEvent(id))
				return
			}
		}
		// A blank or missing data title ends the request with a failure event and no queue entry.
		if (data.title.isNullOrBlank()) {
			logger.debug("Failed to enqueue video download for ${video.title}")
			events.tryEmit(DownloadFailedEvent(id))
			return
		}
		// For example, id v1, data id hd and videoFilePath x give the folder v1-hd-x and the file
		// v1-hd-x.mp4.
		val fileName = "$id-${data.id}-${data.videoFilePath}"
		try {
			// DirectoryCreationException is an IOException, so a directory or file that cannot be
			// created lands in the catch below.
			val (baseDir, videoFile) = prepareDirectories(fileName)

			val captions = buildDownloadTasks(baseDir, data.captions)
			val downloadJob = downloadSource.onDownloadUpdated(data, baseDir.path, videoFile.path, captions)
			val item = DownloadQueueItem(id, data, baseDir, videoFile, captions, downloadJob)

			// Once queued, any mobile-network or storage warning for this video is removed, since
			// both use the video id tag and id 1.
			downloadManager.enqueue(item)
			(getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(video.id, 1)

			logger.debug("enqueued video download for ${video.title}")
		} catch (exc: IOException) {
			logger.error("failed to enqueue video download for ${video.title}")
			events.tryEmit(DownloadFailedEvent(id))
		}
	}

	/**
	 * Each step creates its target only when it is missing, so an existing folder or video file is
	 * reused as it is.
	 */
	private fun prepareDirectories(name: String): Pair<File, File> {
		// Check if base dir exists
		val rootDir = File(filesDir, "offlineVideos")
		if (!rootDir.isDirectory && !rootDir.mkdir()) throw DirectoryCreationException()

		// Check if target dir exists
		val baseDir = File(rootDir, name)
		if (!baseDir.isDirectory && !baseDir.mkdir()) throw DirectoryCreationException()

		// Check if output file exists
		val videoFile = File(baseDir, "$name.mp4")
		if (!videoFile.isFile && !videoFile.createNewFile()) throw DirectoryCreationException()

		return Pair(baseDir, videoFile)
	}

	private fun buildDownloadTasks(
		baseDir: File,
		captions: List<Caption>
	): ArrayList<DownloadCaption> {
		val downloadCaptions = arrayListOf<DownloadCaption>()
		for (caption in captions) {
			// Captions with no file format are skipped; the file name joins media type (or
			// "unknown"), language and format with no separator between the last two.
			val outputCaption = caption.source?.let {
				// For example, a caption with no type, language de and source named VTT becomes
				// unknown-deVTT.
				val captionFile =
					"${caption.type?.name ?: "unknown"}-${caption.language}${it.name}"
				val outputCaption = File(baseDir, captionFile)
				DownloadCaption(caption, outputCaption)
			}
			outputCaption?.let { downloadCaptions.add(it) }
		}
		return downloadCaptions
	}

	/**
	 * Subclasses IOException so the catch in enqueueDownload handles it.
	 */
	class DirectoryCreationException : IOException()

	/**
	 * An inner class, so the callbacks reach the service's scope, notification factory and
	 * download source.
	 */
	inner class DefaultDownloadCallback : DownloadCallback<T> {

		val service: DownloadService2<T> get() = this@DownloadService2

		override fun onDownloadCancelled(id: String, activeCount: Int, item: DownloadQueueItem<T>) {
			// Detached from the scope's job so the deletion and event still run when the service is
			// destroyed right after this call.
			scope.launch(NonCancellable) {
				val data = item.data
				downloadSource.onItemDeleted(data)
				events.tryEmit(DownloadEvent.Cancelled(id, data))
				// When the reported count reaches zero, the foreground notification is removed and
				// the service stops.
				if (activeCount <= 0) {
					stopForeground(STOP_FOREGROUND_REMOVE)
					stopSelf()
				}
			}
		}

		/**
		 * One builder is reused for every progress and start notification, and setOnlyAlertOnce
		 * keeps repeated posts on id 1 from alerting again.
		 */
		private val notificationBuilder =
			NotificationCompat.Builder(
				this@DownloadService2,
				getString(R.string.notification_channel_id_download)
			)
				.apply {
					setOnlyAlertOnce(true)
				}

		override fun onProgressChanged(
			activeId: String,
			percentage: Float,
			activeCount: Int,
			activeItem: DownloadQueueItem<T>
		) {
			// percentage is scaled by 100 and rounded, so 0.456 becomes 46.
			val progress = (percentage * 100).roundToInt()
			val notification = notificationFactory.build(
				this@DownloadService2,
				notificationBuilder,
				progress,
				activeCount,
				activeItem.data
			)

			(getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
				.notify(1, notification)

			// emit can suspend when the buffer is full, so it is launched rather than blocking the
			// queue's caller.
			scope.launch {
				val data = activeItem.data
				events.emit(DownloadEvent.Progress(activeId, data, progress, activeCount))
			}
		}

		override fun onDownloadStarted(
			id: String,
			activeCount: Int,
			item: DownloadQueueItem<T>
		) {
			val notification = notificationFactory.build(
				this@DownloadService2,
				notificationBuilder,
				0,
				activeCount,
				item.data
			)

			// The branches pick the foreground-start call by API level; below Q the service calls
			// startForeground with id 1 directly.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				startForeground(1, notification)
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				r1.z_2.a(this@DownloadService2, notification)
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				r1.y_2.a(this@DownloadService2, notification)
			} else {
				startForeground(1, notification)
			}

			events.tryEmit(DownloadEvent.Started(id, item.data))
		}
	}

	companion object {
		/**
		 * Shared by every service instance; replay 1 hands each new collector the latest event,
		 * and tryEmit drops an event when slow collectors leave both buffer slots full.
		 */
		val events = MutableSharedFlow<DownloadEvent>(replay = 1, extraBufferCapacity = 1)
	}
}
