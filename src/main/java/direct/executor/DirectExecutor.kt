/*
 * Runs each command at once on the calling thread, with no queueing.
 */
package direct.executor

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {

    override fun execute(command: Runnable) {
        command.run()
    }
}
