/*
 * Holds small independent helpers with no shared state. Two wrappers pass their arguments straight
 * through to the coroutine launch and withContext calls. The rest are a dimension-to-pixel lookup,
 * a toolbar child search by text and a string interleaver.
 */
package util

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

inline fun launchCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.() -> Unit
): Job {
    return scope.launch(context, start, block)
}

suspend inline fun <T> withContext(
    context: CoroutineContext,
    noinline block: suspend CoroutineScope.() -> T
): T {
    return kotlinx.coroutines.withContext(context, block)
}

/**
 * The resource dimension is converted to a whole pixel size for this context's display.
 */
fun Context.dimen(id: Int) = resources.getDimensionPixelSize(id)


/**
 * Checks only direct children and returns the first TextView whose text equals tofind, or null.
 */
fun Toolbar.findTextViewByText(tofind: CharSequence) =
    children
        .filter { it is TextView }
        .firstOrNull { TextUtils.equals((it as TextView).text, tofind) } as TextView?


// Alternates the characters of both strings; string1 may be at most one character longer.
fun interleave(
    string1: String,
    string2: String
): String {
    // The length difference must be 0 or 1; for example "abc" and "xy" pass, while "ab" and "xyz"
    // throw.
    if (string1.length - string2.length < 0 || string1.length - string2.length > 1) throw IllegalArgumentException(
        "Invalid input received"
    )
    val stringBuilder = StringBuilder(string1.length + string2.length)
    for (i in string1.indices) {
        stringBuilder.append(string1[i])
        // Once string2 runs out, the extra final character of string1 is appended alone, so "abc"
        // and "xy" give "axbyc".
        if (string2.length > i) stringBuilder.append(string2[i])
    }
    return stringBuilder.toString()
}
