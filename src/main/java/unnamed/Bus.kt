package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The app's event bus: keyed channels over LiveEventBus, so a key posted here reaches
 * LiveEventBus.get(key, ...) observers and the other way round.
 */
object Bus {

    fun <T> get(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)

    fun <T> get(key: String): Observable<T> = LiveEventBus.get(key)

    fun <T> with(key: String): Observable<T> = get(key)

    fun <T> observe(key: String): Observable<T> = get(key)

    /** Observes while [owner] is active. */
    fun <T> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) =
        get<T>(key).observe(owner, observer)

    /** Observes with no owner, for the life of the process. */
    fun <T> observe(key: String, observer: Observer<T>) = get<T>(key).observeForever(observer)

    /** Observes while the fragment's view exists. */
    fun <T> observeInFragment(fragment: Fragment, type: Class<T>, key: String, observer: Observer<T>) =
        get(key, type).observe(fragment.viewLifecycleOwner, observer)

    fun <T> post(key: String, value: T) = get<T>(key).post(value)

    /** Value first: posts [value] on each key given. */
    fun <T> post(value: T, key: String, vararg moreKeys: String) =
        (listOf(key) + moreKeys).forEach { get<T>(it).post(value) }

    fun <T> postTag(key: String, value: T) = post(key, value)

    fun <T> send(key: String, value: T) = post(key, value)
}
