package tasks.internal

import android.os.Looper
import java.io.IOException
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskContinuationTest {
    /**
     * Continuations run on the calling thread, so their effects are visible right after the source
     * completes, without idling a looper.
     */
    private val direct = Executor { it.run() }

    private fun doubled(source: TaskCompletionSource<Int>, calls: MutableList<Int>): Task<Int> =
        source.task.onSuccessTask(direct) { value: Int ->
            calls += value
            // The continuation returns a task that has already completed with the doubled value:
            // 21 gives 42.
            TaskCompletionSource<Int>().apply { trySetResult(value * 2) }.task
        }

    @Test
    fun continuationRunsAfterSuccess() {
        val source = TaskCompletionSource<Int>()
        val calls = mutableListOf<Int>()
        val next = doubled(source, calls)
        // Nothing runs until the source completes.
        assertFalse(next.isComplete)

        assertTrue(source.trySetResult(21))

        assertEquals(listOf(21), calls)
        assertTrue(next.isSuccessful)
        assertEquals(42, next.result)
        // A completed source ignores a later outcome.
        assertFalse(source.trySetException(IOException("late")))
    }

    @Test
    fun continuationIsSkippedAfterFailure() {
        val source = TaskCompletionSource<Int>()
        val calls = mutableListOf<Int>()
        val failure = IOException("offline")
        // The source fails before the continuation is attached, so the failure must still reach a
        // continuation added afterwards.
        source.trySetException(failure)

        val next = doubled(source, calls)
        var reported: Exception? = null
        next.addOnFailureListener(direct) { reported = it }

        assertTrue(calls.isEmpty())
        assertFalse(next.isSuccessful)
        // The very same exception instance is passed on, not a wrapped one.
        assertSame(failure, next.exception)
        assertSame(failure, reported)
    }

    @Test
    fun cancellingTheTokenCancelsTheTaskAndItsContinuation() {
        val tokenSource = CancellationTokenSource()
        val source = TaskCompletionSource<Int>(tokenSource.token)
        val calls = mutableListOf<Int>()
        val next = doubled(source, calls)
        var canceled = false
        next.addOnCanceledListener(direct) { canceled = true }

        tokenSource.cancel()
        // Work posted to the main looper is run before the cancellation is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tokenSource.token.isCancellationRequested)
        assertTrue(source.task.isCanceled)
        assertTrue(next.isCanceled)
        assertTrue(canceled)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun timeoutFailsATaskThatDoesNotCompleteInTime() {
        val slow = TaskCompletionSource<String>()
        // The timeout runs on main-looper time. 4 s leaves the task pending, and 2 s more (6 s in
        // all) passes the 5 s limit.
        val timed = Tasks.withTimeout(slow.task, 5, TimeUnit.SECONDS)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(timed.isComplete)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(timed.exception is TimeoutException)
        // The result that comes after the timeout is not taken.
        slow.trySetResult("late")
        assertTrue(timed.exception is TimeoutException)
    }

    @Test
    fun callCompletesWithTheCallablesResultOrException() {
        assertEquals("done", Tasks.call(direct) { "done" }.result)
        // The lambda only throws, so its type would be Nothing. The explicit String type argument
        // gives the task a usable type.
        val failed = Tasks.call<String>(direct) { throw IOException("no") }
        assertTrue(failed.exception is IOException)
    }
}
