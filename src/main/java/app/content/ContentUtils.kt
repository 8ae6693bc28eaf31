/*
 * Helpers for loading and showing content: one packs two ints into a Long, one reads an HTTP
 * response body as text, one sets up an image loader with extra fetcher and decoder factories, and
 * one works out packed layout constraints. The vector part works in layers: copyGroupChildren
 * rebuilds a node tree as fresh builders, and rememberGroupNode uses it to build a
 * GroupNodeHolder. That holder is cached per composition and keyed on the spec's generation and
 * the screen density. The same high/low 32-bit packing appears in packInts and in that cache key.
 */
package app.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuffColorFilter
import android.os.Build
import colors.ColorConverter
import components.ImageFetcherFactory
import components.SvgDecoderFactory
import components.VideoFrameDecoderFactory
import app.reflect.SizeUtils
import io.ktor.utils.io.charsets.decode
import geometry.OffsetUtils
import app.canvas.BlendModeHelper
import app.canvas.BlendModeMapper
import app.canvas.ColorStyle
import io.ktor.http.HttpHeaders as HeaderNames
import io.ktor.http.ContentType as MediaType
import coil.ImageLoader
import kotlinx.io.Source as BufferedSource
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import io.ktor.http.charset
import app.compose.util.CompositionLocals
import ranges.MathRanges
import io.ktor.client.request.HttpRequest as Timing
import io.ktor.client.statement.HttpResponse
import rounding.DensityConverter
import sizes.Size
import io.ktor.util.reflect.TypeInfo as SourceRequest
import unit.Constraints
import vector.GroupBuilder
import vector.GroupNode
import vector.GroupNodeHolder
import vector.GroupSpec
import vector.ShapeBuilder
import vector.ShapeElement
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.typeOf
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

/**
 * x fills the high 32 bits and y the low 32 bits. The mask is needed because y.toLong()
 * sign-extends a negative y, which would overwrite x. For example, x=1 and y=-1 give
 * 0x00000001FFFFFFFF, not -1.
 */
