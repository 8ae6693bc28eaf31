/*
 * Collects separate view and data helpers: shadow elevation syncing for ElevatedShapeDrawable
 * backgrounds, per-view state kept in a view tag with listener dispatch, annotation lookup, Ktor
 * body conversion and channel writes, corner strategy choice, packing two floats into a Long with
 * bit checks, slider tick snapping and a line-break formatter. The only state they share is the
 * ViewState stored in each view's tag; updateBackgroundShadow forwards to updateShadowElevation.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.util.lerp
import androidx.core.view.ViewCompat
import androidx.core.view.allViews
import cache.FileCache
import corner.Corner
import io.ktor.http.content.NullBody
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.math.abs
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.io.InternalIoApi
import kotlinx.io.unsafe.UnsafeBufferOperations
import kotlinx.io.UnsafeIoApi
import load.CacheKey
import names.QualifiedName
import reflect.ReflectAnnotation
import reflect.classIdOf
import shape.CutCorner
import shape.ElevatedShapeDrawable
import shape.RoundedCorner
import store.CacheWriter
import writer.ByteBufferWriter

/**
 * Zero decodes in describeLineBreak as Unspecified for all three fields.
 */
const val UNSPECIFIED: Int = 0b000_00000_0000_00_00

const val VERSION_CODE: Int = 66305

// File cache that never stores anything.
class NoOpFileCache : FileCache {
  override fun put(key: CacheKey, writer: CacheWriter) {}

  override fun get(key: CacheKey): File? = null
}

/**
 * Does nothing unless the background is an ElevatedShapeDrawable.
 */
fun setShadowElevation(viewgroup: ViewGroup, f: Float) {
  (viewgroup.background as? ElevatedShapeDrawable)?.apply { setElevation(f) }
}

fun updateBackgroundShadow(viewgroup: ViewGroup) {
  (viewgroup.background as? ElevatedShapeDrawable)?.apply {
    updateShadowElevation(viewgroup, this)
  }
}

fun updateShadowElevation(view: View, drawable: ElevatedShapeDrawable) {
  val elevationOverlay = drawable.state.overlay
  // A null overlay counts as disabled, so the walk is skipped.
  if (elevationOverlay?.enabled != true) return
  // The walk starts at the direct parent, so the view's own elevation is not included in the sum.
  var parentView: View = view
  var parentParent = view.parent
  var elevation = 0f
  // Sum up the elevation of all ancestor views
  while (parentParent is View) {
    parentView = parentParent
    elevation += ViewCompat.getElevation(parentView)
    parentParent = parentParent.parent
  }
  // The drawable is only refreshed when the summed elevation changed, e.g. ancestors at 2f and 4f
  // give 6f.
  if (drawable.state.parentElevation != elevation) {
    drawable.state.parentElevation = elevation
    drawable.updateElevation()
  }
}

/**
 * Returns the ViewState in the view's tag, creating and storing one on first access so later calls
 * get the same object.
 */
fun VIewState(view: View): ViewState =
  view.getTag(R.id.web_view_state) as ViewState? ?: ViewState().also {
    view.setTag(R.id.web_view_state, it)
  }

fun invokeTagListeners(view: View) {
  // allViews yields the view itself and all its descendants, and each visited view gets a
  // ViewState if it had none.
  val iterator = view.allViews.iterator()
  while (iterator.hasNext()) {
    val viewState = VIewState(iterator.next())
    val listeners = viewState.listeners
    // Listeners run from the last in the list to the first.
    var index = listeners.lastIndex
    while (index >= 0) {
      val listener = listeners[index]
      listener.invoke()
      index--
    }
  }
}

fun toAnnotationList(array: Array<Annotation>): ArrayList<ReflectAnnotation> {
  val answer: ArrayList<ReflectAnnotation> = ArrayList(array.size)
  for (element in array) {
    answer += ReflectAnnotation(element)
  }
  return answer
}

fun findAnnotation(array: Array<Annotation>, fqName: QualifiedName): ReflectAnnotation? {
  for (element in array) {
    // Compares each annotation class's qualified name with fqName and returns the first match, or
    // null if none matches.
    if (classIdOf(element.annotationClass.java).asFqName() == fqName) {
      return ReflectAnnotation(element)
    }
  }
  return null
}

