/*
 * Gathers unrelated top-level helpers: a factory that builds configured session objects, Compose
 * helpers for saveable state and pointer gestures, argument and constraint checks,
 * resolver-context derivation, WorkManager assembly, query-parameter decoding and a lookup in a
 * hash-sorted set. The functions keep no shared mutable state, and none of them calls another,
 * apart from awaitEachPointerGesture calling awaitPointersUp. createProcessor is the largest part.
 * It matches a data source and event type case-insensitively against fixed pairs and wires the
 * chosen session's tracker, timer or reporter links. Any pair it does not match falls through to a
 * GenericProcessor, whose timer mode, interval settings and record indices are read from that
 * processor's parameters.
 */
package app.processing

import app.ping.AppApi
import app.ping.AppUtils
import app.ping.BaseSession
import app.ping.DcrVideoStreamDurationBasicProcessor
import app.ping.DcrVideoStreamDurationProcessor
import app.ping.DeviceInfoSnapshot
import app.ping.DtvrSubminuteReporter
import app.ping.EmptyRequest
import app.ping.GenericProcessor
import app.ping.Id3IntervalProcessor
import app.ping.IntervalTimer
import app.ping.MetadataLookup
import app.ping.MtvrDaypartProcessor
import app.ping.MtvrEpisodeProcessor
import app.ping.MtvrImpressionProcessor
import app.ping.MtvrIntervalBasicProcessor
import app.ping.MtvrIntervalProcessor
import app.ping.MtvrSubminuteIntervalProcessor
import app.ping.OcrImpressionProcessor
import app.ping.ProgressSnapshotTask
import app.ping.SessionRecord
import app.ping.StaticIntervalProcessor
import app.ping.StreamDurationTimer
import app.ping.StreamTracker
import app.ping.TimeshiftSession
import app.ping.ViewSession
import app.ping.VodTask
import app.ping.VriImpressionProcessor
import app.lazylayout.LazySaveableStateHolder
import app.resolve.JavaResolverContext
import app.resolve.LazyTypeParameterResolver
import app.descriptors.ContainerDescriptor
import app.annotations.Annotations
import app.javamodel.TypeParameterListOwner
import app.collection.HashArraySet
import app.collection.internal.SortedArrays
import app.greedy.GreedyScheduler
import app.sqlite.ContextOpenHelperFactory
import app.systemjob.SystemJobScheduler
import app.taskexecutor.WorkManagerTaskExecutor
import app.trackers.Trackers
import app.utils.PackageManagerHelper
import app.work.Logger

import android.content.Context

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Constraints
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

import java.util.ConcurrentModificationException

const val DEFAULT_FLAGS = 0

/**
 * Gives the content a LazySaveableStateHolder that wraps the current saveable registry and
 * survives state restoration. The holder is also installed as LocalSaveableStateRegistry, so
 * saveable state in descendants goes through the holder rather than straight to the outer
 * registry.
 */
@Composable
fun RenderComposable(content: @Composable (LazySaveableStateHolder) -> Unit) {
  val registry = LocalSaveableStateRegistry.current
  // Keyed on registry, so a different outer registry yields a new holder. On save, the holder's
  // own performSave map is stored. On restore, a holder is rebuilt around the current registry
  // with that map.
  val holder = rememberSaveable(
    registry,
    saver = Saver<LazySaveableStateHolder, Map<String, List<Any?>>>(
      save = { it.performSave() },
      restore = { LazySaveableStateHolder(registry, it) }
    )
  ) {
    // On first composition there is nothing to restore, so the holder starts with an empty map.
    LazySaveableStateHolder(registry, emptyMap())
  }
  CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
    content(holder)
  }
}

/**
 * Builds the session for one processor id from its data source and event type, comparing both
 * without regard to case. It returns null when getUrl is null or empty, or when either string is
 * null. Any unmatched pair, including a known source with an unknown event, gets a
 * GenericProcessor.
 */
