package app.home.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.DorlafenColors
import app.theme.ThemeLocalsKt

/**
 * One button of the timeline bar: the icon with its label under it, in the controls colour unless
 * tint is given; description is what accessibility services announce the click as.
 */
@Composable
fun TimelineIconButton(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    label: String,
    description: String,
    modifier: Modifier? = null,
    iconSize: Float = 24f,
    tint: Long = (ThemeLocalsKt.colorsLocal.current as DorlafenColors).controlsColor,
) {
    val color = Color(tint.toULong())
    Column(
        (modifier ?: Modifier).clickable(onClickLabel = description, role = Role.Button, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(icon), null, Modifier.size(iconSize.dp), color)
        Text(label, color = color)
    }
}
