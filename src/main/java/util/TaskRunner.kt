package util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs small jobs off the main thread, one after another. */
object TaskRunner {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
