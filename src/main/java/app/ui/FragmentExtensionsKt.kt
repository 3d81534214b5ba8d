package app.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvevo.utils.locale

/**
 * Invokes the [block] if and only if the [Fragment.getArguments] property is non-null.
 *
 * @param block The higher-order function that will be invoked if [Fragment.getArguments]
 * is non-null.
 */
inline fun <T : Fragment> T.withArguments(
        block: (T, Bundle) -> Unit
) {
    if (arguments != null) {
        // arguments is a getter, so it is read again; smart casts do not apply to it.
        val arguments = arguments!!
        block(this, arguments)
    }
}

fun <T : Fragment> T.shareText(
        subject: String,
        body: String
) {

    val sendIntent = Intent(Intent.ACTION_SEND)
    // A text/plain SEND lets any app that accepts text appear.
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    sendIntent.putExtra(Intent.EXTRA_TEXT, body)

    // The chooser asks for a target every time, titled with the localized share_via string.
    val shareIntent = Intent.createChooser(sendIntent, locale("share_via"))
    startActivity(shareIntent)
}