fun createProcessor(
  id: Int,
  name: String?,
  dataSource: String?,
  eventType: String?,
  getUrl: String?,
  backup: MetadataLookup,
  proxy: AppApi,
  streamDuration: String?,
): BaseSession? {
  return if (!getUrl.isNullOrEmpty()) {
    if (dataSource == null || eventType == null) {
      null
    } else if (dataSource.equals("dcrvideo", ignoreCase = true)
        && eventType.equals("impression", ignoreCase = true)
    ) {
      ProgressSnapshotTask(id, 0, backup, proxy)
    } else if (dataSource.equals("dcrvideo", ignoreCase = true)
        && eventType.equals("interval", ignoreCase = true)
    ) {
      // "1" selects the session that also tracks the stream.
      val enabled = streamDuration.equals("1", ignoreCase = true)
      // streamDuration may be null; String?.equals then returns false, so a missing value selects
      // the basic variant.
      if (enabled) {
        val session = ViewSession(id, 2, backup, proxy)
        // The tracker is cleared first so that, with tracking disabled, it stays null and the
        // record link below is skipped.
        session.tracker = null
        if (AppUtils.isTrackerEnabled()) {
          session.tracker = StreamTracker(proxy)
        }
        // The session registers itself as its own listener.
        session.listener = session
        val record = session.record
        // The tracker is handed to the record's handler only when both exist, and only after it
        // has been marked attached.
        if (record != null) {
          val tracker = session.tracker
          if (tracker != null) {
            tracker.attached = true
            record.handler?.tracker = tracker
          }
        }
        session
      } else {
        TimeshiftSession(id, 2, backup, proxy)
      }
    } else if (dataSource.equals("dcrvideo", ignoreCase = true)
        && eventType.equals("streamduration", ignoreCase = true)) {
      val enabled = streamDuration.equals("1", ignoreCase = true)
      if (enabled) {
        val processor = DcrVideoStreamDurationProcessor(id, 6, backup, proxy)
        processor.tracker = null
        // The timer starts at zero and is linked both ways, with processor.timer and timer.owner,
        // before the tracker is considered.
        val timer = StreamDurationTimer()
        timer.elapsed = 0L
        processor.timer = timer
        timer.owner = processor
        if (AppUtils.isTrackerEnabled()) {
          processor.tracker = StreamTracker(proxy)
        }
        val record = processor.record
        if (record != null) {
          val tracker = processor.tracker
          if (tracker != null) {
            tracker.attached = true
            record.handler?.tracker = tracker
          }
        }
        processor
      } else {
        DcrVideoStreamDurationBasicProcessor(id, 6, backup, proxy)
      }
    } else if (dataSource.equals("dcrstatic", ignoreCase = true)
        && eventType.equals("appstart", ignoreCase = true)
    ) {
      EmptyRequest(id, 5, backup, proxy)
    } else if (dataSource.equals("dcrstatic", ignoreCase = true)
        && eventType.equals("impression", ignoreCase = true)
    ) {
      DeviceInfoSnapshot(id, 0, backup, proxy)
    } else if (dataSource.equals("dcrstatic", ignoreCase = true)
        && eventType.equals("interval", ignoreCase = true)
    ) {
      StaticIntervalProcessor(id, 2, backup, proxy)
    } else if (dataSource.equals("ocr", ignoreCase = true)
        && eventType.equals("impression", ignoreCase = true)
    ) {
      OcrImpressionProcessor(id, 4, 0, backup, proxy)
    } else if (dataSource.equals("mtvr", ignoreCase = true)
        && eventType.equals("impression", ignoreCase = true)
    ) {
      MtvrImpressionProcessor(id, 3, 0, backup, proxy)
    } else if (dataSource.equals("mtvr", ignoreCase = true)
        && eventType.equals("episode", ignoreCase = true)
    ) {
      MtvrEpisodeProcessor(id, 3, 1, backup, proxy)
    } else if (dataSource.equals("mtvr", ignoreCase = true)
        && eventType.equals("interval", ignoreCase = true)
    ) {
      val enabled = streamDuration.equals("1", ignoreCase = true)
      if (enabled) {
        val processor = MtvrIntervalProcessor(id, 3, 2, backup, proxy)
        processor.tracker = null
        val timer = IntervalTimer()
        timer.elapsed = 0L
        processor.timer = timer
        timer.owner = processor
        // Unlike the DCR branches, this one copies the proxy's state onto the processor and does
        // not hand the tracker to a record handler.
        processor.appState = proxy.state
        if (AppUtils.isTrackerEnabled()) {
          processor.tracker = StreamTracker(proxy)
        }
        processor
      } else {
        MtvrIntervalBasicProcessor(id, 3, 2, backup, proxy)
      }
    } else if (dataSource.equals("mtvr", ignoreCase = true)
        && eventType.equals("daypart", ignoreCase = true)
    ) {
      MtvrDaypartProcessor(id, 3, 4, backup, proxy)
    } else if (dataSource.equals("mtvrsubminute", ignoreCase = true)
            && eventType.equals("interval", ignoreCase = true)
    ) {
      // The reporter is sized from the processor's reportInterval. It is then registered in three
      // places: the processor's field, the registry listener list and the record handler. The last
      // two are skipped silently when registry or record is null.
      val subminuteProcessor = MtvrSubminuteIntervalProcessor(id, 0xA, 2, backup, proxy)
      val reporter = DtvrSubminuteReporter(
              proxy,
              subminuteProcessor.reportInterval
      )
      subminuteProcessor.reporter = reporter
      subminuteProcessor.registry?.listeners?.add(reporter)
      subminuteProcessor.record?.handler?.subminuteReporter = reporter
      subminuteProcessor
    } else if (dataSource.equals("id3", ignoreCase = true)
        && eventType.equals("interval", ignoreCase = true)) {
      Id3IntervalProcessor(id, 0, 2, backup, proxy)
    } else if (dataSource.equals("vrivideo", ignoreCase = true)
        && eventType.equals("impression", ignoreCase = true)) {
      VriImpressionProcessor(id, 0, backup, proxy)
    } else if (dataSource.equals("vrivideo", ignoreCase = true)
        && eventType.equals("modcadence", ignoreCase = true)) {
      VodTask(id, 7, backup, proxy)
    } else {
      // Maps the source to a numeric type. For example, "dprid3" gives 2 and any unlisted source
      // gives 11. Type 2 alone picks the fd offset default below.
      val adType = when {
        dataSource.equals("dprid3", ignoreCase = true) -> 2
        dataSource.equals("dpr", ignoreCase = true) -> 1
        dataSource.equals("drm", ignoreCase = true) -> 6
        dataSource.equals("vc", ignoreCase = true) -> 5
        else -> 0xB
      }

      // Maps the event name to a number passed both to GenericProcessor and to the SessionRecord.
      // An unlisted event gives 8.
      val eventNum: Int = when {
        eventType.equals("episode", ignoreCase = true) -> 1
        eventType.equals("interval", ignoreCase = true) -> 2
        eventType.equals("impression", ignoreCase = true) -> 0
        eventType.equals("daypart", ignoreCase = true) -> 4
        eventType.equals("stream", ignoreCase = true) -> 3
        else -> 8
      }

      // These fields are reset to blank or sentinel values before any parameter is read.
      // lastTimestamp uses -1 rather than 0.
      val p = GenericProcessor(id, adType, eventNum, backup, proxy)
      p.enabled = true
      p.lastTag = ""
      p.lastTimestamp = -1L
      p.lastChannel = ""
      p.lastName = ""
      p.pendingData = ""
      p.pendingTime = 0L
      val params = p.params
      var timeValue: String? = params.lookup("nol_timer")

      // A numeric timer value is treated like a missing one and gets the default offset.
      val isNumber = timeValue != null && try {
        timeValue.toInt()
        true
      } catch (e: Exception) {
        false
      }
      if (timeValue == null || isNumber) {
        timeValue = if (2 == adType) "nol_fdoffset" else "nol_cmsoffset"
      }
      when {
        // A nol_timer value naming none of the three offsets leaves timerMode as the processor
        // already had it. For example, source "dpr" with nol_timer "30" counts as numeric, becomes
        // nol_cmsoffset and so gives mode 0.
        timeValue.equals("nol_cmsoffset", ignoreCase = true) ->
          p.timerMode = 0
        timeValue.equals("nol_fdoffset", ignoreCase = true) -> {
          p.timerMode = 2
          p.usesFdOffset = true
        }
        timeValue.equals("nol_pcoffset", ignoreCase = true) -> {
          p.timerMode = 1
          p.usesPcOffset = true
        }
      }
      val getValues = params.lookup("nol_intrvlThrshld")
      if (!getValues.isNullOrEmpty()) {
        // A non-numeric threshold makes toInt throw here, outside the try block below, so the
        // exception leaves createProcessor. An absent threshold defaults to 90.
        p.intervalThreshold = getValues.toInt()
      } else {
        p.intervalThreshold = 90
      }
      // Only mode 0 (cms) reads the cms gap key. Modes 1, 2 and any other value read the id3 gap
      // key.
      val getValues1 = if (0 == p.timerMode) {
        params.lookup("nol_cmsIntrvlGp")
      } else {
        params.lookup("nol_id3IntrvlGp")
      }
      if (!getValues1.isNullOrEmpty()) {
        p.intervalGap = getValues1.toInt()
      } else {
        // The default gap is 2 for cms mode and 15 for every other mode. For example, a "dprid3"
        // source with no timer parameter ends in mode 2 with a gap of 15.
        p.intervalGap = if (0 != p.timerMode) {
          15
        } else {
          2
        }
      }
      p.config?.let { session ->
        p.primarySetting = session.primaryValue
        p.secondarySetting = session.secondaryValue
      }
      // The first argument is periodCount times periodLength, truncated to Int. It is computed
      // after intervalGap, intervalThreshold and timerMode are set, because the record copies
      // them.
      val record = SessionRecord(
              (p.periodCount * p.periodLength).toInt(),
              p.periodLength.toInt(),
              p.queueLimit.toInt(),
              p.processorName,
              p.productType,
              p.sessionType,
              eventNum,
              p.intervalGap,
              p.intervalThreshold,
              p.timerMode,
              p.retryCount.toInt(),
              p.retryDelay.toInt(),
              p.uploadType,
              proxy,
              false,
              null
      )
      p.record = record
      p.recordSnapshot = SessionRecord.Snapshot()
      try {
        // Each numeric entry of nol_id3Map stores its index on the record and pushes nextIndex one
        // past the largest index seen. For example, with nextIndex 4, nol_fdcid "5" raises it to
        // 6, while "2" leaves it at 4.
        val id3 = params.data["nol_id3Map"] as Map<*, *>?
        if (id3 != null && id3.isNotEmpty()) {
          val num = id3["nol_nWebAddress"] as String?
          if (!num.isNullOrEmpty()) {
            val nw = num.toInt()
            // nol_nWebAddress only moves nextIndex; unlike the other keys, no index field stores
            // it.
            if (nw >= record.nextIndex) {
              record.nextIndex = nw + 1
            }
          }
          val pcc = id3["nol_pccid"] as String?
          if (!pcc.isNullOrEmpty()) {
            val pccInt = pcc.toInt()
            record.pcCidIndex = pccInt
            if (pccInt >= record.nextIndex) {
              record.nextIndex = pccInt + 1
            }
          }
          val fdc = id3["nol_fdcid"] as String?
          if (!fdc.isNullOrEmpty()) {
            val fdcInt = fdc.toInt()
            record.fdCidIndex = fdcInt
            if (fdcInt >= record.nextIndex) {
              record.nextIndex = fdcInt + 1
            }
          }
          val wm = id3["nol_watermark"] as String?
          if (!wm.isNullOrEmpty()) {
            val wmInt = wm.toInt()
            record.watermarkIndex = wmInt
            if (wmInt >= record.nextIndex) {
              record.nextIndex = wmInt + 1
            }
          }
          val pcOffset = id3["nol_pcoffset"] as String?
          if (!pcOffset.isNullOrEmpty()) {
            val po = pcOffset.toInt()
            record.pcOffsetIndex = po
            if (po >= record.nextIndex) {
              record.nextIndex = po + 1
            }
          }
          val fdOffset = id3["nol_fdoffset"] as String?
          if (!fdOffset.isNullOrEmpty()) {
            val fo = fdOffset.toInt()
            record.fdOffsetIndex = fo
            if (fo >= record.nextIndex) {
              record.nextIndex = fo + 1
            }
          }
          val breakOut = id3["nol_breakout"] as String?
          if (!breakOut.isNullOrEmpty()) {
            val br = breakOut.toInt()
            record.breakoutIndex = br
            if (br >= record.nextIndex) {
              record.nextIndex = br + 1
            }
          }
        }
        val thresh = params.lookup("nol_chnlCountThrshld")
        val value = if (thresh.isNullOrEmpty()) 10 else thresh.toInt()
        // The channel-count threshold is passed to the record only when it differs from 10.
        if (10 != value) {
          record.setChannelCountThreshold(value)
        }
      } catch (e: NumberFormatException) {
        proxy.log('W', "NumberFormatException occured --> %s ", e.message)
      } catch (e: Exception) {
        proxy.log('W', "Exception occured --> %s ", e.message)
      }
      p
    }
  } else {
    // A missing URL is both logged as a warning and reported as error 7 carrying the processor
    // name.
    proxy.log('W', "URL for processor id(%d) not found.", id)
    proxy.reportError(7, 'E', "(%s) Processor not initialized correctly", name)
    null
  }
}