// Tries each converter in turn until one produces a value or the body is consumed.
suspend fun deserialize(
  converters: ArrayList<ContentConverter>,
  body: ByteReadChannel,
  typeInfo: TypeInfo,
  charset: Charset
): Any {
  // Converters run one at a time; the first non-null result wins, and a converter that leaves the
  // body closed ends the search with null.
  val result = converters.asFlow()
    .map { it.deserialize(charset, typeInfo, body) }
    .firstOrNull { it != null || body.isClosedForRead }
  if (result != null) return result
  // No converter produced a value and the body is still unread, so the raw channel is returned.
  if (!body.isClosedForRead) return body
  // The body was consumed without a value: only a nullable target type accepts NullBody, otherwise
  // conversion fails.
  if (typeInfo.kotlinType?.isMarkedNullable != true) {
    throw ContentConvertException("No suitable converter found for $typeInfo")
  }
  return NullBody
}

@OptIn(InternalAPI::class, InternalIoApi::class, UnsafeIoApi::class)
suspend fun writeToChannel(source: ByteWriteChannel, destination: ByteBufferWriter) {
  // Asks for at least 1 byte at the buffer's tail; the lambda reports the bytes written as how far
  // the destination moved the ByteBuffer position past offset.
  UnsafeBufferOperations.writeToTail(source.writeBuffer.buffer, 1) { byteArray, offset, end ->
    val buffer: ByteBuffer =
      ByteBuffer.wrap(byteArray, offset, end - offset)
    destination.write(buffer)
    buffer.position() - offset
  }
  // Flushing makes the newly written bytes visible to the channel's reader.
  source.flush()
}

/**
 * Generation 1 selects cut corners; any other value, including 0 or negatives, gives rounded
 * corners.
 */
fun createStrategy(generation: Int): Corner =
  when (generation) {
    1 -> CutCorner()
    else -> RoundedCorner()
  }

fun packFloats(val1: Float, val2: Float): Long {
  val v1 = val1.toRawBits().toLong()
  val v2 = val2.toRawBits().toLong()
  // The first float fills the high 32 bits; the mask stops the second value's sign extension from
  // filling them, e.g. -1f (0xBF800000) would otherwise set every high bit.
  return v1.shl(32) or (v2 and 0xffffffffL)
}

// True when neither packed float has all exponent bits set (no infinity or NaN).
fun isFiniteFloatPair(value: Long): Boolean {
  // Each 32-bit half becomes zero exactly when its float's exponent bits are all set.
  val first = (value and 0x7f8000007f800000L) xor 0x7f8000007f800000L
  // Zero-lane test: 4294967297 subtracts 1 from each half and the negative constant keeps each
  // half's top bit, so the result is nonzero only if some half was zero.
  val second = first.inv() and (first - 4294967297L) and -9223372034707292160L
  return second == 0L
}

// True when both packed floats hold the unspecified NaN pattern.
fun isInfiniteFloatPair(value: Long): Boolean =
  0x7fffffff7fffffffL and value == 0x7fc000007fc00000L

fun snapToTick(fraction: Float, tickFractions: FloatArray, min: Float, max: Float): Float {
  // With no ticks the fraction is returned unchanged.
  if (tickFractions.isEmpty()) return fraction
  // Picks the tick whose value mapped into min..max lies closest to fraction and returns that
  // mapped value, e.g. min 0, max 10, ticks 0, 0.5, 1 and fraction 6 give 5.
  val tick = tickFractions.minBy { abs(lerp(min, max, it) - fraction) }
  return lerp(min, max, tick)
}

// Strategy, strictness and word break are packed one per byte.
fun describeLineBreak(value: Int): String {
  // Bits above the third byte are ignored and unknown byte values print Invalid, e.g. 0x010203
  // gives Balanced, Loose and WordBreak.None.
  val strategy = when (value and 0xFF) {
    1 -> "Strategy.Simple"
    2 -> "Strategy.HighQuality"
    3 -> "Strategy.Balanced"
    0 -> "Strategy.Unspecified"
    else -> "Invalid"
  }
  val strictness = when ((value shr 8) and 0xFF) {
    1 -> "Strictness.None"
    2 -> "Strictness.Loose"
    3 -> "Strictness.Normal"
    4 -> "Strictness.Strict"
    0 -> "Strictness.Unspecified"
    else -> "Invalid"
  }
  val wordBreak = when ((value shr 16) and 0xFF) {
    1 -> "WordBreak.None"
    2 -> "WordBreak.Phrase"
    0 -> "WordBreak.Unspecified"
    else -> "Invalid"
  }
  return "LineBreak(strategy=$strategy, strictness=$strictness, wordBreak=$wordBreak)"
}