fun packInts(
    x: Int,
    y: Int
): Long =
    (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

/**
 * Job(null) has no parent, so no enclosing scope cancels it; whoever holds it must complete or
 * cancel it.
 */
fun createEmptyHolder(): CompletableJob =
    Job(null)

/**
 * Takes the charset from the Content-Type header, or uses fallbackCharset when there is none, then
 * decodes the whole body into a String.
 */
suspend fun readBodySource(
    response: HttpResponse,
    fallbackCharset: Charset
): String {
    // With "text/html; charset=ISO-8859-1" the header's charset wins; with plain "text/plain", or
    // no header at all, charset() or the lookup yields null and fallbackCharset is used.
    val charset = (
            response.headers[HeaderNames.ContentType]
                ?.let { MediaType.parse(it) }
                ?.let { it.charset() }
                ?: fallbackCharset
            ).newDecoder()
    // The cast needs a non-null body of type BufferedSource; a null result makes it throw.
    val source = response
        .call
        .bodyNullable(
            SourceRequest(
                BufferedSource::class,
                try {
                    // If building the reflective type fails, the request still goes through with
                    // only the class and a null type.
                    typeOf<BufferedSource>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as BufferedSource
    return charset.decode(source)
}

/**
 * Makes a deep copy of group's children into builder, inserting each one at its own index so the
 * order is kept. Children that are neither ShapeElement nor GroupNode are not inserted.
 */
fun copyGroupChildren(
    builder: GroupBuilder,
    group: GroupNode
) {
    for (i in group.children.indices) {
        when (
            val child =
                group.children[i]
        ) {
            is ShapeElement -> {
                // A new ShapeBuilder gets each listed property, so the copy shares no builder with
                // the source tree.
                builder.insertChild(
                    i,
                    ShapeBuilder().apply {
                        name = child.name
                        fillType =
                            child.fillType
                        fillAlpha =
                            child.fillAlpha
                        strokeAlpha =
                            child.strokeAlpha
                        trimPathStart =
                            child.trimPathStart
                        trimPathEnd =
                            child.trimPathEnd
                        trimPathOffset =
                            child.trimPathOffset
                        strokeWidth =
                            child.strokeWidth
                        strokeMiter =
                            child.strokeMiter
                        strokeLineCap =
                            child.strokeLineCap
                        strokeLineJoin =
                            child.strokeLineJoin
                        pathData =
                            child.pathData
                        fillColor =
                            child.fillColor
                        strokeColor =
                            child.strokeColor
                    }
                )
            }

            is GroupNode -> {
                // The group's transform and clip are copied first; then also recurses into the
                // child's own children before the finished builder is inserted, so recursion depth
                // equals nesting depth.
                builder.insertChild(
                    i,
                    GroupBuilder().apply {
                        name = child.name
                        pivotX = child.pivotX
                        scaleX = child.scaleX
                        scaleY = child.scaleY
                        rotation = child.rotation
                        translationX =
                            child.translationX
                        translationY =
                            child.translationY
                        pivotY = child.pivotY
                        clipPathData =
                            child.clipPathData
                    }.also { g ->
                        copyGroupChildren(
                            builder = g,
                            group = child
                        )
                    }
                )
            }
        }
    }
}

fun createImageLoader(
    context: Context
): ImageLoader =
    ImageLoader(context).apply {
        options.registry.apply {
            // Inside this inner apply, this is the registry, so ImageFetcherFactory receives the
            // registry itself, not the loader.
            add(
                factory =
                    ImageFetcherFactory(
                        registry = this
                    )
            )
            add(
                factory =
                    VideoFrameDecoderFactory()
            )
            add(factory = SvgDecoderFactory())
        }
    }

/**
 * Starts from packed base constraints and picks a max width. It then clamps the dp-based width
 * between the base min width and that max, and packs new constraints with a zero min width and
 * heights derived from the chosen width.
 */
fun computeConstraints(
    base: Long,
    overrideWidth: Boolean,
    maxWidth: Int,
    maxWidthDp: Float
): Long {
    // Mode 2 limits the width to the bounds just like overrideWidth
    val measuredMaxWidth =
        if (
            (overrideWidth ||
                    maxWidth == 2)
            &&
            Constraints.hasBoundedWidth(
                base
            )
        ) {
            // Int.MAX_VALUE stands for an unbounded width from here on.
            Constraints.maxWidth(base)
        } else {
            Int.MAX_VALUE
        }
    var resolvedMaxWidth = measuredMaxWidth
    // When the min and max are equal the width is fixed, so the clamp is skipped. Otherwise, with
    // min 0 and max 500, a maxWidthDp that becomes 300 px gives 300, and one that becomes 800 px
    // gives 500.
    if (
        Constraints.minWidth(base) !=
        resolvedMaxWidth
    ) {
        resolvedMaxWidth =
            MathRanges.clamp(
                value =
                    DensityConverter.dpToPx(maxWidthDp),
                min =
                    Constraints.minWidth(
                        base
                    ),
                max =
                    resolvedMaxWidth
            )
    }
    val maxHeight =
        Constraints.maxHeight(base)
    // Widths are capped at 262142 before packing
    val minWidth = minOf(0, 262142)
    // The unbounded sentinel is kept as it is; other widths are capped, so 300000 becomes 262142.
    val cappedMaxWidth =
        if (resolvedMaxWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            minOf(resolvedMaxWidth, 262142)
        }
    // When the width is unbounded, the height bound is derived from minWidth instead of the capped
    // width.
    val allowedHeight =
        SizeUtils.packedDimension(
            if (
                cappedMaxWidth ==
                Int.MAX_VALUE
            ) {
                minWidth
            } else {
                cappedMaxWidth
            }
        )
    // minHeight is never above 0. A bounded base maxHeight is lowered to allowedHeight when that
    // is smaller; an unbounded one stays Int.MAX_VALUE.
    return SizeUtils.packConstraints(
        minWidth = minWidth,
        maxWidth = cappedMaxWidth,
        minHeight = minOf(allowedHeight, 0),
        maxHeight = if (maxHeight !=
            Int.MAX_VALUE
        ) {
            minOf(
                a = allowedHeight,
                b = maxHeight
            )
        } else {
            Int.MAX_VALUE
        }
    )
}

/**
 * Returns the request object of the call that produced this response.
 */
fun getResponseTiming(
    response: HttpResponse
): Timing? =
    response
        .call
        .request

/**
 * Builds the holder once per key, so a new generationId or a change in density causes a rebuild;
 * otherwise the cached holder is returned.
 */
@Composable
fun rememberGroupNode(
    spec: GroupSpec
): GroupNodeHolder {

    // Reading density during composition ties the cache key to it.
    val density =
        CompositionLocals.LocalDensity.current

    // Both floats are packed into a single key
    val key =
        (spec.generationId.toRawBits().toLong() shl 32) or
                (density.density.toRawBits().toLong() and 0xffffffffL)

    return remember(
        key
    ) {

        val builder =
            GroupBuilder()

        // The holder gets its own copy of spec.root, so later edits to the builder do not touch
        // the spec.
        copyGroupChildren(
            builder,
            spec.root
        )

        // Converts the default width and height from dp to px; with 24dp at density 2 this gives
        // 48 px. The results are packed as width (left) and height (right).
        val baseSize =
            OffsetUtils.packOffset(
                left =
                    density.toPx(
                        spec.defaultWidth
                    ),

                right =
                    density.toPx(
                        spec.defaultHeight
                    )
            )

        // A tintColor of exactly 0x10L gives a null tint and no filter.
        val tint =
            spec.tintColor.takeIf {
                it != 0x10L
            }?.let { color ->

                val blendMode =
                    spec.tintBlendMode

                ColorStyle(
                    color =
                        color,

                    blendMode =
                        blendMode,

                    filter =
                        if (Build.VERSION.SDK_INT >= 29) {
                            BlendModeHelper
                                .create(
                                    color,
                                    blendMode
                                )
                        } else {
                            PorterDuffColorFilter(
                                ColorConverter.toArgb(color),
                                BlendModeMapper.toPorterDuffMode(blendMode)
                            )
                        }
                )
            }

        // A NaN viewport side falls back to the px base size on that side, for example 48 when the
        // default is 24dp at density 2.
        val offset =
            OffsetUtils.packOffset(
                left =
                    if (
                        spec.viewportWidth.isNaN()
                    ) {
                        Size.width(
                            baseSize
                        )
                    } else {
                        spec.viewportWidth
                    },

                right =
                    if (
                        spec.viewportHeight.isNaN()
                    ) {
                        Size.height(
                            baseSize
                        )
                    } else {
                        spec.viewportHeight
                    }
            )

        // These values are set inside remember, so they are written only when the key changes, not
        // on each recomposition.
        GroupNodeHolder(
            builder
        ).apply {
            pivot.value =
                Size(baseSize)
            clipEnabled.value =
                spec.clipEnabled
            style.tint.value =
                tint
            style.size.value =
                Size(offset)
            style.name =
                spec.name
        }
    }
}
