/*
 * Lays out the feedback page from top to bottom: a close button, the title, the given address and
 * a send button. The column fills the screen with 16 dp padding and 16 dp gaps.
 */
package app.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.ralvarex.mediathek.tivi.R

/**
 * The parents' contact and feedback page: the address feedback goes to, a button that writes to it
 * and one that closes the page.
 */
@Composable
fun FeedbackForm(email: String, onClose: () -> Unit, onSend: () -> Unit = {}) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.feedback_close)) }
        Text(stringResource(R.string.feedback_title))
        Text(email)
        // onSend defaults to doing nothing, so the send button does nothing unless a handler is
        // passed.
        Button(onClick = onSend) { Text(stringResource(R.string.feedback_send)) }
    }
}