/**
 * Returns the (row, column) element of left × right, where both are 4×4 matrices stored row by
 * row. It needs arrays of at least 16 floats, with row and column in 0..3.
 */
fun dotProduct(row:Int, column:Int,left:FloatArray,right:FloatArray):Float {
    // row shl 2 is row × 4, the start of that row. For example, row 1 reads left[4..7] against
    // right[column], right[column+4], right[column+8] and right[column+12].
    val offset = row shl 2
    var sum = left[offset] * right[column]
    sum += left[offset + 1] * right[column + 4]
    sum += left[offset + 2] * right[column + 8]
    sum += left[offset + 3] * right[column + 12]
    return sum
}

/**
 * Returns at once if no pointer in the current event is pressed. Otherwise it keeps waiting for
 * events on the Final pass until every pointer is up.
 */
suspend fun AwaitPointerEventScope.awaitPointersUp() {
  var event = currentEvent
  while (event.changes.any { it.pressed }) {
    event = awaitPointerEvent(PointerEventPass.Final)
  }
}

/**
 * Runs block once per gesture inside one pointer-event scope. It waits for all pointers to lift
 * before starting the next run, so one long press is not treated as several gestures.
 */
suspend fun PointerInputScope.awaitEachPointerGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
  val context = currentCoroutineContext()
  awaitPointerEventScope {
    // Cancellation is checked only between gestures, using the context captured before entering
    // the scope.
    while (context.isActive) {
      block()
      awaitPointersUp()
    }
  }
}

/**
 * Throws IllegalArgumentException for zero or any negative level; 1 and above pass.
 */
fun checkParallelism(parallelism: Int) {
  if (parallelism < 1) {
    throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
  }
}

/**
 * Int.MAX_VALUE is the unbounded constraint. A vertical container checks only maxHeight, and any
 * other orientation checks only maxWidth.
 */
fun checkScrollableContainerConstraints(constraints: Constraints, orientation: Orientation) {
  if (orientation == Orientation.Vertical) {
    if (constraints.maxHeight == Int.MAX_VALUE) {
      throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
  } else if (constraints.maxWidth == Int.MAX_VALUE) {
    throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
  }
}

/**
 * Derives a context for container that shares this context's components. Its default qualifiers
 * are computed from container on first access.
 */
fun JavaResolverContext.childContext(
  container: ContainerDescriptor,
  typeParameterOwner: TypeParameterListOwner? = null,
): JavaResolverContext {
  // The NONE mode gives no locking, so the qualifiers should be read from only one thread at a
  // time.
  val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE) { computeDefaultQualifiers(container) }
  val resolverComponents = components
  // With an owner, a new resolver is created for that owner with this context as parent. Without
  // one, the parent's resolver is reused unchanged.
  val resolver = if (typeParameterOwner != null) {
    LazyTypeParameterResolver(this, container, typeParameterOwner, 0)
  } else {
    typeParameterResolver
  }
  return JavaResolverContext(resolverComponents, resolver, defaultQualifiers)
}

fun JavaResolverContext.withAdditionalAnnotations(additionalAnnotations: Annotations): JavaResolverContext {
  // Empty annotations return the same instance rather than a copy.
  if (additionalAnnotations.isEmpty()) {
    return this
  }
  return JavaResolverContext(
    components,
    typeParameterResolver,
    lazy(LazyThreadSafetyMode.NONE) { computeDefaultQualifiers(additionalAnnotations) }
  )
}

/**
 * Builds the WorkManager graph in a fixed order. The executor comes first, then the database,
 * trackers, processor and system-job scheduler, and these feed the two schedulers and the final
 * WorkManagerImpl.
 */
fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
  val workTaskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
  val applicationContext = context.applicationContext
  val serialTaskExecutor = workTaskExecutor.serialTaskExecutor
  val clock = configuration.clock
  // Boolean resource that selects an in-memory database.
  val useTestDatabase = context.resources.getBoolean(2131034123)
  val builder: RoomDatabase.Builder<WorkDatabase>
  // The in-memory database allows main-thread queries. The file database named
  // "androidx.work.workdb" instead uses ContextOpenHelperFactory built on the application context.
  if (useTestDatabase) {
    builder = Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
    builder.allowMainThreadQueries()
  } else {
    builder = Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
    builder.openHelperFactory(ContextOpenHelperFactory(applicationContext))
  }
  // All Room queries run on the serial executor, so they never overlap.
  builder.setQueryExecutor(serialTaskExecutor)
  builder.addCallback(CleanupCallback(clock))
  builder.addMigrations(Migration_1_2)
  builder.addMigrations(RescheduleMigration(applicationContext, 2, 3))
  builder.addMigrations(Migration_3_4)
  builder.addMigrations(Migration_4_5)
  builder.addMigrations(RescheduleMigration(applicationContext, 5, 6))
  builder.addMigrations(Migration_6_7)
  builder.addMigrations(Migration_7_8)
  builder.addMigrations(Migration_8_9)
  builder.addMigrations(WorkMigration9To10(applicationContext))
  builder.addMigrations(RescheduleMigration(applicationContext, 10, 11))
  builder.addMigrations(Migration_11_12)
  builder.addMigrations(Migration_12_13)
  builder.addMigrations(Migration_14_15)
  builder.addMigrations(Migration_16_17)
  builder.addMigrations(RescheduleMigration(applicationContext, 21, 22))
  // When the registered migrations do not chain from the stored version to the current one, Room
  // drops and recreates the tables instead of failing, and stored work is lost.
  builder.fallbackToDestructiveMigration()
  val database = builder.build()
  val trackers = Trackers(context.applicationContext, workTaskExecutor)
  val processor = Processor(context.applicationContext, configuration, workTaskExecutor, database)
  val systemJobScheduler = SystemJobScheduler(context, database, configuration)
  PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
  Logger.get()
  // The system-job scheduler comes first in the list, ahead of the greedy scheduler that shares
  // the processor and executor.
  val schedulers = listOf<Scheduler>(
    systemJobScheduler,
    GreedyScheduler(
      context,
      configuration,
      trackers,
      processor,
      WorkLauncherImpl(processor, workTaskExecutor),
      workTaskExecutor
    )
  )
  return WorkManagerImpl(
    context.applicationContext,
    configuration,
    workTaskExecutor,
    database,
    schedulers,
    processor,
    trackers
  )
}

/**
 * Returns a new Parameters with every name and value URL-decoded; the input builder is not
 * changed.
 */
fun decodeParameters(parameters: ParametersBuilder): Parameters {
  val result = ParametersBuilder()
  for (key in parameters.names()) {
    val values = parameters.getAll(key) ?: emptyList()
    val decodedKey = key.decodeURLQueryComponent()
    // Only values treat '+' as a space. Names keep it, so the name "a+b" stays "a+b" while the
    // value "a+b" becomes "a b". Names that decode to the same text have their values appended
    // under one key.
    val decodedValues = values.map { it.decodeURLQueryComponent(plusIsSpace = true) }
    result.appendAll(decodedKey, decodedValues)
  }
  return result.build()
}

/**
 * Finds key in a set whose entries are sorted by hash. It returns the key's index, or a negative
 * number when the key is absent; an empty set gives -1.
 */
fun indexOfKey(set: HashArraySet, key: Any?, hash: Int): Int {
  val size = set.size
  if (size == 0) {
    return -1
  }
  // An out-of-range index during the search means the arrays changed size underneath, so it is
  // reported as ConcurrentModificationException.
  var index = try {
    SortedArrays.binarySearch(size, hash, set.hashes)
  } catch (e: IndexOutOfBoundsException) {
    throw ConcurrentModificationException()
  }
  // A negative search result is passed through unchanged. Otherwise the search may land anywhere
  // in a run of equal hashes, so keys are compared with equals and a null key is allowed.
  if (index < 0 || key == set.keys[index]) {
    return index
  }
  // Search the run of equal hashes after and before the found position.
  var end = index + 1
  while (end < size && set.hashes[end] == hash) {
    if (key == set.keys[end]) {
      return end
    }
    end++
  }
  // The forward scan left end just past the run; the backward scan starts one before the original
  // hit.
  index--
  while (index >= 0 && set.hashes[index] == hash) {
    if (key == set.keys[index]) {
      return index
    }
    index--
  }
  // Encodes the insertion point after the run. For example, with hashes [3,5,5,5,9], hash 5 and no
  // equal key, end is 4 and the result is -5.
  return end.inv()
}
